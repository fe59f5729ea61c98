// Stand-in for the host's project dependencies, kept in the project.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class DependencyConfiguration
{
  private static final String KEY = "dependencies";
  private static final Logger LOGGER = Logger.getLogger(DependencyConfiguration.class.getName());

  private final List dependencies;

  private DependencyConfiguration(List dependencies)
  {
    this.dependencies = dependencies;
  }

  public static DependencyConfiguration getInstance(Project project)
  {
    List list = (List) project.getProperty(KEY);
    if (list == null)
    {
      list = new ArrayList();
      project.setProperty(KEY, list);
    }
    return new DependencyConfiguration(list);
  }

  public static Logger getLogger()
  {
    return LOGGER;
  }

  public void addDependency(Dependable dependable)
  {
    if (dependable != null && !dependencies.contains(dependable))
    {
      dependencies.add(dependable);
    }
  }

  public void removeDependency(Dependable dependable)
  {
    dependencies.remove(dependable);
  }

  public List getAllDependenciesList()
  {
    return new ArrayList(dependencies);
  }

  public Iterator getDependencies()
  {
    return getAllDependenciesList().iterator();
  }
}
