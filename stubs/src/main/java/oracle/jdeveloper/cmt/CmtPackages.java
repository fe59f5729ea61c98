// Stand-in for the host's component model of visual classes: loads component classes from the project's output folder, else from the class path.
package oracle.jdeveloper.cmt;

import java.net.URL;
import java.net.URLClassLoader;

public class CmtPackages
{
  private final ClassLoader loader;

  public CmtPackages(URL outputDirectory)
  {
    ClassLoader parent = CmtPackages.class.getClassLoader();
    loader = outputDirectory == null ? parent : new URLClassLoader(new URL[] { outputDirectory }, parent);
  }

  public Class loadClass(String name, boolean initialize) throws ClassNotFoundException
  {
    return Class.forName(name, initialize, loader);
  }
}
