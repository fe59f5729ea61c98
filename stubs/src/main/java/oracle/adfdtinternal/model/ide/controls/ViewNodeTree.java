// Stand-in for the data-binding design time's tree of a master collection's detail collections (master-detail drops).
package oracle.adfdtinternal.model.ide.controls;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.Context;

public class ViewNodeTree extends JTree
{
  private final Context mContext;
  private final PageDefinition mPageDefinition;
  private final DataControlTreeNode mMaster;

  /** detailsOnly: under the master, only collections are shown (not attributes or operations). */
  public ViewNodeTree(Context context, boolean detailsOnly, PageDefinition pageDefinition, DataControlTreeNode master)
  {
    super(new DetailsModel(master, detailsOnly));
    mContext = context;
    mPageDefinition = pageDefinition;
    mMaster = master;
    setRootVisible(false);
    setShowsRootHandles(true);
    getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  public Context getContext()
  {
    return mContext;
  }

  public PageDefinition getPageDefinition()
  {
    return mPageDefinition;
  }

  public DataControlTreeNode getMasterNode()
  {
    return mMaster;
  }

  public DataControlTreeNode getSelectedNode()
  {
    TreePath path = getSelectionPath();
    Object last = path == null ? null : path.getLastPathComponent();
    return last instanceof DataControlTreeNode ? (DataControlTreeNode)last : null;
  }

  /** A path from further up the data control tree (a node's getPath()) is cut to start at the master. */
  public void setSelectionPath(TreePath path)
  {
    super.setSelectionPath(fromMaster(path));
  }

  private TreePath fromMaster(TreePath path)
  {
    if (path == null || mMaster == null)
    {
      return path;
    }
    Object[] parts = path.getPath();
    for (int i = 0; i < parts.length; i++)
    {
      if (parts[i] == mMaster)
      {
        Object[] rest = new Object[parts.length - i];
        System.arraycopy(parts, i, rest, 0, rest.length);
        return new TreePath(rest);
      }
    }
    return path;
  }

  /** The master's (detail) children, and theirs. */
  private static final class DetailsModel implements TreeModel
  {
    private final DataControlTreeNode mRoot;
    private final boolean mDetailsOnly;

    DetailsModel(DataControlTreeNode root, boolean detailsOnly)
    {
      mRoot = root;
      mDetailsOnly = detailsOnly;
    }

    private List<DataControlTreeNode> children(Object parent)
    {
      List<DataControlTreeNode> list = new ArrayList<DataControlTreeNode>();
      if (!(parent instanceof DataControlTreeNode))
      {
        return list;
      }
      DataControlTreeNode node = (DataControlTreeNode)parent;
      for (int i = 0; i < node.getChildCount(); i++)
      {
        Object c = node.getChildAt(i);
        if (c instanceof DataControlTreeNode && (!mDetailsOnly || c instanceof DataControlAccessorNode
            && ((DataControlTreeNode)c).getNodeType() != DataControlTreeNode.ATTRIBUTE))
        {
          list.add((DataControlTreeNode)c);
        }
      }
      return list;
    }

    public Object getRoot()
    {
      return mRoot;
    }

    public Object getChild(Object parent, int index)
    {
      return children(parent).get(index);
    }

    public int getChildCount(Object parent)
    {
      return children(parent).size();
    }

    public boolean isLeaf(Object node)
    {
      return children(node).isEmpty();
    }

    public void valueForPathChanged(TreePath path, Object newValue)
    {
    }

    public int getIndexOfChild(Object parent, Object child)
    {
      return children(parent).indexOf(child);
    }

    public void addTreeModelListener(TreeModelListener l)
    {
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
    }
  }
}
