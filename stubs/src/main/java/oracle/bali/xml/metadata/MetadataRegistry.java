// Stand-in for the host's XML metadata registry: providers by namespace, kept as registered.
package oracle.bali.xml.metadata;

import java.util.HashMap;
import java.util.Map;

public class MetadataRegistry
{
  private static final MetadataRegistry INSTANCE = new MetadataRegistry();

  private final MetadataProvider base = new MetadataProvider();
  private final Map<String, MetadataProvider> providers = new HashMap<String, MetadataProvider>();

  public static MetadataRegistry getInstance()
  {
    return INSTANCE;
  }

  public MetadataProvider getBaseMetadataProvider()
  {
    return base;
  }

  public synchronized MetadataProvider getMetadataProvider(String namespace)
  {
    return providers.get(namespace);
  }

  public synchronized void registerMetadataProvider(String namespace, MetadataProvider provider)
  {
    providers.put(namespace, provider);
  }
}
