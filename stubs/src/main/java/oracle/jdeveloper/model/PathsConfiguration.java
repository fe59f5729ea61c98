// Stand-in for the host's project paths: source path (default <folder>/src/), its Java content set and the run class
// path (output folder, then the project libraries), kept in the project.
package oracle.jdeveloper.model;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.library.JLibrary;

public class PathsConfiguration
{
  private static final String SOURCE_PATH = "paths.sourcePath";

  private final Project project;

  private PathsConfiguration(Project project)
  {
    this.project = project;
  }

  public static PathsConfiguration getInstance(Project project)
  {
    return new PathsConfiguration(project);
  }

  public URLPath getProjectSourcePath()
  {
    URLPath path = (URLPath) project.getProperty(SOURCE_PATH);
    if (path == null)
    {
      path = new URLPath();
      path.add(URLFactory.newDirURL(project.getSourceDirectory().getPath()));
      project.setProperty(SOURCE_PATH, path);
    }
    return path;
  }

  public ContentSet getJavaContentSet()
  {
    ContentSet set = new ContentSet();
    set.getURLPath().add(getProjectSourcePath());
    return set;
  }

  public URLPath getRunClassPath()
  {
    URLPath path = new URLPath();
    path.add(JavaProject.getInstance(project).getOutputDirectory());
    for (JLibrary lib : JProjectLibraries.getInstance(project).getLibraries())
    {
      path.add(lib.getClassPath());
    }
    return path;
  }
}
