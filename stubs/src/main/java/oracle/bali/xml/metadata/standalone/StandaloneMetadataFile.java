// Stand-in for the host's metadata file: its URL.
package oracle.bali.xml.metadata.standalone;

import java.net.URL;

public class StandaloneMetadataFile
{
  private final URL url;

  public StandaloneMetadataFile(URL url)
  {
    this.url = url;
  }

  public URL getURL()
  {
    return url;
  }
}
