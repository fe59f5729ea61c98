// Stand-in for the host's model element: what trees, palettes and selections show.
package oracle.ide.model;

import java.util.Collections;
import java.util.Iterator;

import javax.swing.Icon;

public interface Element
{
  String getShortLabel();

  default String getLongLabel()
  {
    return getShortLabel();
  }

  default String getToolTipText()
  {
    return getLongLabel();
  }

  default Icon getIcon()
  {
    return null;
  }

  default boolean mayHaveChildren()
  {
    return false;
  }

  default Iterator getChildren()
  {
    return Collections.emptyIterator();
  }

  default Attributes getAttributes()
  {
    return null;
  }

  /** The object the element stands for; the element itself by default. */
  default Object getData()
  {
    return this;
  }
}
