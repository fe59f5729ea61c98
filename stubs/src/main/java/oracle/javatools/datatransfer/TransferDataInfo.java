// Stand-in for the host's piece of transfer data: a flavor, the data, metadata and a suitability rank.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

public class TransferDataInfo
{
  public static final String METADATA_SHORT_DESCRIPTION = "shortDescription";
  public static final String METADATA_MEDIUM_DESCRIPTION = "mediumDescription";
  public static final String METADATA_LONG_DESCRIPTION = "longDescription";

  public DataFlavor getDataFlavor()
  {
    return null;
  }

  public Object getData(FetchMode mode, boolean asReference) throws IOException
  {
    return null;
  }

  public Object getMetadata(Object key)
  {
    return null;
  }

  public float getSuitabilityRank()
  {
    return 0f;
  }
}
