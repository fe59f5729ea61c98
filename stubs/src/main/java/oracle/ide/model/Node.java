// Stand-in for the host's document node: a file by its URL; save() writes the node's text to it.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Node implements Element
{
  private URL url;

  public Node()
  {
  }

  public Node(URL url)
  {
    this.url = url;
  }

  public URL getURL()
  {
    return url;
  }

  public void setURL(URL url)
  {
    this.url = url;
  }

  public String getShortLabel()
  {
    String path = url == null ? "" : url.getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public String getLongLabel()
  {
    return url == null ? "" : url.getPath();
  }

  /** The file behind the node, or null for a URL that is not a file. */
  public File getFile()
  {
    try
    {
      return url != null && "file".equals(url.getProtocol()) ? new File(url.toURI()) : null;
    }
    catch (URISyntaxException e)
    {
      return null;
    }
  }

  /** The text the node holds; a plain node holds none. */
  protected String getText()
  {
    return null;
  }

  public void save() throws IOException
  {
    String text = getText();
    File file = getFile();
    if (text != null && file != null)
    {
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
  }

  public String toString()
  {
    return getShortLabel();
  }
}
