// Stand-in for the data-binding design time's data control view: a Swing tree of the data controls of the context's project.
package oracle.adfdtinternal.model.ide.controls;

import java.awt.BorderLayout;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Context;

public class AppModelView extends JPanel
{
  private final DefaultMutableTreeNode mRoot = new DefaultMutableTreeNode();
  private final JTree mTree;

  public AppModelView(Context context, TreeNodesChooser chooser)
  {
    super(new BorderLayout());
    Application app = context == null || context.getProject() == null ? null
      : ApplicationManager.findApplication(context.getProject());
    if (app != null)
    {
      for (Object o : app.getDataControls())
      {
        mRoot.add(DefaultDataControlTreeNode.createDataControlNode(chooser, (DataControl)o));
      }
    }
    mTree = new JTree(new DefaultTreeModel(mRoot, true));
    mTree.setRootVisible(false);
    mTree.setShowsRootHandles(true);
    mTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    add(new JScrollPane(mTree), BorderLayout.CENTER);
  }

  public JTree getTree()
  {
    return mTree;
  }

  /** Selects the node of a model path: a data control id and accessor names, e.g. "AppModuleDataControl.DeptView1". */
  public void setSelectedItem(String modelPath)
  {
    DefaultMutableTreeNode node = findNode(modelPath);
    if (node == null)
    {
      mTree.clearSelection();
      return;
    }
    TreePath path = new TreePath(node.getPath());
    mTree.setSelectionPath(path);
    mTree.scrollPathToVisible(path);
  }

  public DataControlTreeNode getSelectedNode()
  {
    TreePath path = mTree.getSelectionPath();
    Object last = path == null ? null : path.getLastPathComponent();
    return last instanceof DataControlTreeNode ? (DataControlTreeNode)last : null;
  }

  private DefaultMutableTreeNode findNode(String modelPath)
  {
    if (modelPath == null)
    {
      return null;
    }
    DefaultMutableTreeNode node = mRoot;
    for (StringTokenizer st = new StringTokenizer(modelPath, "."); st.hasMoreTokens() && node != null; )
    {
      String name = st.nextToken();
      DefaultMutableTreeNode found = null;
      for (int i = 0; i < node.getChildCount() && found == null; i++)
      {
        DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);
        if (child instanceof DataControlTreeNode && name.equals(((DataControlTreeNode)child).getNodeText())
            && child.getAllowsChildren())
        {
          found = child;
        }
      }
      node = found;
    }
    return node == mRoot ? null : node;
  }
}
