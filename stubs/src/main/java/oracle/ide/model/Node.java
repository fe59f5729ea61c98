// Stand-in for the host's document node: a file by its URL; save() writes the node's text to it.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class Node implements Element, Subject
{
  private URL url;
  private final Attributes attributes = new Attributes();
  private final List<Observer> observers = new ArrayList<Observer>();
  private boolean open;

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

  public Attributes getAttributes()
  {
    return attributes;
  }

  public Icon getIcon()
  {
    return null;
  }

  /** Loads the node; a plain node has nothing to load. */
  public void open()
  {
    open = true;
  }

  public void close()
  {
    open = false;
  }

  public boolean isOpen()
  {
    return open;
  }

  public void attach(Observer observer)
  {
    if (!observers.contains(observer))
    {
      observers.add(observer);
    }
  }

  public void detach(Observer observer)
  {
    observers.remove(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change)
  {
    for (Observer o : new ArrayList<Observer>(observers))
    {
      o.update(observed, change);
    }
  }

  public String toString()
  {
    return getShortLabel();
  }
}
