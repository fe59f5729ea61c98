// Stand-in for the host's library definition: a name and its class path entries (platform paths).
package oracle.jdeveloper.library;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;

public class JLibrary implements Library
{
  private final String name;
  private final List<String> classPath;

  public JLibrary(String name, List<String> classPath)
  {
    this.name = name;
    this.classPath = classPath;
  }

  public String getName()
  {
    return name;
  }

  /** The class path entries as URLs (folders end in "/"). */
  public URLPath getClassPath()
  {
    URLPath path = new URLPath();
    for (String entry : classPath)
    {
      File f = new File(entry.trim());
      if (entry.trim().length() > 0)
      {
        path.add(f.isDirectory() ? URLFactory.newDirURL(f.getAbsolutePath()) : URLFactory.newFileURL(f.getAbsolutePath()));
      }
    }
    return path;
  }

  public URLPath getDefaultClassPath()
  {
    return getClassPath();
  }

  public Object getSource()
  {
    return this;
  }

  public Iterator getDependencies()
  {
    return null;
  }

  public String toString()
  {
    return name;
  }
}
