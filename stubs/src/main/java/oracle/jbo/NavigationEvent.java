// Stand-in for the business-components runtime's current-row navigation event.
package oracle.jbo;

import java.util.EventObject;

public class NavigationEvent extends EventObject
{
  public NavigationEvent(Object source)
  {
    super(source);
  }
}
