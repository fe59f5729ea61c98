// Stand-in for the host's metadata file factory.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

public final class OracleStandaloneMetadataFactory
{
  private OracleStandaloneMetadataFactory()
  {
  }

  public static StandaloneMetadataFile createStandaloneMetadataFile(URL url)
  {
    return new StandaloneMetadataFile(url);
  }
}
