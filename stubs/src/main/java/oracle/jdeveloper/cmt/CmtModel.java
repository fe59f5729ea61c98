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

  /** As add, the field created by the initializer expression (the class's no-argument constructor when null). */
  default CmtModelNode add(CmtModelNode parent, String className, String initializer, Point location, Dimension size, Object constraints)
  {
    return add(parent, className, location, size, constraints);
  }

  void remove(CmtModelNode node);
}
