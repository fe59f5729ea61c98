// Stand-in for the host's technology registry: the host's own technologies and those addins register.
package oracle.ide.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class TechnologyRegistry
{
  private static final TechnologyRegistry INSTANCE = new TechnologyRegistry();

  private final Map<String, TechId> techs = new LinkedHashMap<String, TechId>();

  private TechnologyRegistry()
  {
    // The host's own technologies.
    TechId java = registerTechnology("Java", "Java", "Java", null);
    TechId beans = registerTechnology("JavaBeans", "JavaBeans", "JavaBeans", java);
    registerTechnology("Swing/AWT", "Swing/AWT", "Swing/AWT", beans);
  }

  public static TechnologyRegistry getInstance()
  {
    return INSTANCE;
  }

  public synchronized TechId registerTechnology(String key, String label, String description, TechId parent)
  {
    TechId id = new TechId(key, label, description, parent);
    techs.put(key, id);
    return id;
  }

  public synchronized TechId getTechId(String key)
  {
    return techs.get(key);
  }

  public synchronized Collection<TechId> getTechIds()
  {
    return techs.values();
  }
}
