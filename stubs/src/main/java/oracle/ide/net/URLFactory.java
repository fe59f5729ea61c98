// Stand-in for the host's URL factory: file and directory URLs built from paths.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory
{
  private URLFactory()
  {
  }

  /** A file URL for a platform path (or a "file:" spec); a relative path stays relative. */
  public static URL newFileURL(String path)
  {
    if (path == null)
    {
      return null;
    }
    if (path.startsWith("file:"))
    {
      return newURL(path);
    }
    try
    {
      return new URL("file", "", path.replace(File.separatorChar, '/'));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /** A URL for a spec; a spec without a protocol is taken as a file path. */
  public static URL newURL(String spec)
  {
    if (spec == null)
    {
      return null;
    }
    try
    {
      return new URL(spec);
    }
    catch (MalformedURLException e)
    {
      return newFileURL(spec);
    }
  }

  /** A directory URL (ending in "/") for a platform path. */
  public static URL newDirURL(String path)
  {
    URL url = newFileURL(path);
    return url == null ? null : toDir(url);
  }

  /** A directory URL for a relative path under a directory URL. */
  public static URL newDirURL(URL base, String relative)
  {
    URL dir = toDir(base);
    try
    {
      return toDir(new URL(dir, relative == null ? "" : relative));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /** A URL under a directory URL for a relative path. */
  public static URL newURL(URL base, String relative)
  {
    try
    {
      return new URL(toDir(base), relative);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /** The first name the generator gives that does not exist yet in the directory. */
  public static URL newUniqueURL(URL dir, DefaultNameGenerator generator)
  {
    while (true)
    {
      URL url = newURL(dir, generator.nextName());
      if (url == null || !URLFileSystem.exists(url))
      {
        return url;
      }
    }
  }

  static URL toDir(URL url)
  {
    if (url == null || url.getPath().endsWith("/"))
    {
      return url;
    }
    try
    {
      return new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getPath() + "/");
    }
    catch (MalformedURLException e)
    {
      return url;
    }
  }
}
