// Stand-in for the host's transferable that holds several pieces of transfer data.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.List;

public interface ExtendedTransferable extends Transferable
{
  /** The pieces of data of the flavor (all of them for null). */
  List<TransferDataInfo> getTransferDataInfos(DataFlavor flavor);
}
