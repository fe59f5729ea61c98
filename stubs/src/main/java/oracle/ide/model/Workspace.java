// Stand-in for the host's workspace: the projects it holds.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Workspace extends Node
{
  private final List<Element> children = new ArrayList<Element>();

  public Workspace(URL url)
  {
    super(url);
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

  public Iterator getChildren()
  {
    return new ArrayList<Element>(children).iterator();
  }

  public boolean mayHaveChildren()
  {
    return true;
  }
}
