// Stand-in for the host's project technology settings, kept in the project.
package oracle.ide.model;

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

  public TechnologyScope getTechnologyScope()
  {
    return (TechnologyScope) project.getProperty(KEY);
  }

  public void setTechnologyScope(TechnologyScope scope)
  {
    project.setProperty(KEY, scope);
  }
}
