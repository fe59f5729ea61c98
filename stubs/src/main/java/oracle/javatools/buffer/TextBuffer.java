// Stand-in for the host's text buffer: the text of one document, shared by every node and model of its URL.
package oracle.javatools.buffer;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class TextBuffer
{
  private static final Map<String, TextBuffer> BUFFERS = new HashMap<String, TextBuffer>();

  private final StringBuilder text = new StringBuilder();
  private int version;
  private Runnable flusher;

  /** The one buffer of a URL; a new one holds the file's text, or nothing when there is no file yet. */
  public static synchronized TextBuffer forURL(URL url)
  {
    String key = url.toExternalForm();
    TextBuffer buffer = BUFFERS.get(key);
    if (buffer == null)
    {
      buffer = new TextBuffer();
      buffer.load(url);
      BUFFERS.put(key, buffer);
    }
    return buffer;
  }

  /** Reads the file behind the URL into the buffer, when there is one. */
  public void load(URL url)
  {
    try
    {
      File file = "file".equals(url.getProtocol()) ? new File(url.toURI()) : null;
      if (file != null && file.isFile())
      {
        replace(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
      }
    }
    catch (IOException | java.net.URISyntaxException e)
    {
      e.printStackTrace();
    }
  }

  public int getLength()
  {
    flush();
    return text.length();
  }

  public void insert(int offset, char[] chars)
  {
    flush();
    text.insert(offset, chars);
    version++;
  }

  public void insert(int offset, String s)
  {
    insert(offset, s.toCharArray());
  }

  public void remove(int offset, int count)
  {
    flush();
    text.delete(offset, offset + count);
    version++;
  }

  public String getString(int offset, int count)
  {
    flush();
    return text.substring(offset, offset + count);
  }

  public String getText()
  {
    flush();
    return text.toString();
  }

  /** Replaces the whole text; the source model writes its printed text back this way. */
  public void replace(String s)
  {
    text.setLength(0);
    text.append(s);
    version++;
  }

  /** Counts the changes, so a model can tell whether its parse is still current. */
  public int getVersion()
  {
    return version;
  }

  /** A model with edits not yet written back registers here; they are written before the text is read. */
  public void setFlusher(Runnable flusher)
  {
    this.flusher = flusher;
  }

  private void flush()
  {
    Runnable f = flusher;
    if (f != null)
    {
      flusher = null;
      f.run();
    }
  }
}
