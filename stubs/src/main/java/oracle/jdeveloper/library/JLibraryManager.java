// Stand-in for the host's library registry: one file "<name>.library" per library in the host's "libraries"
// folder, one class path entry per line; an install root's libraries are the same files in "<root>/libraries", their
// relative entries taken under the root.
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
    return readLibraries(new File(Ide.getSystemDirectory(), "libraries"), null);
  }

  /** The library definitions of an install root. */
  public static JLibraryList getLibraryList(String rootDir)
  {
    JLibraryList list = new JLibraryList();
    for (JLibrary lib : readLibraries(new File(rootDir, "libraries"), new File(rootDir)))
    {
      list.add(lib);
    }
    return list;
  }

  private static List<JLibrary> readLibraries(File folder, File root)
  {
    List<JLibrary> libs = new ArrayList<JLibrary>();
    File[] files = folder.listFiles((dir, n) -> n.endsWith(".library"));
    if (files != null)
    {
      Arrays.sort(files);
      for (File f : files)
      {
        try
        {
          String name = f.getName().substring(0, f.getName().length() - ".library".length());
          List<String> entries = new ArrayList<String>();
          for (String line : Files.readAllLines(f.toPath()))
          {
            boolean relative = root != null && line.trim().length() > 0 && !new File(line.trim()).isAbsolute();
            entries.add(relative ? new File(root, line.trim()).getPath() : line);
          }
          libs.add(new JLibrary(name, entries));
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
