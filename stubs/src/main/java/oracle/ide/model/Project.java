// Stand-in for the host's project: "<folder>/<name>.jpr" with its child nodes; sources under the folder's src/,
// output under classes/; the settings objects keep their values in the project's property map, and the lists of
// names among them (e.g. the libraries) are read from the .jpr file on open() and written to it on save().
package oracle.ide.model;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class Project extends Node
{
  private final List<Element> children = new ArrayList<Element>();
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public Project(URL url)
  {
    super(url);
  }

  public String getBaseDirectory()
  {
    return getFile().getParent();
  }

  public void add(Element child)
  {
    if (!children.contains(child))
    {
      children.add(child);
    }
  }

  /** Adds the child; a node is announced to the project's observers when asked to. */
  public void add(Element child, boolean notify)
  {
    boolean added = !children.contains(child);
    add(child);
    if (added && notify)
    {
      UpdateMessage.fireChildAdded(this, child);
    }
  }

  public boolean remove(Element child)
  {
    return children.remove(child);
  }

  public boolean containsChild(Element child)
  {
    return children.contains(child);
  }

  public Iterator getChildren()
  {
    return new ArrayList<Element>(children).iterator();
  }

  public boolean mayHaveChildren()
  {
    return true;
  }

  /** The value a settings object stored in the project under the key, or null. */
  public Object getProperty(String key)
  {
    return properties.get(key);
  }

  public void setProperty(String key, Object value)
  {
    properties.put(key, value);
  }

  /** The project's source root: "src" under its folder. */
  public File getSourceDirectory()
  {
    return new File(getBaseDirectory(), "src");
  }

  /** The project's output folder: "classes" under its folder. */
  public File getOutputDirectory()
  {
    return new File(getBaseDirectory(), "classes");
  }

  /** Reads the settings lists of the .jpr file, when there is one: <project><list name="..."><item>...</item></list></project>. */
  public void open()
  {
    super.open();
    File file = getFile();
    if (file == null || !file.isFile())
    {
      return;
    }
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
      NodeList lists = doc.getElementsByTagName("list");
      for (int i = 0; i < lists.getLength(); i++)
      {
        org.w3c.dom.Element list = (org.w3c.dom.Element) lists.item(i);
        List<String> items = new ArrayList<String>();
        NodeList itemNodes = list.getElementsByTagName("item");
        for (int j = 0; j < itemNodes.getLength(); j++)
        {
          items.add(itemNodes.item(j).getTextContent().trim());
        }
        properties.put(list.getAttribute("name"), items);
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + file, e);
    }
  }

  /** The .jpr text: each setting that is a list of names. */
  protected String getText()
  {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<project>\n");
    for (Map.Entry<String, Object> e : new TreeMap<String, Object>(properties).entrySet())
    {
      if (e.getValue() instanceof List && ((List<?>) e.getValue()).stream().allMatch(o -> o instanceof String))
      {
        sb.append("  <list name=\"").append(escape(e.getKey())).append("\">\n");
        for (Object item : (List<?>) e.getValue())
        {
          sb.append("    <item>").append(escape((String) item)).append("</item>\n");
        }
        sb.append("  </list>\n");
      }
    }
    return sb.append("</project>\n").toString();
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
