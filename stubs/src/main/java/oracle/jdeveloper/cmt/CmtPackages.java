// Stand-in for the host's component model of visual classes: loads component classes and resources from the project's output and source folders, else from the class path.
package oracle.jdeveloper.cmt;

import java.net.URL;
import java.net.URLClassLoader;

public class CmtPackages
{
  private final ClassLoader loader;

  public CmtPackages(URL... folders)
  {
    loader = new URLClassLoader(java.util.Arrays.stream(folders).filter(u -> u != null).toArray(URL[]::new), CmtPackages.class.getClassLoader());
  }

  /** A resource by its path from the roots, as Class.getResource finds an absolute one ("/a/b.gif"). */
  public URL getResource(String path)
  {
    return loader.getResource(path.startsWith("/") ? path.substring(1) : path);
  }

  public Class loadClass(String name, boolean initialize) throws ClassNotFoundException
  {
    return Class.forName(name, initialize, loader);
  }
}
