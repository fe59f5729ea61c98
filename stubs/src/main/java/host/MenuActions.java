// Host example: the visual editor's context menu ("menu"), the page-definition editor's binding customizer
// ("customize"), opening a Java source node with the registered editors ("editor") and the "Go to Page Definition"
// command ("goto"); the documents are saved after each menu entry or customizer.
package host;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.JComponent;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.dbpanel.action.JDevGotoPageDefController;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.uieditor.UIEditor;

public final class MenuActions
{
  public static final List<String> ACTIONS = Arrays.asList("menu", "customize", "editor", "goto");

  private MenuActions()
  {
  }

  /**
   * menu <file> <component field> [<entry>] | customize <page definition> <binding id> | editor <file> |
   * goto <file> (files by their path in the project folder, page definitions by their dotted path).
   */
  public static Object run(Context context, String action, String[] args)
  {
    context.getProject().open();
    EditorActions.listJavaFiles(context.getProject());
    if ("menu".equals(action))
    {
      return menu(context, args[2], args[3], args.length > 4 ? args[4] : null);
    }
    if ("customize".equals(action))
    {
      return customize(context, args[2], args[3]);
    }
    if ("editor".equals(action))
    {
      return editor(context, args[2]);
    }
    Context ctx = new Context(context);
    ctx.setNode(EditorActions.node(context, args[2]));
    if (ctx.getNode() == null)
    {
      return false;
    }
    boolean found = JDevGotoPageDefController.gotoPageDefinition(ctx);
    System.out.println("go to page definition: " + found);
    Editor current = EditorManager.getEditorManager().getCurrentEditor();
    System.out.println("current editor: " + (current == null ? null : current.getContext().getNode().getURL()));
    return found;
  }

  /**
   * Opens the file in the visual editor with the component selected, lets the registered context menu listeners
   * fill the editor's context menu, prints its entries ("menu > entry" inside submenus, "(disabled)" after a
   * disabled one) and performs the entry with the given label (or "menu > entry"), then saves. Returns the entries.
   */
  public static List<String> menu(Context context, String file, String field, String entry)
  {
    UIEditor editor = EditorActions.open(context, file);
    if (editor == null)
    {
      return new ArrayList<String>();
    }
    CmtModelNode node = editor.getComponentSource().getCmtModelNode(field);
    if (node == null)
    {
      System.out.println("no component " + field);
      return new ArrayList<String>();
    }
    editor.setSelection(new Element[] { node });
    Context ctx = new Context(editor.getContext());
    ctx.setView(editor);
    ctx.setSelection(new Element[] { node });
    ContextMenu menu = EditorManager.getEditorManager().getContextMenu();
    JPopupMenu popup = menu.prepare(ctx);
    List<String> labels = new ArrayList<String>();
    List<JMenuItem> items = new ArrayList<JMenuItem>();
    collect(popup.getComponents(), "", labels, items);
    for (String label : labels)
    {
      System.out.println("menu: " + label);
    }
    menu.hide();
    if (entry != null)
    {
      int i = labels.indexOf(entry);
      JMenuItem item = i < 0 ? null : items.get(i);
      if (item == null || !item.isEnabled())
      {
        System.out.println("no enabled entry " + entry);
        return labels;
      }
      Action action = item.getAction();
      // an IdeAction hands the command to its controllers itself
      action.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getText()));
      EditorActions.saveAll(context.getProject());
    }
    return labels;
  }

  private static void collect(Component[] components, String prefix, List<String> labels, List<JMenuItem> items)
  {
    for (Component c : components)
    {
      if (c instanceof JMenu)
      {
        collect(((JMenu) c).getMenuComponents(), prefix + ((JMenu) c).getText() + " > ", labels, items);
      }
      else if (c instanceof JMenuItem)
      {
        JMenuItem item = (JMenuItem) c;
        labels.add(prefix + item.getText() + (item.isEnabled() ? "" : " (disabled)"));
        items.add(item);
      }
    }
  }

  /**
   * The page-definition editor's "customize" on a control binding: the customizer of the binding's element comes
   * from the metadata file registered for the binding's namespace; the page definition is saved when it accepts.
   */
  public static boolean customize(Context context, String pageDefPath, String id)
  {
    PageDefinition pageDef = PageDefinitionManager.findPageDefinition(context.getProject(), pageDefPath);
    ControlBinding binding = pageDef == null ? null : pageDef.findControlBinding(id);
    if (binding == null)
    {
      System.out.println("no binding " + id + " in " + pageDefPath);
      return false;
    }
    String customizer = PageDefinitionManager.getCustomizerClass(binding.getNameSpaceUrl(), binding.getElement().getLocalName());
    if (customizer == null)
    {
      System.out.println("no customizer for " + binding.getElement().getLocalName());
      return false;
    }
    try
    {
      Object c = Class.forName(customizer).getDeclaredConstructor().newInstance();
      Method m = c.getClass().getMethod("customize", ControlBinding.class);
      boolean ok = Boolean.TRUE.equals(m.invoke(c, binding));
      System.out.println(customizer + ": " + (ok ? "accepted" : "cancelled"));
      if (ok)
      {
        EditorActions.saveAll(context.getProject());
      }
      return ok;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Opens the Java file with the registered dynamic editors that want it (weight not NaN): each editor is made,
   * given the node's context and its view is printed (labels, titled parts and list entries). Returns the editors.
   */
  public static List<Editor> editor(Context context, String file)
  {
    Context ctx = new Context(context);
    ctx.setNode(EditorActions.node(context, file));
    List<Editor> editors = new ArrayList<Editor>();
    if (ctx.getNode() == null)
    {
      return editors;
    }
    for (Object addin : EditorManager.getEditorManager().getDynamicAddins())
    {
      try
      {
        float weight = (Float) addin.getClass().getMethod("getEditorWeight", Element.class).invoke(addin, ctx.getNode());
        if (Float.isNaN(weight))
        {
          continue;
        }
        Class<?> cls = (Class<?>) addin.getClass().getMethod("getEditorClass").invoke(addin);
        Editor editor = (Editor) cls.getDeclaredConstructor().newInstance();
        editor.setContext(ctx);
        System.out.println("editor: " + cls.getName());
        print(editor.getGUI(), "  ");
        editors.add(editor);
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    return editors;
  }

  static void print(Component c, String indent)
  {
    if (c instanceof JLabel)
    {
      System.out.println(indent + ((JLabel) c).getText());
    }
    if (c instanceof JComponent && ((JComponent) c).getBorder() instanceof TitledBorder)
    {
      System.out.println(indent + ((TitledBorder) ((JComponent) c).getBorder()).getTitle() + ":");
      indent += "  ";
    }
    if (c instanceof JTable)
    {
      for (int i = 0; i < ((JTable) c).getColumnCount(); i++)
      {
        System.out.println(indent + "column " + ((JTable) c).getColumnName(i));
      }
    }
    if (c instanceof JList)
    {
      for (int i = 0; i < ((JList<?>) c).getModel().getSize(); i++)
      {
        System.out.println(indent + ((JList<?>) c).getModel().getElementAt(i));
      }
    }
    else if (c instanceof Container)
    {
      for (Component child : ((Container) c).getComponents())
      {
        print(child, indent);
      }
    }
  }
}
