// Stand-in for the business-components runtime's range-scrolled event.
package oracle.jbo;

import java.util.EventObject;

public class ScrollEvent extends EventObject
{
  public ScrollEvent(Object source)
  {
    super(source);
  }
}
