// Stand-in for the host's transfer helpers: an empty transferable or one over a Swing drag's, and a piece of data with its flavor and rank.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Collections;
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

  /**
   * The host's transferable over a Swing drag's: a piece per flavor the drag supports, named by the flavor; its
   * data is fetched from the drag only when the piece is asked for it.
   */
  public static AugmentableTransferable createTransferable(final Transferable drag)
  {
    AugmentableTransferable t = new AugmentableTransferable();
    for (final DataFlavor flavor : drag.getTransferDataFlavors())
    {
      if (!drag.isDataFlavorSupported(flavor))
      {
        continue;
      }
      final Map metadata = Collections.singletonMap(TransferDataInfo.METADATA_SHORT_DESCRIPTION, flavor.getHumanPresentableName());
      t.augment(new TransferDataInfo()
      {
        public DataFlavor getDataFlavor()
        {
          return flavor;
        }

        public Object getData(FetchMode mode, boolean asReference) throws IOException
        {
          try
          {
            return drag.getTransferData(flavor);
          }
          catch (UnsupportedFlavorException e)
          {
            throw new IOException(e);
          }
        }

        public Object getMetadata(Object key)
        {
          return metadata.get(key);
        }

        public float getSuitabilityRank()
        {
          return 1f;
        }
      });
    }
    return t;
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
