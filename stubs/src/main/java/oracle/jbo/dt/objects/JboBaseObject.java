// Stand-in for the business-components design-time top-level object (one XML file): name, package and the project's container.
package oracle.jbo.dt.objects;

import org.w3c.dom.Element;

public class JboBaseObject extends JboNamedObject
{
  private final String packageName;
  private final JboApplication container;

  protected JboBaseObject(Element element, String packageName, JboApplication container)
  {
    super(element);
    this.packageName = packageName == null ? "" : packageName;
    this.container = container;
  }

  public String getPackageName()
  {
    return packageName;
  }

  /** "pkg.Name", or just the name in the default package. */
  public String getFullName()
  {
    return packageName.length() == 0 ? getName() : packageName + "." + getName();
  }

  public JboPackage getPackage()
  {
    return container.getPackage(packageName);
  }

  public JboApplication getXMLContainer()
  {
    return container;
  }
}
