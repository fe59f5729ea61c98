// Stand-in for the host's extension registry: each extension's folder. A folder set by the host is used; else a
// class-path folder named by the extension id (the project's resources ship them), else one under the host's folder.
package oracle.ide;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.net.URLFactory;

public class ExtensionRegistry
{
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

  private final Map<String, URL> directories = new HashMap<String, URL>();

  public static ExtensionRegistry getExtensionRegistry()
  {
    return INSTANCE;
  }

  public static ExtensionRegistry getOracleRegistry()
  {
    return INSTANCE;
  }

  public synchronized void setSystemDirectory(String id, URL dir)
  {
    directories.put(id, dir);
  }

  /** The extension's folder as a URL ending in "/". */
  public synchronized URL getSystemDirectory(String id)
  {
    URL url = directories.get(id);
    if (url == null)
    {
      url = ExtensionRegistry.class.getClassLoader().getResource(id + "/");
    }
    if (url == null || !"file".equals(url.getProtocol()))
    {
      url = URLFactory.newDirURL(new File(new File(Ide.getSystemDirectory(), "extensions"), id).getPath());
    }
    return URLFactory.newDirURL(url, "");
  }
}
