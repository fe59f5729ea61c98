// Stand-in for the host's transfer helpers: an empty transferable, and a piece of data wrapped with its flavor and rank.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.Map;

public final class TransferUtils
{
  private TransferUtils()
  {
  }

  public static AugmentableTransferable createTransferable()
  {
    return new AugmentableTransferable();
  }

  public static TransferDataInfo createDataInfo(final DataFlavor flavor, final Object data, final float rank, final Map metadata)
  {
    return new TransferDataInfo()
    {
      public DataFlavor getDataFlavor()
      {
        return flavor;
      }

      public Object getData(FetchMode mode, boolean asReference)
      {
        return data;
      }

      public Object getMetadata(Object key)
      {
        return metadata == null ? null : metadata.get(key);
      }

      public float getSuitabilityRank()
      {
        return rank;
      }
    };
  }
}
