// Stand-in for the business-components design-time view usage: a named use of a view object inside an application module.
package oracle.jbo.dt.objects;

import org.w3c.dom.Element;

public class JboViewReference extends JboNamedObject
{
  private final JboAppModule appModule;

  JboViewReference(Element element, JboAppModule appModule)
  {
    super(element);
    this.appModule = appModule;
  }

  public JboAppModule getAppModule()
  {
    return appModule;
  }

  /** The full name from the ViewObjectName attribute. */
  public String getViewName()
  {
    return getProperty("ViewObjectName");
  }

  /** The view object this usage names, or null when the project has no such view. */
  public JboView getView()
  {
    return appModule.getXMLContainer().findView(getViewName());
  }
}
