// Stand-in for the host's library definition: a name and its class path entries.
package oracle.jdeveloper.library;

import java.util.List;

public class JLibrary
{
  private final String name;
  private final List<String> classPath;

  public JLibrary(String name, List<String> classPath)
  {
    this.name = name;
    this.classPath = classPath;
  }

  public String getName()
  {
    return name;
  }

  public List<String> getClassPathEntries()
  {
    return classPath;
  }

  public String toString()
  {
    return name;
  }
}
