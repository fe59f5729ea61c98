package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

/**
 * Carries a node of the data control palette under DataTransfer.DBPANEL_NODE_FLAVOR. The input
 * event that started the drag is kept with it.
 */
public class DataBindingPanelTransferable implements Transferable
{
  private final DataControlTreeNode _node;
  private final InputEvent _event;

  /**
   * node may be null; then no flavor is supported and getTransferData throws.
   */
  public DataBindingPanelTransferable(DataControlTreeNode node, InputEvent e)
  {
    _node = node;
    _event = e;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    // The flavor is listed even when the node is null, though isDataFlavorSupported then answers
    // false.
    return new DataFlavor[] { DataTransfer.DBPANEL_NODE_FLAVOR };
  }

  /**
   * Only the node flavor, and only while a node is carried.
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return _node != null && DataTransfer.DBPANEL_NODE_FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return _node;
  }
}
