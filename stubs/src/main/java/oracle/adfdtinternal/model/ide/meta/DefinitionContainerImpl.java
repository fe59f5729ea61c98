// Stand-in for the data-binding design time's plain metadata container: named definitions in order.
package oracle.adfdtinternal.model.ide.meta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;

public class DefinitionContainerImpl implements DefinitionContainer
{
  private final Map<String, NamedDefinition> mDefs = new LinkedHashMap<String, NamedDefinition>();

  public void add(NamedDefinition def)
  {
    mDefs.put(def.getName(), def);
  }

  public Object find(String name)
  {
    return name == null ? null : mDefs.get(name);
  }

  public Iterator iterator()
  {
    return new ArrayList<NamedDefinition>(mDefs.values()).iterator();
  }

  public boolean isEmpty()
  {
    return mDefs.isEmpty();
  }

  public int size()
  {
    return mDefs.size();
  }
}
