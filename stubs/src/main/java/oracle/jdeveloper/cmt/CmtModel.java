// Stand-in for the host's component model of visual classes: the visual tree of a component.
package oracle.jdeveloper.cmt;

import java.awt.Dimension;
import java.awt.Point;

public interface CmtModel
{
  CmtComponent getComponent();

  CmtModelNode getRoot();

  /** Adds a new subcomponent of the class to the parent's container and returns its node. */
  CmtModelNode add(CmtModelNode parent, String className, Point location, Dimension size, Object constraints);

  void remove(CmtModelNode node);
}
