// Stand-in for the host's metadata provider over metadata files, on top of a parent provider.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

public class StandaloneMetadataProvider extends MetadataProvider
{
  private final MetadataProvider parent;
  private final StandaloneMetadataFileRegistry files;

  public StandaloneMetadataProvider(MetadataProvider parent, StandaloneMetadataFileRegistry files)
  {
    this.parent = parent;
    this.files = files;
  }

  public MetadataProvider getParent()
  {
    return parent;
  }
}
