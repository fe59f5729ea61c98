// Stand-in for the host's drop position in the visual editor: the target model node and the point.
package oracle.jdeveloper.uieditor.datatransfer;

import java.awt.Point;

import oracle.jdeveloper.cmt.CmtModelNode;

public class UIPosition
{
  private final CmtModelNode modelNode;
  private final Point location;

  public UIPosition(CmtModelNode modelNode, Point location)
  {
    this.modelNode = modelNode;
    this.location = location;
  }

  public CmtModelNode getModelNode()
  {
    return modelNode;
  }

  public Point getLocation()
  {
    return location;
  }
}
