// Stand-in for the business-components design-time view link: a source (master) and a destination (detail) view with their attributes and accessors.
package oracle.jbo.dt.objects;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JboViewLink extends JboBaseObject
{
  private Element source;
  private Element destination;

  JboViewLink(Element element, String packageName, JboApplication container)
  {
    super(element, packageName, container);
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && "Source".equals(n.getNodeName()))
      {
        source = (Element)n;
      }
      else if (n instanceof Element && "Destination".equals(n.getNodeName()))
      {
        destination = (Element)n;
      }
    }
  }

  private static String attr(Element e, String name)
  {
    return e == null || !e.hasAttribute(name) ? null : e.getAttribute(name);
  }

  public String getSourceViewName()
  {
    return attr(source, "ViewObject");
  }

  public String getDestinationViewName()
  {
    return attr(destination, "ViewObject");
  }

  public JboView getSourceView()
  {
    return getXMLContainer().findView(getSourceViewName());
  }

  public JboView getDestinationView()
  {
    return getXMLContainer().findView(getDestinationViewName());
  }

  /** The accessor on the destination view that leads back to the source. */
  public String getSourceAccessorName()
  {
    return attr(source, "Accessor");
  }

  /** The accessor on the source view that leads to the destination. */
  public String getDestinationAccessorName()
  {
    return attr(destination, "Accessor");
  }
}
