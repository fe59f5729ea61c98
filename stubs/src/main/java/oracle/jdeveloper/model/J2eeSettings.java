// Stand-in for the host's J2EE project settings: the HTML root folder (default <folder>/public_html) and the web context
// root (default the project's name), kept in the project.
package oracle.jdeveloper.model;

import java.io.File;

import oracle.ide.model.Project;

public class J2eeSettings
{
  private static final String HTML_ROOT = "j2ee.htmlRoot";
  private static final String CONTEXT_ROOT = "j2ee.webContextRoot";

  private final Project project;

  private J2eeSettings(Project project)
  {
    this.project = project;
  }

  public static J2eeSettings getInstance(Project project)
  {
    return new J2eeSettings(project);
  }

  /** The HTML root folder as a platform path. */
  public String getHtmlRootDirectory()
  {
    String dir = (String) project.getProperty(HTML_ROOT);
    return dir != null ? dir : new File(project.getBaseDirectory(), "public_html").getPath();
  }

  public String getJ2eeWebContextRoot()
  {
    String root = (String) project.getProperty(CONTEXT_ROOT);
    if (root == null)
    {
      String name = project.getShortLabel();
      root = name.endsWith(".jpr") ? name.substring(0, name.length() - 4) : name;
    }
    return root;
  }
}
