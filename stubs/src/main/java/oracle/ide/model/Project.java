// Stand-in for the host's project: "<folder>/<name>.jpr" with its child nodes; sources under the folder's src/.
package oracle.ide.model;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Project extends Node
{
  private final List<Element> children = new ArrayList<Element>();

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

  public boolean containsChild(Element child)
  {
    return children.contains(child);
  }

  public List<Element> getChildren()
  {
    return children;
  }

  /** The project's source root: "src" under its folder. */
  public File getSourceDirectory()
  {
    return new File(getBaseDirectory(), "src");
  }
}
