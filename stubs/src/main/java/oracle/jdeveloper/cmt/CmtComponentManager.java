// Stand-in for the host's component model of visual classes: the components of each project.
package oracle.jdeveloper.cmt;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;

public final class CmtComponentManager
{
  private static final Map<Project, CmtComponents> COMPONENTS = new HashMap<Project, CmtComponents>();

  private CmtComponentManager()
  {
  }

  public static synchronized CmtComponents getCmtComponents(Project project)
  {
    CmtComponents c = COMPONENTS.get(project);
    if (c == null)
    {
      c = new CmtComponents(project);
      COMPONENTS.put(project, c);
    }
    return c;
  }
}
