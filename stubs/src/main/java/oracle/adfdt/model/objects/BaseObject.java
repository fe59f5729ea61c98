// Stand-in for the data-binding design time's base of all binding objects: one DOM element and its attributes.
package oracle.adfdt.model.objects;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.DesigntimeContext;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BaseObject
{
  public static final String UIMODEL_NAME_SPACE = "http://xmlns.oracle.com/adfm/uimodel";
  public static final String JCLIENT_NAME_SPACE = "http://xmlns.oracle.com/adfm/jcuimodel";
  public static final String APPLICATION_NAME_SPACE = "http://xmlns.oracle.com/adfm/application";

  public static final String ID = "id";

  private Element mElement;
  private TransactionManager mTransactionManager;
  private DesigntimeContext mDesigntimeContext;
  private boolean mNewInstance;
  private String mDefaultNameSpace;
  private String mDefaultTag;
  private final PropertyChangeSupport mChanges = new PropertyChangeSupport(this);

  public BaseObject()
  {
  }

  public BaseObject(Element element)
  {
    mElement = element;
  }

  /** Puts the object on the given element (created for it by the caller in the container's document). */
  public void initializeFromElement(TransactionManager manager, Element element)
  {
    mTransactionManager = manager;
    mElement = element;
  }

  /** The object's element; an object made with no element gets one in a document of its own. */
  public Element getElement()
  {
    if (mElement == null)
    {
      mElement = newDocument().createElementNS(getNameSpaceUrl(), getXMLElementTag());
    }
    return mElement;
  }

  public Document getDocument()
  {
    return getElement().getOwnerDocument();
  }

  public Document getOwnerDocument()
  {
    return getDocument();
  }

  /** Appends another object's element under this object's element. */
  public void appendChild(BaseObject child)
  {
    adoptChild(getElement(), child);
  }

  /** The namespace of the object's element: its element's, else the one its type declares. */
  public String getNameSpaceUrl()
  {
    if (mElement != null && mElement.getNamespaceURI() != null)
    {
      return mElement.getNamespaceURI();
    }
    if (mDefaultNameSpace != null)
    {
      return mDefaultNameSpace;
    }
    String ns = FactoryManager.getInstance().findNameSpaceForClass(getClass());
    return ns != null ? ns : UIMODEL_NAME_SPACE;
  }

  /** The tag of the object's element: its element's, else the binding type registered for its class, else its class name. */
  public String getXMLElementTag()
  {
    if (mElement != null)
    {
      return mElement.getLocalName() != null ? mElement.getLocalName() : mElement.getTagName();
    }
    if (mDefaultTag != null)
    {
      return mDefaultTag;
    }
    String tag = FactoryManager.getInstance().findTagForClass(getClass());
    return tag != null ? tag : getClass().getSimpleName();
  }

  /** The namespace and tag an object made by a factory takes for its element until it has one. */
  public void setDefaultTag(String nameSpace, String tag)
  {
    mDefaultNameSpace = nameSpace;
    mDefaultTag = tag;
  }

  /** Writes the namespace of the object's element as an xmlns attribute of it. */
  public void saveNameSpace()
  {
    String ns = getNameSpaceUrl();
    if (ns != null)
    {
      getElement().setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", ns);
    }
  }

  public String getId()
  {
    return getAttributeValue(ID);
  }

  public void setId(String id) throws PropertyVetoException
  {
    String old = getId();
    setAttributeValue(ID, id);
    firePropertyChange(ID, old, id);
  }

  public String getFullName()
  {
    return getId();
  }

  public String getName()
  {
    return getId();
  }

  public String getAttributeValue(String name)
  {
    if (mElement == null || !mElement.hasAttribute(name))
    {
      return null;
    }
    return mElement.getAttribute(name);
  }

  /** Sets an attribute of the element; null removes it. */
  public void setAttributeValue(String name, String value)
  {
    if (value == null)
    {
      if (mElement != null)
      {
        mElement.removeAttribute(name);
      }
    }
    else
    {
      getElement().setAttribute(name, value);
    }
  }

  public boolean getBooleanValue(String name, boolean defaultValue)
  {
    String value = getAttributeValue(name);
    return value == null ? defaultValue : Boolean.valueOf(value).booleanValue();
  }

  public void setBooleanValue(String name, boolean value)
  {
    setAttributeValue(name, String.valueOf(value));
  }

  public int getIntValue(String name, int defaultValue)
  {
    String value = getAttributeValue(name);
    try
    {
      return value == null ? defaultValue : Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  public void setIntValue(String name, int value)
  {
    setAttributeValue(name, String.valueOf(value));
  }

  /** A list attribute, kept as names separated by spaces; null when the attribute is absent. */
  public String[] getArrayValue(String name)
  {
    String value = getAttributeValue(name);
    if (value == null)
    {
      return null;
    }
    value = value.trim();
    return value.length() == 0 ? new String[0] : value.split("\\s+");
  }

  public void setArrayValue(String name, String[] values)
  {
    if (values == null)
    {
      setAttributeValue(name, null);
      return;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < values.length; i++)
    {
      if (values[i] == null)
      {
        continue;
      }
      if (sb.length() > 0)
      {
        sb.append(' ');
      }
      sb.append(values[i]);
    }
    setAttributeValue(name, sb.toString());
  }

  /** The child elements of the object's element with the given local name (any namespace); all of them for null. */
  public List<Element> getChildElements(String localName)
  {
    return childElements(mElement, localName);
  }

  /** The first child element with the given local name, created (in the element's namespace) when asked and missing. */
  public Element getChildElement(String localName, boolean create)
  {
    List<Element> list = getChildElements(localName);
    if (!list.isEmpty())
    {
      return list.get(0);
    }
    if (!create)
    {
      return null;
    }
    Element child = getDocument().createElementNS(getElement().getNamespaceURI(), localName);
    getElement().appendChild(child);
    return child;
  }

  /** Moves the element of another object under the given parent element, into this object's document. */
  protected Element adoptChild(Element parent, BaseObject child)
  {
    Element el = child.getElement();
    if (el.getOwnerDocument() != parent.getOwnerDocument())
    {
      if (el.getParentNode() != null)
      {
        el.getParentNode().removeChild(el);
      }
      Node adopted = parent.getOwnerDocument().adoptNode(el);
      if (adopted == null)
      {
        adopted = parent.getOwnerDocument().importNode(el, true);
      }
      el = (Element)adopted;
      child.mElement = el;
    }
    parent.appendChild(el);
    if (child.mTransactionManager == null)
    {
      child.mTransactionManager = getTransactionManager();
    }
    if (child.mDesigntimeContext == null)
    {
      child.mDesigntimeContext = mDesigntimeContext;
    }
    return el;
  }

  /** Puts the element of an object into the given namespace (keeping its tag). */
  protected static void moveToNameSpace(BaseObject child, String nameSpace)
  {
    Element el = child.getElement();
    if (nameSpace != null && !nameSpace.equals(el.getNamespaceURI()))
    {
      String tag = el.getLocalName() != null ? el.getLocalName() : el.getTagName();
      child.mElement = (Element)el.getOwnerDocument().renameNode(el, nameSpace, tag);
    }
  }

  protected static void removeElement(BaseObject child)
  {
    Element el = child.mElement;
    if (el != null && el.getParentNode() != null)
    {
      el.getParentNode().removeChild(el);
    }
  }

  public boolean isNewInstance()
  {
    return mNewInstance;
  }

  public void setNewInstance(boolean newInstance)
  {
    mNewInstance = newInstance;
  }

  public TransactionManager getTransactionManager()
  {
    if (mTransactionManager == null)
    {
      mTransactionManager = new TransactionManager();
    }
    return mTransactionManager;
  }

  public DesigntimeContext getDesigntimeContext()
  {
    return mDesigntimeContext;
  }

  public void setDesigntimeContext(DesigntimeContext context)
  {
    mDesigntimeContext = context;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    mChanges.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    mChanges.removePropertyChangeListener(listener);
  }

  protected void firePropertyChange(String name, Object oldValue, Object newValue)
  {
    mChanges.firePropertyChange(name, oldValue, newValue);
  }

  public String toString()
  {
    String id = getId();
    return id != null ? id : getXMLElementTag();
  }

  static List<Element> childElements(Element parent, String localName)
  {
    List<Element> list = new ArrayList<Element>();
    if (parent == null)
    {
      return list;
    }
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        Element e = (Element)n;
        String name = e.getLocalName() != null ? e.getLocalName() : e.getTagName();
        if (localName == null || localName.equals(name))
        {
          list.add(e);
        }
      }
    }
    return list;
  }

  /** A new, empty, namespace-aware document. */
  public static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
