// Stand-in for the host's Java project settings: default package and output folder (default <folder>/classes/), kept
// in the project.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

public class JavaProject
{
  private static final String DEFAULT_PACKAGE = "java.defaultPackage";
  private static final String RECENT_PACKAGE = "java.mostRecentPackage";
  private static final String OUTPUT = "java.outputDirectory";

  private final Project project;

  private JavaProject(Project project)
  {
    this.project = project;
  }

  public static JavaProject getInstance(Project project)
  {
    return new JavaProject(project);
  }

  /** The project's default package; until one is set, the project's name in lower case, as the host names it. */
  public String getDefaultPackage()
  {
    String p = (String) project.getProperty(DEFAULT_PACKAGE);
    if (p == null)
    {
      String label = project.getShortLabel();
      p = label.substring(0, label.lastIndexOf('.') < 0 ? label.length() : label.lastIndexOf('.')).toLowerCase().replaceAll("[^a-z0-9_]", "");
    }
    return p;
  }

  public void setDefaultPackage(String name)
  {
    project.setProperty(DEFAULT_PACKAGE, name);
  }

  public void setMostRecentPackage(String name)
  {
    project.setProperty(RECENT_PACKAGE, name);
  }

  public URL getOutputDirectory()
  {
    URL url = (URL) project.getProperty(OUTPUT);
    return url != null ? url : URLFactory.newDirURL(project.getOutputDirectory().getPath());
  }
}
