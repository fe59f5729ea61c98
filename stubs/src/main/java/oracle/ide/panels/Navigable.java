// Stand-in for the host's settings tree entry: a label, the page class it shows and its child entries.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.List;

public class Navigable
{
  private final String label;
  private final Class pageClass;
  private final List<Navigable> children = new ArrayList<Navigable>();

  public Navigable(String label, Class pageClass)
  {
    this.label = label;
    this.pageClass = pageClass;
  }

  public void addChildNavigable(Navigable child)
  {
    children.add(child);
  }

  public List<Navigable> getChildNavigables()
  {
    return children;
  }

  public String getShortLabel()
  {
    return label;
  }

  public Class getTraversableClass()
  {
    return pageClass;
  }
}
