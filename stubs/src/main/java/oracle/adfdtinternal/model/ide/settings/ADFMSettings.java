// Stand-in for the data-binding design time's project settings: where the .cpx and page definitions go.
package oracle.adfdtinternal.model.ide.settings;

import java.net.URL;

import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.ide.model.Project;

public class ADFMSettings
{
  public static final String DEFAULT_PAGE_DEF_SUB_PACKAGE = "pageDefs";

  private final Project mProject;

  private ADFMSettings(Project project)
  {
    mProject = project;
  }

  public static ADFMSettings getInstance(Project project)
  {
    return new ADFMSettings(project);
  }

  /** The package of the project's DataBindings.cpx: the package of an existing one, else the project's default package. */
  public String getMetaDataPackage()
  {
    return ProjectManager.getADFPackageName(mProject);
  }

  public String getPageDefinitionSubPackage()
  {
    return DEFAULT_PAGE_DEF_SUB_PACKAGE;
  }

  /** The folder the data-binding files are written under: the project's source root. */
  public static URL getSourceDirectory(Project project)
  {
    try
    {
      return project == null ? null : project.getSourceDirectory().toURI().toURL();
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
