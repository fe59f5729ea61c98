// Stand-in for the business-components design-time nested application module usage.
package oracle.jbo.dt.objects;

import org.w3c.dom.Element;

public class JboAppModuleReference extends JboNamedObject
{
  private final JboAppModule parent;

  JboAppModuleReference(Element element, JboAppModule parent)
  {
    super(element);
    this.parent = parent;
  }

  /** The module named by the AppModuleName attribute, or null when the project has none. */
  public JboAppModule getAppModule()
  {
    return parent.getXMLContainer().findAppModule(getProperty("AppModuleName"));
  }
}
