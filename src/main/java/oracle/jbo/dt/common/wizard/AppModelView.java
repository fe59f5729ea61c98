package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * A tree of an application module's view usages, under the module; one usage can be selected by
 * its name.
 */
public class AppModelView extends JPanel
{
  private final DefaultMutableTreeNode _root;
  private final JTree _tree;

  public AppModelView(JboAppModule appModule)
  {
    super(new BorderLayout());
    // A null module gives an empty-named root with no children.
    _root = new DefaultMutableTreeNode(appModule == null ? "" : appModule.getName());
    if (appModule != null)
    {
      ArrayList refs = appModule.getViewReferenceList();
      for (int i = 0; i < refs.size(); i++)
      {
        // Nodes hold usage names as Strings, which getSelectedViewReferenceName casts back.
        _root.add(new DefaultMutableTreeNode(((JboViewReference)refs.get(i)).getName()));
      }
    }
    _tree = new JTree(_root);
    _tree.setName("AppModelTree");
    add(new JScrollPane(_tree), BorderLayout.CENTER);
  }

  public JTree getTree()
  {
    return _tree;
  }

  public void addTreeSelectionListener(TreeSelectionListener listener)
  {
    _tree.addTreeSelectionListener(listener);
  }

  /** Selects the view usage of that name; an unknown name clears the selection. */
  public void setSelectedItem(String viewUsageName)
  {
    for (int i = 0; i < _root.getChildCount(); i++)
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)_root.getChildAt(i);
      // Matched by name; the first match is selected. A null name matches none and clears the
      // selection.
      if (node.getUserObject().equals(viewUsageName))
      {
        _tree.setSelectionPath(new TreePath(node.getPath()));
        return;
      }
    }
    _tree.clearSelection();
  }

  /** The selected view usage's name, or null when the module or nothing is selected. */
  public Object getSelectedItem()
  {
    return getSelectedViewReferenceName();
  }

  public String getSelectedViewReferenceName()
  {
    TreePath path = _tree.getSelectionPath();
    // The root stands for the module, not a usage, so selecting it counts as no selection.
    if (path == null || path.getLastPathComponent() == _root)
    {
      return null;
    }
    return (String)((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
  }
}
