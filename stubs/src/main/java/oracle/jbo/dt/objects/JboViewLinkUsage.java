// Stand-in for the business-components design-time view link usage: links two view usages of an application module.
package oracle.jbo.dt.objects;

import org.w3c.dom.Element;

public class JboViewLinkUsage extends JboNamedObject
{
  private final JboAppModule appModule;

  JboViewLinkUsage(Element element, JboAppModule appModule)
  {
    super(element);
    this.appModule = appModule;
  }

  public JboAppModule getAppModule()
  {
    return appModule;
  }

  /** The view link this usage names (ViewLinkObjectName), or null. */
  public JboViewLink getViewLink()
  {
    return appModule.getXMLContainer().findViewLink(getProperty("ViewLinkObjectName"));
  }

  /** The usage named by SrcViewUsageName among the module's (extended) view usages. */
  public JboViewReference getSrcViewRef()
  {
    return appModule.findViewReference(getProperty("SrcViewUsageName"));
  }

  /** The usage named by DstViewUsageName among the module's (extended) view usages. */
  public JboViewReference getDstViewRef()
  {
    return appModule.findViewReference(getProperty("DstViewUsageName"));
  }
}
