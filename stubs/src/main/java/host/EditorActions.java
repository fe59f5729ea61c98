// Host example: the visual editor's and the page-definition editor's actions: "open" an editor on a Java file,
// "add" a component class from the component palette onto a panel, "delete" a component, "rename-binding" and
// "delete-binding" in a page definition; the documents are saved after each change.
package host;

import java.awt.Component;
import java.awt.Point;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.palette.PaletteManager;
import oracle.ide.palette.PalettePage;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdevimpl.uieditor.UIEditorController;
import oracle.jdevimpl.uieditor.UIEditorImpl;

public final class EditorActions
{
  public static final List<String> ACTIONS = Arrays.asList("open", "add", "delete", "rename-binding", "delete-binding");

  private EditorActions()
  {
  }

  /**
   * open <file> | add <file> <class> [<container field>] | delete <file> <field> |
   * rename-binding <page definition> <old id> <new id> | delete-binding <page definition> <id>
   * (files by their path in the project folder, e.g. src/view/Panel1.java; page definitions by their dotted path,
   * e.g. view.pageDefs.Panel1PageDef).
   */
  public static void run(Context context, String action, String[] args)
  {
    listJavaFiles(context.getProject());
    if (!action.endsWith("-binding") && open(context, args[2]) == null)
    {
      return;
    }
    if ("open".equals(action))
    {
      printPanels(open(context, args[2]));
      for (PalettePage page : PaletteManager.getPaletteManager().getPalette().getPalettePages().values())
      {
        for (PalettePage.Entry e : page.getItems())
        {
          System.out.println("palette page " + page.getName() + ": " + e.className);
        }
      }
      return;
    }
    if ("add".equals(action))
    {
      add(context, args[2], args[3], args.length > 4 ? args[4] : null);
    }
    else if ("delete".equals(action))
    {
      delete(context, args[2], args[3]);
    }
    else
    {
      PageDefinition pageDef = PageDefinitionManager.findPageDefinition(context.getProject(), args[2]);
      ControlBinding binding = pageDef == null ? null : pageDef.findControlBinding(args[3]);
      if (binding == null)
      {
        System.out.println("no binding " + args[3] + " in " + args[2]);
        return;
      }
      if ("rename-binding".equals(action))
      {
        renameBinding(binding, args[4]);
      }
      else
      {
        pageDef.removeControlBinding(binding);
      }
    }
    saveAll(context.getProject());
  }

  /** The project's Java files, as the navigator lists them: each has its node in the project. */
  public static void listJavaFiles(Project project)
  {
    try
    {
      for (URL u : IndexManager.getIndexManager().getIndex(project).query(criteria(".java")).get())
      {
        project.add(NodeFactory.findOrCreate(u));
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The node of the file (its path in the project folder), or null, with a message, when there is no such file. */
  public static Node node(Context context, String file)
  {
    File f = new File(context.getProject().getBaseDirectory(), file);
    if (!f.isFile())
    {
      System.out.println("no file " + f);
      return null;
    }
    try
    {
      return NodeFactory.findOrCreate(f.toURI().toURL());
    }
    catch (MalformedURLException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Opens the visual editor on the file (its path in the project folder) and makes it the current editor; the current
   * one on it is kept. Null when there is no such file.
   */
  public static UIEditor open(Context context, String file)
  {
    Node node = node(context, file);
    if (node == null)
    {
      return null;
    }
    try
    {
      Editor current = EditorManager.getEditorManager().getCurrentEditor();
      if (current instanceof UIEditor && current.getContext().getNode() == node)
      {
        return (UIEditor) current;
      }
      Context ctx = new Context(context);
      ctx.setNode(node);
      ctx.setSelection(new Element[] { node });
      return (UIEditor) EditorUtil.openExplicitEditorInFrame(UIEditorImpl.class, ctx);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** The editor shows the nested panels as jbInit bound them: their labels and table columns. */
  static void printPanels(UIEditor editor)
  {
    for (CmtSubcomponent sub : editor.getComponentSource().getSubcomponents())
    {
      if (sub.getLiveInstance() instanceof JUPanel)
      {
        System.out.println("panel " + sub.getName() + ":");
        MenuActions.print((Component) sub.getLiveInstance(), "  ");
      }
    }
  }

  /** The current visual editor's file (its path in the project folder) and the bound panels nested in it. */
  static void printCurrent(Project project)
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    if (editor instanceof UIEditor)
    {
      System.out.println("editor: " + Paths.get(project.getBaseDirectory()).relativize(editor.getContext().getNode().getFile().toPath()));
      printPanels((UIEditor) editor);
    }
  }

  private static QueryCriteria criteria(String extension)
  {
    QueryCriteria c = new QueryCriteria();
    c.put("file.extension", extension);
    return c;
  }

  /** A component of the class from the component palette, dropped on the container field (the class itself when null). */
  public static void add(Context context, String file, String className, String container)
  {
    UIEditor editor = open(context, file);
    CmtModelNode parent = container == null ? null : editor.getComponentSource().getCmtModelNode(container);
    UIEditorController.getInstance().addNode(editor, className, null, null, null, parent, new Point(10, 10), null);
  }

  /** Deletes the component of the field from the visual editor. */
  public static void delete(Context context, String file, String field)
  {
    CmtComponentSource source = open(context, file).getComponentSource();
    CmtModelNode node = source.getCmtModelNode(field);
    if (node == null)
    {
      System.out.println("no component " + field);
      return;
    }
    source.getModel().remove(node);
  }

  /** The page-definition editor sets the binding's new id. */
  public static void renameBinding(ControlBinding binding, String newId)
  {
    try
    {
      binding.setId(newId);
    }
    catch (PropertyVetoException e)
    {
      System.out.println(e.getMessage());
    }
  }

  /** Save All: the project and every open document of its folder that has a file (or is new and not a text document). */
  public static void saveAll(Project project)
  {
    String base = project.getBaseDirectory() + File.separator;
    List<Node> nodes = NodeFactory.getNodes();
    nodes.add(project);
    for (Node node : nodes)
    {
      File f = node.getFile();
      if (f != null && f.getPath().startsWith(base) && (f.isFile() || !(node instanceof TextNode)))
      {
        try
        {
          node.save();
        }
        catch (IOException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
