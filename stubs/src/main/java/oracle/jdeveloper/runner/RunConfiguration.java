// Stand-in for the host's run settings of a project: the run target, kept in the project.
package oracle.jdeveloper.runner;

import java.net.URL;

import oracle.ide.model.Project;

public class RunConfiguration
{
  private static final String TARGET = "run.target";

  private final Project project;

  private RunConfiguration(Project project)
  {
    this.project = project;
  }

  public static RunConfiguration getInstance(Project project)
  {
    return new RunConfiguration(project);
  }

  public URL getTargetURL()
  {
    return (URL) project.getProperty(TARGET);
  }

  public void setTargetURL(URL url)
  {
    project.setProperty(TARGET, url);
  }
}
