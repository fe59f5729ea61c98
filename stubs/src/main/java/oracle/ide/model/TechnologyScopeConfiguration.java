// Stand-in for the host's project technology settings, kept in the project as the list of the technologies' keys.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public class TechnologyScopeConfiguration
{
  private static final String KEY = "technologyScope";

  private final Project project;

  private TechnologyScopeConfiguration(Project project)
  {
    this.project = project;
  }

  public static TechnologyScopeConfiguration getInstance(Project project)
  {
    return new TechnologyScopeConfiguration(project);
  }

  /** The scope of the technologies of the kept keys (a key the registry doesn't know stands for itself), or null. */
  public TechnologyScope getTechnologyScope()
  {
    List<String> keys = (List<String>) project.getProperty(KEY);
    if (keys == null)
    {
      return null;
    }
    TechnologyScope scope = new TechnologyScope();
    for (String key : keys)
    {
      TechId id = TechnologyRegistry.getInstance().getTechId(key);
      scope.add(id != null ? id : new TechId(key, key, key, null));
    }
    return scope;
  }

  public void setTechnologyScope(TechnologyScope scope)
  {
    List<String> keys = new ArrayList<String>();
    for (TechId id : scope.toArray())
    {
      keys.add(id.getKey());
    }
    project.setProperty(KEY, keys);
  }
}
