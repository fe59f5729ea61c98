// Stand-in for the host's list of libraries, looked up by name.
package oracle.jdeveloper.library;

import java.util.ArrayList;
import java.util.List;

public class JLibraryList
{
  private final List<JLibrary> libraries = new ArrayList<JLibrary>();

  public void add(JLibrary lib)
  {
    libraries.add(lib);
  }

  public JLibrary findLibrary(String name)
  {
    for (JLibrary lib : libraries)
    {
      if (lib.getName().equals(name))
      {
        return lib;
      }
    }
    return null;
  }
}
