// Stand-in for the data-binding design time's project manager: the packages and source path data-binding files use.
package oracle.adfdtinternal.model.ide.managers;


import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public final class ProjectManager
{
  private ProjectManager()
  {
  }

  /** The project's default Java package; when it has none, its name in lower case (letters and digits only). */
  public static String getProjectDefaultPackage(Project project)
  {
    if (project == null)
    {
      return "";
    }
    String pkg = JavaProject.getInstance(project).getDefaultPackage();
    if (pkg != null && pkg.length() > 0)
    {
      return pkg;
    }
    String name = project.getShortLabel();
    if (name.indexOf('.') > 0)
    {
      name = name.substring(0, name.lastIndexOf('.'));
    }
    return name.replaceAll("[^A-Za-z0-9]", "").toLowerCase();
  }

  /** The package of the project's DataBindings.cpx: the one the loaded or existing file has, else the default package. */
  public static String getADFPackageName(Project project)
  {
    Application app = ApplicationManager.findApplication(project);
    if (app != null && app.getPackageName() != null)
    {
      return app.getPackageName();
    }
    String found = ApplicationManager.findCpxPackage(project);
    return found != null ? found : getProjectDefaultPackage(project);
  }

  public static String getPageDefinitionSubPackage(Project project)
  {
    return ADFMSettings.getInstance(project).getPageDefinitionSubPackage();
  }

  public static URLPath getProjectSourcePath(Project project)
  {
    return project == null ? null : PathsConfiguration.getInstance(project).getProjectSourcePath();
  }
}
