// Stand-in for the host's dependency on another project.
package oracle.jdeveloper.library;

import java.util.Iterator;

import oracle.ide.model.Dependable;
import oracle.ide.model.Project;

public class ProjectLibrary implements Dependable
{
  private final Project project;

  public ProjectLibrary(Project project)
  {
    this.project = project;
  }

  public Project getProject()
  {
    return project;
  }

  public Object getSource()
  {
    return project;
  }

  public Iterator getDependencies()
  {
    return null;
  }

  public boolean equals(Object o)
  {
    return o instanceof ProjectLibrary && ((ProjectLibrary) o).project == project;
  }

  public int hashCode()
  {
    return System.identityHashCode(project);
  }

  public String toString()
  {
    return project == null ? "" : project.getShortLabel();
  }
}
