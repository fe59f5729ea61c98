package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.datatransfer.DataFlavor;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

/**
 * The data flavor under which a node of the data control palette is dragged.
 */
public final class DataTransfer
{
  /**
   * The representation class is DataControlTreeNode, so the transfer data is the node itself.
   */
  public static final DataFlavor DBPANEL_NODE_FLAVOR =
    new DataFlavor(DataControlTreeNode.class, "Data Control Node");

  private DataTransfer()
  {
  }
}
