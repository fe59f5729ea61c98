// Stand-in for the business-components design-time application helper: adds and removes a project's named libraries.
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;

public class JdvApplication
{
  /** Adds the named library unless the project already has it. */
  public static void addLibraryToProject(Project project, String libraryName)
  {
    JProjectLibraries libs = JProjectLibraries.getInstance(project);
    String[] names = libs.getLibraryList();
    if (names != null)
    {
      for (String n : names)
      {
        if (n.equals(libraryName))
        {
          return;
        }
      }
    }
    libs.addLibrary(libraryName);
  }

  public static void removeLibraryFromProject(Project project, String libraryName)
  {
    JProjectLibraries.getInstance(project).removeLibrary(libraryName);
  }
}
