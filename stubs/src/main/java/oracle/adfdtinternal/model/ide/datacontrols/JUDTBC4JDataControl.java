// Stand-in for the data-binding design time's business-components data control: an application module and configuration used as a data control.
package oracle.adfdtinternal.model.ide.datacontrols;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JDefinitionBuilder;
import oracle.binding.meta.DataControlDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;

import org.w3c.dom.Element;

public class JUDTBC4JDataControl extends DataControl
{
  public static final String TAG = "BC4JDataControl";
  public static final String APP_MODULE = "AppModule";
  public static final String CONFIGURATION = "Configuration";
  public static final String SYNC_MODE = "SyncMode";

  private JboAppModule mAppModule;

  public JUDTBC4JDataControl()
  {
    setDefaultTag(APPLICATION_NAME_SPACE, TAG);
  }

  public JUDTBC4JDataControl(Element element)
  {
    super(element);
  }

  /** The module's full name, e.g. "model.AppModule". */
  public String getApplicationModuleName()
  {
    return getAttributeValue(APP_MODULE);
  }

  public void setApplicationModule(JboAppModule module)
  {
    mAppModule = module;
    setAttributeValue(APP_MODULE, module == null ? null : module.getFullName());
    if (module != null && getPackageName() == null)
    {
      setPackageName(module.getPackageName());
    }
  }

  /** The module, found by name in the business components of the application's project. */
  public JboAppModule getApplicationModule()
  {
    if (mAppModule == null && getApplicationModuleName() != null && getDefProject() instanceof Project)
    {
      JboApplication bc = JboApplication.getApplication((Project)getDefProject());
      mAppModule = bc == null ? null : bc.findAppModule(getApplicationModuleName());
    }
    return mAppModule;
  }

  public String getConfiguration()
  {
    return getAttributeValue(CONFIGURATION);
  }

  public void setConfiguration(String configuration)
  {
    setAttributeValue(CONFIGURATION, configuration);
  }

  /** Sets the sync mode; an empty or null mode removes it. */
  public void setSyncMode(String mode)
  {
    setAttributeValue(SYNC_MODE, mode == null || mode.length() == 0 ? null : mode);
  }

  public DataControlDefinition getDefinition()
  {
    JboAppModule module = getApplicationModule();
    return module == null ? null : BC4JDefinitionBuilder.build(getId(), module);
  }
}
