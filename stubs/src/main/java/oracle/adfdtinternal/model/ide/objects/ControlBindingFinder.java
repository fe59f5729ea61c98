// Stand-in for the data-binding design time's binding finder: the IDE context bindings are looked up in.
package oracle.adfdtinternal.model.ide.objects;

import oracle.ide.Context;
import oracle.ide.Ide;

public final class ControlBindingFinder
{
  private static Context sContext;

  private ControlBindingFinder()
  {
  }

  /** The context set last, else one of the active workspace and project. */
  public static Context getContext()
  {
    if (sContext != null)
    {
      return sContext;
    }
    Context c = new Context();
    c.setWorkspace(Ide.getActiveWorkspace());
    c.setProject(Ide.getActiveProject());
    return c;
  }

  public static void setContext(Context context)
  {
    sContext = context;
  }
}
