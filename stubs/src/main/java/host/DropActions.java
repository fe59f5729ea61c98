// Host example: the visual editor's drop. A data-control palette node ("dc:<data control>.<collection>...", as the
// data control palette names it), a database table of the connection browser ("table:<name>") or a project file
// (image, Java class) is dragged onto a component of a panel open in the visual editor; the drop menu lists what
// the registered plugins and drop operations offer, and the entry named is applied; the documents are then saved.
package host;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanel;
import oracle.adfdtinternal.model.ide.dbpanel.MultiTransferable;
import oracle.adfdtinternal.model.ide.jdbcdc.ControlCodeGen;
import oracle.adfdtinternal.model.ide.jdbcdc.DataControlCreator;
import oracle.adfdtinternal.model.ide.jdbcdc.TransferFlavorProvider;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.db.DBObjectTransferable;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.palette.PaletteItem;
import oracle.ide.util.dnd.DragDropManager;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.UIManager;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.OperationFactory;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;
import oracle.jdevimpl.refactoring.dnd.JavaSourceNodeDragHelper;
import oracle.jdevimpl.uieditor.UIEditorController;

public final class DropActions
{
  /** One entry of the drop menu: an operation (null for the editor's own palette-item drop) and its data. */
  public static final class Entry
  {
    public final String name;
    final AbstractSingleFlavorOperation operation;
    final TransferDataInfo data;
    final UIPosition position;

    Entry(String name, AbstractSingleFlavorOperation operation, TransferDataInfo data, UIPosition position)
    {
      this.name = name;
      this.operation = operation;
      this.data = data;
      this.position = position;
    }
  }

  private DropActions()
  {
  }

  /**
   * drop <file> <node> <target> [<entry>]: the target is a component field of the file ("this" for the class
   * itself), optionally with a point, e.g. "dataPanel@20,40". Without an entry the drop menu is only listed.
   */
  public static void drop(Context context, String file, String nodeName, String target, String entryName)
  {
    EditorActions.listJavaFiles(context.getProject());
    UIEditor editor = EditorActions.open(context, file);
    if (editor == null)
    {
      return;
    }
    List<Entry> menu = menu(context, editor, nodeName, target);
    for (Entry e : menu)
    {
      System.out.println("drop menu: " + e.name);
    }
    if (menu.isEmpty())
    {
      System.out.println("nothing to drop here");
    }
    if (entryName == null)
    {
      return;
    }
    for (Entry e : menu)
    {
      if (e.name.equals(entryName))
      {
        System.out.println("dropped: " + e.name + " -> " + apply(editor, e));
        // Saved after what the drop queued on the event thread (a generated panel is added to the editor after its build).
        SwingUtilities.invokeLater(() -> EditorActions.saveAll(context.getProject()));
        return;
      }
    }
    System.out.println("no drop menu entry: " + entryName);
  }

