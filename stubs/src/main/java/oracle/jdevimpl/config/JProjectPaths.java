// Stand-in for the host's project paths (implementation package): the additional class path, kept in the project.
package oracle.jdevimpl.config;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public class JProjectPaths
{
  private static final String KEY = "paths.additionalClassPath";

  private final Project project;

  private JProjectPaths(Project project)
  {
    this.project = project;
  }

  public static JProjectPaths getInstance(Project project)
  {
    return new JProjectPaths(project);
  }

  public URLPath getAdditionalClassPath()
  {
    URLPath path = (URLPath) project.getProperty(KEY);
    if (path == null)
    {
      path = new URLPath();
      project.setProperty(KEY, path);
    }
    return path;
  }
}
