// Stand-in for the data-binding design time's "Go to Page Definition" command: the first registered handler that applies to the context opens its page definition.
package oracle.adfdtinternal.model.ide.dbpanel.action;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;

public final class JDevGotoPageDefController
{
  private static final List _handlers = new ArrayList();

  private JDevGotoPageDefController()
  {
  }

  public static void addGotoPageDefHandler(GotoPageDefHandler handler)
  {
    _handlers.add(handler);
  }

  public static List getGotoPageDefHandlers()
  {
    return _handlers;
  }

  /** Returns whether a handler applied. */
  public static boolean gotoPageDefinition(Context context)
  {
    for (int i = 0; i < _handlers.size(); i++)
    {
      GotoPageDefHandler handler = (GotoPageDefHandler)_handlers.get(i);
      if (handler.isApplicable(context))
      {
        handler.gotoPageDefinition(context);
        return true;
      }
    }
    return false;
  }
}
