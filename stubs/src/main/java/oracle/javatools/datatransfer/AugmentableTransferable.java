// Stand-in for the host's transferable that plugins add pieces of transfer data to.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AugmentableTransferable implements ExtendedTransferable
{
  private final List<TransferDataInfo> infos = new ArrayList<TransferDataInfo>();

  public void augment(TransferDataInfo info)
  {
    if (info != null)
    {
      infos.add(info);
    }
  }

  public List<TransferDataInfo> getTransferDataInfos(DataFlavor flavor)
  {
    List<TransferDataInfo> result = new ArrayList<TransferDataInfo>();
    for (TransferDataInfo info : infos)
    {
      if (flavor == null || flavor.equals(info.getDataFlavor()))
      {
        result.add(info);
      }
    }
    return result;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    List<DataFlavor> flavors = new ArrayList<DataFlavor>();
    for (TransferDataInfo info : infos)
    {
      if (info.getDataFlavor() != null && !flavors.contains(info.getDataFlavor()))
      {
        flavors.add(info.getDataFlavor());
      }
    }
    return flavors.toArray(new DataFlavor[0]);
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return !getTransferDataInfos(flavor).isEmpty();
  }

  /** The data of the best ranked piece of the flavor. */
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    TransferDataInfo best = null;
    for (TransferDataInfo info : getTransferDataInfos(flavor))
    {
      if (best == null || info.getSuitabilityRank() > best.getSuitabilityRank())
      {
        best = info;
      }
    }
    if (best == null)
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return best.getData(FetchMode.STANDARD, false);
  }
}