  /** The drop menu for the node dragged onto the target of the editor's panel. */
  public static List<Entry> menu(Context context, UIEditor editor, String nodeName, String target)
  {
    // The host's user-home folder of the data-binding extension holds the same palette templates.
    ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
    registry.setSystemDirectory("oracle.adfm", registry.getSystemDirectory("oracle.adfdt.swingcore"));

    CmtModel model = editor.getComponentSource().getModel();
    int at = target.indexOf('@');
    String field = at < 0 ? target : target.substring(0, at);
    Point point = new Point(10, 10);
    if (at >= 0)
    {
      String[] xy = target.substring(at + 1).split(",");
      point = new Point(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
    }
    CmtModelNode targetNode = "this".equals(field) ? model.getRoot() : editor.getComponentSource().getCmtModelNode(field);
    if (targetNode == null)
    {
      throw new IllegalArgumentException("no component " + field);
    }
    // Dropping onto a component selects it.
    editor.setSelection("this".equals(field) ? new Element[0] : new Element[] { selected(targetNode.getSubcomponent()) });
    Context ctx = new Context(editor.getContext());
    ctx.setView(editor);
    ctx.setSelection(editor.getSelection());

    AugmentableTransferable transferable = drag(context, nodeName);
    DataTransferPluginRegistry.getGlobalInstance().augment(transferable);

    List<UIPosition> positions = Collections.singletonList(new UIPosition(targetNode, point));
    List<Entry> menu = new ArrayList<Entry>();
    for (OperationFactory factory : UIManager.getOperationFactories())
    {
      List ops = factory.createRelevantOperations(ctx, transferable);
      for (Object o : ops == null ? Collections.emptyList() : ops)
      {
        AbstractSingleFlavorOperation op = (AbstractSingleFlavorOperation) o;
        for (Object d : op.getApplicableDataAndPositions(model, positions, transferable))
        {
          DataAndPositions dp = (DataAndPositions) d;
          menu.add(new Entry(op.getDisplayName(model, dp.getData()), op, dp.getData(), (UIPosition) dp.getPositions().get(0)));
        }
      }
    }
    // The editor's own drop: a palette item becomes a component in the target container.
    for (TransferDataInfo info : targetNode.isContainer() ? transferable.getTransferDataInfos(PaletteItem.PALETTE_ITEM_FLAVOR)
      : Collections.<TransferDataInfo>emptyList())
    {
      Object name = info.getMetadata(TransferDataInfo.METADATA_SHORT_DESCRIPTION);
      name = name != null ? name : info.getMetadata(TransferDataInfo.METADATA_LONG_DESCRIPTION);
      menu.add(new Entry(String.valueOf(name), null, info, positions.get(0)));
    }
    return menu;
  }

  /** What the host's drag source puts in the transferable for the node. */
  static AugmentableTransferable drag(Context context, String nodeName)
  {
    if (nodeName.startsWith("dc:"))
    {
      // The data control palette shows the data controls of the project's application, then their children; the
      // node is selected in its tree and dragged from there.
      DataBindingPanel palette = new DataBindingPanel(context);
      JTree tree = palette.getDataControlsTree().getTree();
      javax.swing.tree.TreeNode node = (javax.swing.tree.TreeNode) tree.getModel().getRoot();
      for (String name : nodeName.substring(3).split("\\."))
      {
        javax.swing.tree.TreeNode found = null;
        for (int i = 0; node != null && i < node.getChildCount() && found == null; i++)
        {
          javax.swing.tree.TreeNode child = node.getChildAt(i);
          found = child instanceof DataControlTreeNode && name.equals(((DataControlTreeNode) child).getNodeText()) ? child : null;
        }
        node = found;
      }
      if (node == null)
      {
        throw new IllegalArgumentException("no data control palette node " + nodeName.substring(3));
      }
      tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) node).getPath()));
      // The palette's drag gesture hands this transferable to the drag; the host takes the Swing drag's transferable.
      MouseEvent gesture = new MouseEvent(tree, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        0, 0, 1, false);
      return TransferUtils.createTransferable(new MultiTransferable(palette, gesture));
    }
    if (nodeName.startsWith("table:"))
    {
      DBObjectNode table = new DBObjectNode("TABLE", nodeName.substring(6));
      AugmentableTransferable t = transferable(DBObjectTransferable.getDataFlavor("TABLE"), table);
      t.augment(tableDrop(context, table));
      return t;
    }
    Node node;
    try
    {
      node = NodeFactory.findOrCreate(new File(context.getProject().getBaseDirectory(), nodeName).toURI().toURL());
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
    Transferable t = DragDropManager.getInstance().getTransferable(node);
    if (t instanceof AugmentableTransferable)
    {
      return (AugmentableTransferable) t;
    }
    return transferable(node instanceof JavaSourceNode ? JavaSourceNodeDragHelper.JAVA_SOURCE_NODE_FLAVOR : null, node);
  }

  /**
   * The host's own drop of a database table: the client technology the manifest names gives the choice of control
   * (its flavor provider), a data control is made for the table, then the technology's code generator makes the
   * binding, and the editor adds the control; null when the manifest names none.
   */
  private static TransferDataInfo tableDrop(final Context context, final DBObjectNode table)
  {
    final TransferFlavorProvider provider = (TransferFlavorProvider) manifestPart("flavor-provider");
    final ControlCodeGen codeGen = (ControlCodeGen) manifestPart("code-generator");
    if (provider == null || codeGen == null)
    {
      return null;
    }
    final Map<Object, Object> metadata = Collections.singletonMap(TransferDataInfo.METADATA_SHORT_DESCRIPTION, "Table Data Control...");
    return new TransferDataInfo()
    {
      public DataFlavor getDataFlavor()
      {
        return provider.getTransferDataFlavors()[0];
      }

      public Object getData(FetchMode mode, boolean asReference)
      {
        DBObjectNode[] tables = DataControlCreator.createRelationalNodesArr(table);
        Object choice = FetchMode.STANDARD.equals(mode) ? provider.getTransferData(tables) : null;
        if (choice != null)
        {
          DataControlCreator creator = new DataControlCreator();
          creator.setSelectedTableName(provider.getSelectedTableName());
          creator.createDataControl(tables, context);
          if (codeGen.shouldGenerateClientCode())
          {
            codeGen.generateCode(creator.getSelectedNode(), choice);
          }
        }
        return choice;
      }

      public Object getMetadata(Object key)
      {
        return metadata.get(key);
      }
    };
  }

  /** A part of a client technology that the manifest names under the tag; null when it names none. */
  private static Object manifestPart(String tag)
  {
    try
    {
      List<String> names = Host.manifestEntries(tag);
      return names.isEmpty() ? null : Class.forName(names.get(0)).getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static AugmentableTransferable transferable(DataFlavor flavor, Object data)
  {
    AugmentableTransferable t = TransferUtils.createTransferable();
    t.augment(TransferUtils.createDataInfo(flavor, data, 1f, null));
    return t;
  }

  /** Applies the entry; the editor's own drop adds the palette item's component through the controller. */
  static boolean apply(UIEditor editor, Entry e)
  {
    try
    {
      if (e.operation != null)
      {
        return e.operation.apply(editor.getComponentSource().getModel(), e.position, e.data);
      }
      Object data = e.data.getData(FetchMode.STANDARD, false);
      if (!(data instanceof PaletteItem))
      {
        return false;
      }
      PaletteItem item = (PaletteItem) data;
      UIEditorController.getInstance().addNode(editor, item.getLongLabel(), item.getInitializer(), null, null,
        e.position.getModelNode(), e.position.getLocation(), null);
      return true;
    }
    catch (Exception ex)
    {
      throw new IllegalStateException(ex);
    }
  }

  /** The editor's selection element for a component: its data is the subcomponent, shown as "Type (name)". */
  private static Element selected(final CmtSubcomponent sub)
  {
    final Object shown = Proxy.newProxyInstance(DropActions.class.getClassLoader(), new Class[] { CmtSubcomponent.class },
      (proxy, m, args) -> {
        if (m.getName().equals("toString") && m.getParameterCount() == 0)
        {
          String type = sub.getComponentType() == null ? "" : sub.getComponentType().getName();
          return type + " (" + sub.getName() + ")";
        }
        try
        {
          return m.invoke(sub, args);
        }
        catch (InvocationTargetException ex)
        {
          throw ex.getCause();
        }
      });
    return new Element()
    {
      public String getShortLabel()
      {
        return shown.toString();
      }

      public Object getData()
      {
        return shown;
      }
    };
  }
}
