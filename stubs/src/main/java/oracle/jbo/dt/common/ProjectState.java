// Stand-in for the business-components design-time project state: change notifications go nowhere.
package oracle.jbo.dt.common;

import oracle.ide.model.Project;

public class ProjectState
{
  private final Project project;

  public ProjectState(Project project)
  {
    this.project = project;
  }

  public Project getProject()
  {
    return project;
  }

  public void sendChangeNotifications()
  {
  }
}
