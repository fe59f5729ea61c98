// Stand-in for the host's addin manager: extension folders (as ExtensionRegistry) and the product properties (the
// system properties).
package oracle.ide;

import java.net.URL;
import java.util.Properties;

public class AddinManager
{
  private static final AddinManager INSTANCE = new AddinManager();

  public static AddinManager getAddinManager()
  {
    return INSTANCE;
  }

  public URL getExtensionUserHomeURL(String id)
  {
    return ExtensionRegistry.getExtensionRegistry().getSystemDirectory(id);
  }

  public Properties getProductProperties()
  {
    return System.getProperties();
  }
}
