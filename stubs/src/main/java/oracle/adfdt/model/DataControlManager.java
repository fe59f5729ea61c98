// Stand-in for the data-binding design time's data control manager: puts a data control into an application.
package oracle.adfdt.model;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;

public final class DataControlManager
{
  private DataControlManager()
  {
  }

  public static DataControl findOrCreateDataControlInApplication(Application app, DataControl dc)
  {
    return ApplicationManager.findOrCreateDataControlInApplication(app, dc);
  }
}
