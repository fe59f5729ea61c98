// Stand-in for the host's Ant build file node: its contents are written to the file on save.
package oracle.jdeveloper.ant;

import java.net.URL;

import oracle.ide.model.Node;

public class AntNode extends Node
{
  private String contents;

  public AntNode()
  {
  }

  public AntNode(URL url)
  {
    super(url);
  }

  public void setContents(String contents)
  {
    this.contents = contents;
  }

  public String getContents()
  {
    return contents;
  }

  protected String getText()
  {
    return contents;
  }
}
