// Stand-in for the host's project libraries (implementation package): the same as oracle.jdeveloper.model.JProjectLibraries.
package oracle.jdevimpl.config;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JLibrary;

public class JProjectLibraries
{
  private final oracle.jdeveloper.model.JProjectLibraries libraries;

  private JProjectLibraries(Project project)
  {
    libraries = oracle.jdeveloper.model.JProjectLibraries.getInstance(project);
  }

  public static JProjectLibraries getInstance(Project project)
  {
    return new JProjectLibraries(project);
  }

  public JLibrary[] getLibraries()
  {
    return libraries.getLibraries();
  }

  public String[] getLibraryList()
  {
    return libraries.getLibraryList();
  }

  public void addLibrary(String name)
  {
    libraries.addLibrary(name);
  }
}
