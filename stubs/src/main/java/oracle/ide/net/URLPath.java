// Stand-in for the host's URL path: an ordered list of URLs (source roots, class path entries).
package oracle.ide.net;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class URLPath
{
  private final List<URL> entries = new ArrayList<URL>();

  public URLPath()
  {
  }

  public URLPath(URL url)
  {
    this(new URL[] { url });
  }

  public URLPath(URL[] urls)
  {
    add(urls);
  }

  /** A path from platform paths separated by the path separator; folders become directory URLs. */
  public static URLPath newURLPathFromString(String path)
  {
    URLPath result = new URLPath();
    if (path != null)
    {
      for (String s : path.split(File.pathSeparator))
      {
        if (s.length() > 0)
        {
          URL url = URLFactory.newFileURL(new File(s).getAbsolutePath());
          result.add(new File(s).isDirectory() ? URLFactory.toDir(url) : url);
        }
      }
    }
    return result;
  }

  public void add(URL url)
  {
    if (url != null && !entries.contains(url))
    {
      entries.add(url);
    }
  }

  public void add(URL[] urls)
  {
    if (urls != null)
    {
      for (URL u : urls)
      {
        add(u);
      }
    }
  }

  public void add(URLPath path)
  {
    if (path != null)
    {
      add(path.getEntries());
    }
  }

  public URL[] getEntries()
  {
    return entries.toArray(new URL[0]);
  }

  public URL getFirstEntry()
  {
    return entries.isEmpty() ? null : entries.get(0);
  }

  public Iterator iterator()
  {
    return new ArrayList<URL>(entries).iterator();
  }

  public int size()
  {
    return entries.size();
  }

  public List<URL> asList()
  {
    return new ArrayList<URL>(entries);
  }

  /** The URL's path relative to the first entry it lies under, or null. */
  public String toRelativePath(URL url)
  {
    for (URL e : entries)
    {
      String rel = URLFileSystem.toRelativeSpec(url, URLFactory.toDir(e), true);
      if (rel != null)
      {
        return rel;
      }
    }
    return null;
  }

  public String toString()
  {
    return Arrays.toString(getEntries());
  }
}
