package oracle.jbo.dt.jclient.ant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element of an Ant build file: a tag name, attributes in the order they were first set,
 * optional text and nested elements, built into a DOM element by createNode.
 */
public class AntBase
{
  private final String tagName;
  /**
   * A linked map keeps first-set order; setting again keeps the position, removing and then
   * setting moves it to the end.
   */
  private final Map attributes = new LinkedHashMap();
  private final List children = new ArrayList();
  private String text;

  protected AntBase(String tagName)
  {
    this.tagName = tagName;
  }

  /**
   * Sets an attribute; a null value removes it, so it is left out of the element.
   */
  protected void setAttribute(String name, String value)
  {
    if (value == null)
    {
      attributes.remove(name);
    }
    else
    {
      attributes.put(name, value);
    }
  }

  protected void setText(String text)
  {
    this.text = text;
  }

  /**
   * Adds a nested element; children are written in the order they were added.
   */
  public void add(AntBase child)
  {
    children.add(child);
  }

  /**
   * Builds this element, its attributes, text and nested elements in the given document.
   */
  public Node createNode(Document doc)
  {
    // Created without a namespace, as plain Ant elements.
    Element element = doc.createElement(tagName);
    Iterator iter = attributes.entrySet().iterator();
    while (iter.hasNext())
    {
      Map.Entry entry = (Map.Entry)iter.next();
      element.setAttribute((String)entry.getKey(), (String)entry.getValue());
    }
    if (text != null)
    {
      // Text is written before the nested elements.
      element.appendChild(doc.createTextNode(text));
    }
    for (int i = 0; i < children.size(); i++)
    {
      // Each child builds its own subtree in the same document, recursively.
      element.appendChild(((AntBase)children.get(i)).createNode(doc));
    }
    return element;
  }
}
