// Stand-in for the host's jar URL helpers ("jar:<file url>!/<entry>").
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public final class JarUtil
{
  private JarUtil()
  {
  }

  public static boolean isJarURL(URL url)
  {
    return url != null && "jar".equals(url.getProtocol());
  }

  public static String getJarEntry(URL url)
  {
    String s = url.getPath();
    int i = s.indexOf("!/");
    return i < 0 ? null : s.substring(i + 2);
  }

  public static URL getJarFileURL(URL url)
  {
    String s = url.getPath();
    int i = s.indexOf("!/");
    try
    {
      return new URL(i < 0 ? s : s.substring(0, i));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }
}
