// Stand-in for the business-components design-time named object: a name, the XML attributes it was read from, and UI hints.
package oracle.jbo.dt.objects;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import oracle.jbo.dt.system.JavaUtil;
import oracle.jbo.dt.system.SysIde;

public class JboNamedObject
{
  private final String name;
  private final Map<String, String> properties = new LinkedHashMap<String, String>();
  private final Map<String, String> uiHints = new HashMap<String, String>();

  protected JboNamedObject(String name)
  {
    this.name = name;
  }

  /** Takes the element's attributes as properties and its <UIHint Name=".." Value=".."/> children as hints. */
  protected JboNamedObject(Element element)
  {
    this(element.getAttribute("Name"));
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      properties.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
    }
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && "UIHint".equals(n.getNodeName()))
      {
        uiHints.put(((Element)n).getAttribute("Name"), ((Element)n).getAttribute("Value"));
      }
    }
  }

  public String getName()
  {
    return name;
  }

  /** An XML attribute of the object's element, or null when it has none. */
  public String getProperty(String key)
  {
    return properties.get(key);
  }

  public Map<String, String> getProperties()
  {
    return properties;
  }

  protected boolean getBooleanProperty(String key)
  {
    return "true".equalsIgnoreCase(properties.get(key));
  }

  protected int getIntProperty(String key, int defaultValue)
  {
    String value = properties.get(key);
    if (value == null || value.trim().length() == 0)
    {
      return defaultValue;
    }
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  public String getUIHint(String hintName)
  {
    return uiHints.get(hintName);
  }

  /** Kept in memory only; the XML file is not rewritten. */
  public void addUIHint(String hintName, String value)
  {
    uiHints.put(hintName, value);
  }

  public static JavaUtil getJavaUtilX()
  {
    return SysIde.getJavaUtil();
  }

  public String toString()
  {
    return name;
  }
}
