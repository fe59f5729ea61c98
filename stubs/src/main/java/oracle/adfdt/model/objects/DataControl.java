// Stand-in for the data-binding design time's data control usage: an entry of the application's dataControlUsages.
package oracle.adfdt.model.objects;

import java.beans.PropertyChangeListener;

import oracle.binding.meta.DataControlDefinition;

import org.w3c.dom.Element;

public class DataControl extends BaseElementObject
{
  public static final String PACKAGE = "Package";
  public static final String FACTORY_CLASS = "FactoryClass";

  private Application mApplication;

  public DataControl()
  {
  }

  public DataControl(Element element)
  {
    super(element);
  }

  public Application getApplication()
  {
    return mApplication != null ? mApplication : super.getApplication();
  }

  public void setApplication(Application application)
  {
    mApplication = application;
  }

  /** The name pages use for the data control: its id. */
  public String getInstanceName()
  {
    return getId();
  }

  public String getPackageName()
  {
    return getAttributeValue(PACKAGE);
  }

  public void setPackageName(String packageName)
  {
    setAttributeValue(PACKAGE, packageName);
  }

  public void setFactoryClass(String factoryClass)
  {
    setAttributeValue(FACTORY_CLASS, factoryClass);
  }

  /** The project that defines the data control: the application's. */
  public Object getDefProject()
  {
    return getApplication() == null ? null : getApplication().getProject();
  }

  /** Sets up the client project for this data control; the base kind needs nothing. */
  public void configureClientProject(oracle.ide.Context context, oracle.ide.model.Project project)
  {
  }

  public boolean isBeanSession()
  {
    return false;
  }

  public boolean createDuplicateDetailIterator()
  {
    return false;
  }

  /** A listener the data control wants on pages that bind to it; a plain data control has none. */
  public PropertyChangeListener getPageDefinitionListener()
  {
    return null;
  }

  /** The metadata of the data control; a plain data control has none. */
  public DataControlDefinition getDefinition()
  {
    return null;
  }
}
