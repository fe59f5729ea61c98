// Stand-in for the data-binding design time's palette node an iterator runs over, with its master (for details) and its iterator's source.
package oracle.adfdtinternal.model.ide.controls.treemodel;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.binding.meta.NamedDefinition;

public class DefaultDataControlAccessorNode extends DefaultDataControlTreeNode implements DataControlAccessorNode
{
  private DataControlAccessorNode mIteratorSource;
  private DataControlAccessorNode mMaster;

  public DefaultDataControlAccessorNode(TreeNodesChooser model, DataControl dataControl, NamedDefinition definition,
                                        int nodeType)
  {
    super(model, dataControl, definition, nodeType);
  }

  public DataControlAccessorNode getIteratorSourceNode()
  {
    return mIteratorSource != null ? mIteratorSource : this;
  }

  public void setIteratorSourcenode(DataControlAccessorNode source)
  {
    mIteratorSource = source;
  }

  /** The collection this one is a detail of; by default the accessor node above it. */
  public DataControlAccessorNode getMasterNode()
  {
    if (mMaster == null && getParent() instanceof DataControlAccessorNode)
    {
      return (DataControlAccessorNode)getParent();
    }
    return mMaster;
  }

  public void setMasterNode(DataControlAccessorNode master)
  {
    mMaster = master;
  }

  public String getIteratorName()
  {
    return getNodeText() + "Iterator";
  }
}
