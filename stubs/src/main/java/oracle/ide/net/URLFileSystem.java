// Stand-in for the host's URL file system: file operations and path arithmetic on file URLs.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  /** The file behind a file URL, or null. */
  public static File toFile(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
    {
      return null;
    }
    return new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8));
  }

  public static boolean exists(URL url)
  {
    File f = toFile(url);
    return f != null && f.exists();
  }

  public static boolean mkdirs(URL url)
  {
    File f = toFile(url);
    return f != null && (f.isDirectory() || f.mkdirs());
  }

  /** Makes the folder given by its platform path (or URL spec). */
  public static boolean mkdirs(String path)
  {
    return mkdirs(URLFactory.newURL(path));
  }

  public static void copy(URL from, URL to) throws IOException
  {
    File src = toFile(from);
    File dst = toFile(to);
    if (src == null || dst == null)
    {
      throw new IOException("Cannot copy " + from + " to " + to);
    }
    if (dst.getParentFile() != null)
    {
      dst.getParentFile().mkdirs();
    }
    Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  /** The last name of the URL's path. */
  public static String getFileName(URL url)
  {
    String p = url.getPath();
    if (p.endsWith("/"))
    {
      p = p.substring(0, p.length() - 1);
    }
    return p.substring(p.lastIndexOf('/') + 1);
  }

  /** The URL's path without the extension of its last name. */
  public static String getPathNoExt(URL url)
  {
    String p = url.getPath();
    int dot = p.lastIndexOf('.');
    return dot > p.lastIndexOf('/') ? p.substring(0, dot) : p;
  }

  /** The folder holding the URL, as a directory URL ending in "/". */
  public static URL getParent(URL url)
  {
    String p = url.getPath();
    if (p.endsWith("/"))
    {
      p = p.substring(0, p.length() - 1);
    }
    int slash = p.lastIndexOf('/');
    if (slash < 0)
    {
      return null;
    }
    try
    {
      return new URL(url.getProtocol(), url.getHost(), url.getPort(), p.substring(0, slash + 1));
    }
    catch (java.net.MalformedURLException e)
    {
      return null;
    }
  }

  public static String getPlatformPathName(URL url)
  {
    File f = toFile(url);
    return f != null ? f.getPath() : url.toString();
  }

  /** The path of a file URL (keeping a trailing "/"), else the whole URL. */
  public static String toDisplayString(URL url)
  {
    return "file".equals(url.getProtocol()) ? URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8) : url.toString();
  }

  /** Replaces the old suffix at the end of the URL's path (if there) with the new one. */
  public static URL convertSuffix(URL url, String oldSuffix, String newSuffix)
  {
    String p = url.getPath();
    if (oldSuffix != null && p.endsWith(oldSuffix))
    {
      p = p.substring(0, p.length() - oldSuffix.length());
    }
    try
    {
      return new URL(url.getProtocol(), url.getHost(), url.getPort(), p + newSuffix);
    }
    catch (java.net.MalformedURLException e)
    {
      return url;
    }
  }

  public static String toRelativeSpec(URL url, URL base)
  {
    return toRelativeSpec(url, base, false);
  }

  /**
   * The path of the URL relative to the folder of the base URL (the base itself when it ends in
   * "/"). When the URL is not under that folder: null if it must be, else a "../" path over their
   * common folder, or the URL's own path when they share none.
   */
  public static String toRelativeSpec(URL url, URL base, boolean mustBeUnderTree)
  {
    if (url == null || base == null)
    {
      return null;
    }
    String p = url.getPath();
    String b = base.getPath();
    b = b.substring(0, b.lastIndexOf('/') + 1);
    if (p.startsWith(b))
    {
      return p.substring(b.length());
    }
    if (mustBeUnderTree || !url.getProtocol().equals(base.getProtocol()))
    {
      return null;
    }
    String[] ps = p.split("/");
    String[] bs = b.split("/");
    int common = 0;
    while (common < ps.length - 1 && common < bs.length && ps[common].equals(bs[common]))
    {
      common++;
    }
    if (common <= 1)
    {
      return p;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = common; i < bs.length; i++)
    {
      sb.append("../");
    }
    for (int i = common; i < ps.length; i++)
    {
      sb.append(ps[i]);
      if (i < ps.length - 1 || p.endsWith("/"))
      {
        sb.append('/');
      }
    }
    return sb.toString();
  }
}
