// Stand-in for the host's factory of project dependencies: a dependency on a project.
package oracle.jdeveloper.model;

import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.library.ProjectLibrary;

public final class ProjectDependencyFactory
{
  private ProjectDependencyFactory()
  {
  }

  /** A dependency on the project (null for anything else). */
  public static Dependable findOrCreate(Element project, Workspace workspace)
  {
    return project instanceof Project ? new ProjectLibrary((Project) project) : null;
  }
}
