// Stand-in for the host's technology scope: the technologies a project uses.
package oracle.ide.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class TechnologyScope
{
  private final Set<TechId> techs = new LinkedHashSet<TechId>();

  public void add(TechId id)
  {
    techs.add(id);
  }

  public boolean contains(TechId id)
  {
    return techs.contains(id);
  }

  public TechId[] toArray()
  {
    return techs.toArray(new TechId[0]);
  }
}
