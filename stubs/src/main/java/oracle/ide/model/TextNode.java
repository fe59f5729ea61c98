// Stand-in for the host's text document node: its text lives in the URL's shared TextBuffer.
package oracle.ide.model;

import java.net.URL;

import oracle.javatools.buffer.TextBuffer;

public class TextNode extends Node
{
  public TextNode()
  {
  }

  public TextNode(URL url)
  {
    super(url);
  }

  public TextBuffer acquireTextBuffer()
  {
    return getURL() == null ? null : TextBuffer.forURL(getURL());
  }

  public void releaseTextBuffer()
  {
  }

  /** Reloads the buffer from the file. */
  public void open()
  {
    TextBuffer buffer = acquireTextBuffer();
    if (buffer != null)
    {
      buffer.load(getURL());
    }
  }

  protected String getText()
  {
    TextBuffer buffer = acquireTextBuffer();
    return buffer == null ? null : buffer.getText();
  }
}
