// Stand-in for the business-components design-time view object: its attributes (with those of the view it extends) and its view links.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JboView extends JboBaseObject
{
  private final List<JboViewAttr> attributes = new ArrayList<JboViewAttr>();

  JboView(Element element, String packageName, JboApplication container)
  {
    super(element, packageName, container);
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && "Attribute".equals(n.getNodeName()))
      {
        attributes.add(new JboViewAttr((Element)n, this));
      }
    }
  }

  /** The view named by the Extends attribute, or null. */
  public JboView getExtendedView()
  {
    String parent = getProperty("Extends");
    return parent == null ? null : getXMLContainer().findView(parent);
  }

  /** The extended view's attributes first, then this view's; an attribute of this view replaces an inherited one of the same name. */
  public ArrayList getMergedAttributesList()
  {
    Map<String, JboViewAttr> merged = new LinkedHashMap<String, JboViewAttr>();
    collect(this, merged, 0);
    return new ArrayList(merged.values());
  }

  private static void collect(JboView view, Map<String, JboViewAttr> merged, int depth)
  {
    JboView parent = view.getExtendedView();
    if (parent != null && parent != view && depth < 32)
    {
      collect(parent, merged, depth + 1);
    }
    for (JboViewAttr attr : view.attributes)
    {
      merged.put(attr.getName(), attr);
    }
  }

  public JboViewAttr[] getAttributes()
  {
    ArrayList list = getMergedAttributesList();
    return (JboViewAttr[])list.toArray(new JboViewAttr[list.size()]);
  }

  public JboAttributeList getAttributesList()
  {
    return new JboAttributeList(getMergedAttributesList());
  }

  public JboViewAttr getViewAttr(String attrName)
  {
    for (Object o : getMergedAttributesList())
    {
      if (((JboViewAttr)o).getName().equals(attrName))
      {
        return (JboViewAttr)o;
      }
    }
    return null;
  }

  public boolean hasDiscriminatorColumn()
  {
    for (Object o : getMergedAttributesList())
    {
      if (((JboViewAttr)o).isDiscriminator())
      {
        return true;
      }
    }
    return false;
  }

  /** The view links whose source (master) is this view. */
  public ArrayList getMasterAssocsList()
  {
    ArrayList result = new ArrayList();
    for (JboViewLink link : getXMLContainer().getViewLinks())
    {
      if (getFullName().equals(link.getSourceViewName()))
      {
        result.add(link);
      }
    }
    return result;
  }

  /** The view links whose destination (detail) is this view. */
  public ArrayList getDetailAssocsList()
  {
    ArrayList result = new ArrayList();
    for (JboViewLink link : getXMLContainer().getViewLinks())
    {
      if (getFullName().equals(link.getDestinationViewName()))
      {
        result.add(link);
      }
    }
    return result;
  }

  /** A new list of the accessor names that lead from this view through its view links: the destination accessor where it is the source, and the reverse. */
  public ArrayList getMergedViewLinkAccessorNames()
  {
    ArrayList result = new ArrayList();
    for (JboViewLink link : getXMLContainer().getViewLinks())
    {
      String accessor = null;
      if (getFullName().equals(link.getSourceViewName()))
      {
        accessor = link.getDestinationAccessorName();
      }
      else if (getFullName().equals(link.getDestinationViewName()))
      {
        accessor = link.getSourceAccessorName();
      }
      if (accessor != null && accessor.length() > 0 && !result.contains(accessor))
      {
        result.add(accessor);
      }
    }
    return result;
  }
}
