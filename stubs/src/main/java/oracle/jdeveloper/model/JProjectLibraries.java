// Stand-in for the host's project libraries: the names of the libraries a project uses, kept in the project and
// resolved through the library manager.
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;

public class JProjectLibraries
{
  private static final String KEY = "libraries";

  private final List<String> names;

  private JProjectLibraries(List<String> names)
  {
    this.names = names;
  }

  public static JProjectLibraries getInstance(Project project)
  {
    List<String> names = (List<String>) project.getProperty(KEY);
    if (names == null)
    {
      names = new ArrayList<String>();
      project.setProperty(KEY, names);
    }
    return new JProjectLibraries(names);
  }

  public void addLibrary(String name)
  {
    if (!names.contains(name))
    {
      names.add(name);
    }
  }

  public void removeLibrary(String name)
  {
    names.remove(name);
  }

  public String[] getLibraryList()
  {
    return names.toArray(new String[0]);
  }

  public void setLibraryList(String[] list)
  {
    names.clear();
    for (String n : list)
    {
      addLibrary(n);
    }
  }

  /** The project's libraries the library manager knows. */
  public JLibrary[] getLibraries()
  {
    List<JLibrary> libs = new ArrayList<JLibrary>();
    for (String n : names)
    {
      JLibrary lib = JLibraryManager.findLibrary(n);
      if (lib != null)
      {
        libs.add(lib);
      }
    }
    return libs.toArray(new JLibrary[0]);
  }
}
