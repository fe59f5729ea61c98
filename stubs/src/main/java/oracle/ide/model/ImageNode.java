// Stand-in for the host's image file node.
package oracle.ide.model;

import java.net.URL;

public class ImageNode extends Node
{
  public ImageNode()
  {
  }

  public ImageNode(URL url)
  {
    super(url);
  }
}
