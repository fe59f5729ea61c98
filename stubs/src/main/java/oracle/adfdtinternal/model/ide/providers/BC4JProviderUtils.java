// Stand-in for the data-binding design time's business-components data control provider: makes a data control for an application module.
package oracle.adfdtinternal.model.ide.providers;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.jbo.dt.objects.JboAppModule;

public final class BC4JProviderUtils
{
  private BC4JProviderUtils()
  {
  }

  /** A new data control named dcName over the module and configuration. */
  public static DataControl createDataControl(JboAppModule module, String configName, String dcName)
  {
    JUDTBC4JDataControl dc = new JUDTBC4JDataControl();
    try
    {
      dc.setId(dcName);
    }
    catch (PropertyVetoException e)
    {
      throw new IllegalStateException(e);
    }
    dc.setApplicationModule(module);
    dc.setConfiguration(configName);
    return dc;
  }
}
