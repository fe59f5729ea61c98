// Stand-in for the host's library registry: one file "<name>.library" per library in the host's "libraries"
// folder, one class path entry per line.
package oracle.jdeveloper.library;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ide.Ide;

public class JLibraryManager
{
  private static final JLibraryManager INSTANCE = new JLibraryManager();

  public static JLibraryManager getInstance()
  {
    return INSTANCE;
  }

  public static List<JLibrary> getLibraries()
  {
    List<JLibrary> libs = new ArrayList<JLibrary>();
    File[] files = new File(Ide.getSystemDirectory(), "libraries").listFiles((dir, n) -> n.endsWith(".library"));
    if (files != null)
    {
      Arrays.sort(files);
      for (File f : files)
      {
        try
        {
          String name = f.getName().substring(0, f.getName().length() - ".library".length());
          libs.add(new JLibrary(name, Files.readAllLines(f.toPath())));
        }
        catch (IOException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
    return libs;
  }

  public static JLibrary findLibrary(String name)
  {
    for (JLibrary lib : getLibraries())
    {
      if (lib.getName().equals(name))
      {
        return lib;
      }
    }
    return null;
  }
}
