// Stand-in for the host's list of metadata files.
package oracle.bali.xml.metadata.standalone;

import java.util.ArrayList;
import java.util.List;

public class StandaloneMetadataFileRegistry
{
  private final List<StandaloneMetadataFile> files = new ArrayList<StandaloneMetadataFile>();

  public void addStandaloneMetadataFile(StandaloneMetadataFile file)
  {
    files.add(file);
  }
}
