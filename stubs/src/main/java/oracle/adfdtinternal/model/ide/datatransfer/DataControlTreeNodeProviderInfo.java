// Stand-in for the data-binding design time's drag data of a data control palette node.
package oracle.adfdtinternal.model.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Hands the subclass-made palette node over as the drag data under one fixed flavor; a missing
 * node gives node type 0.
 */
public abstract class DataControlTreeNodeProviderInfo extends TransferDataInfo
{
  public static final DataFlavor DATA_CONTROL_TREE_NODE_FLAVOR =
    new DataFlavor(DataControlTreeNode.class, "Data Control Node");

  public DataControlTreeNodeProviderInfo()
  {
  }

  /** The dragged node, made on first use. */
  protected abstract DataControlTreeNode getOrCreateDataControlTreeNode();

  protected int getDataControlNodeType()
  {
    DataControlTreeNode node = getOrCreateDataControlTreeNode();
    return node == null ? 0 : node.getNodeType();
  }

  protected boolean isMasterDetailNode()
  {
    return false;
  }

  protected boolean isReadOnly()
  {
    return false;
  }

  public DataFlavor getDataFlavor()
  {
    return DATA_CONTROL_TREE_NODE_FLAVOR;
  }

  public Object getData(FetchMode fetchMode, boolean isReference) throws IOException
  {
    return getOrCreateDataControlTreeNode();
  }
}
