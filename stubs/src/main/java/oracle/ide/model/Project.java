// Stand-in for the host's project: "<folder>/<name>.jpr" with its child nodes; sources under the folder's src/,
// output under classes/; the settings objects keep their values in the project's property map.
package oracle.ide.model;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
}
