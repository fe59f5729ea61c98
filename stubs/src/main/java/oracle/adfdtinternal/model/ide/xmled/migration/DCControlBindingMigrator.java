// Stand-in for the data-binding design time's migrator of an old control binding element (DCControl with a SubType) to its new element.
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.objects.BaseObject;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class DCControlBindingMigrator
{
  /** The attributes every control binding keeps. */
  private static final String[] COMMON_ATTRIBUTES =
  { "id", "IterBinding", "ControlClass", "DefClass", "BindingClass", "ApplyValidation", "CustomInputHandler" };

  /** The child elements every control binding keeps. */
  private static final String[] COMMON_CHILDREN = { "AttrNames" };

  public DCControlBindingMigrator()
  {
  }

  /** A new element (getURI(), getElementTagName()) in the context's document with the old one's common attributes and children. */
  public Element migrate(XmlContext context, Element oldElement)
  {
    Document doc = context.getModel().getDocument();
    Element newElement = doc.createElementNS(getURI(), getElementTagName());
    copyAttributes(oldElement, newElement, COMMON_ATTRIBUTES);
    copyChildren(oldElement, newElement, COMMON_CHILDREN);
    return newElement;
  }

  /** The old element's SubType this migrator handles, e.g. "DCSlider". */
  public abstract String getSubType();

  /** The tag of the new element. */
  public abstract String getElementTagName();

  /** The namespace of the new element. */
  public String getURI()
  {
    return BaseObject.UIMODEL_NAME_SPACE;
  }

  protected void copyAttributes(Element from, Element to, String[] names)
  {
    for (String name : names)
    {
      if (from.hasAttributeNS(null, name))
      {
        to.setAttributeNS(null, name, from.getAttributeNS(null, name));
      }
    }
  }

  /** Copies the named children (deep), moved into the new element's namespace. */
  protected void copyChildren(Element from, Element to, String[] localNames)
  {
    for (String localName : localNames)
    {
      for (Node n = from.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n instanceof Element && localName.equals(localNameOf(n)))
        {
          to.appendChild(copy((Element)n, to.getOwnerDocument(), to.getNamespaceURI()));
        }
      }
    }
  }

  private static Element copy(Element from, Document doc, String uri)
  {
    Element to = doc.createElementNS(uri, localNameOf(from));
    for (int i = 0; i < from.getAttributes().getLength(); i++)
    {
      Node a = from.getAttributes().item(i);
      if (!a.getNodeName().startsWith("xmlns"))
      {
        to.setAttributeNS(a.getNamespaceURI(), a.getNodeName(), a.getNodeValue());
      }
    }
    NodeList children = from.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node c = children.item(i);
      if (c instanceof Element)
      {
        to.appendChild(copy((Element)c, doc, uri));
      }
      else if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        to.appendChild(doc.createTextNode(c.getNodeValue()));
      }
    }
    return to;
  }

  private static String localNameOf(Node n)
  {
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }
}
