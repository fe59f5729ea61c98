// Stand-in for the host's static entry point: the active workspace and project, the main window, the host folders,
// command ids and the IDE listeners.
package oracle.ide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.dialogs.WaitCursor;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class Ide
{
  private static Workspace activeWorkspace;
  private static Project activeProject;
  private static MainWindow mainWindow;
  private static final WaitCursor WAIT_CURSOR = new WaitCursor();
  private static final List<IdeListener> LISTENERS = new ArrayList<IdeListener>();
  private static final Map<String, Integer> COMMAND_IDS = new HashMap<String, Integer>();

  private Ide()
  {
  }

  public static Workspace getActiveWorkspace()
  {
    return activeWorkspace;
  }

  public static void setActiveWorkspace(Workspace workspace)
  {
    activeWorkspace = workspace;
  }

  public static Project getActiveProject()
  {
    return activeProject;
  }

  public static void setActiveProject(Project project)
  {
    activeProject = project;
  }

  public static synchronized MainWindow getMainWindow()
  {
    if (mainWindow == null)
    {
      mainWindow = new MainWindow("Host");
    }
    return mainWindow;
  }

  /** The folder where the host keeps its settings: the system property ide.system.dir, else a folder in the user's home. */
  public static String getSystemDirectory()
  {
    String dir = System.getProperty("ide.system.dir");
    if (dir == null)
    {
      dir = new File(System.getProperty("user.home"), ".ide-host").getPath();
    }
    new File(dir).mkdirs();
    return dir;
  }

  /** The host's install folder: the system property ide.home.dir, else the folder the host runs in. */
  public static String getHomeDirectory()
  {
    String dir = System.getProperty("ide.home.dir");
    return dir != null ? dir : new File(System.getProperty("user.dir")).getAbsolutePath();
  }

  /** The folder above the host's install folder. */
  public static String getOracleHomeDirectory()
  {
    String dir = System.getProperty("ide.oracle.home.dir");
    if (dir != null)
    {
      return dir;
    }
    File parent = new File(getHomeDirectory()).getParentFile();
    return parent != null ? parent.getPath() : getHomeDirectory();
  }

  /** True: code runs inside the (stand-in) host. */
  public static boolean isRunning()
  {
    return true;
  }

  public static WaitCursor getWaitCursor()
  {
    return WAIT_CURSOR;
  }

  /** The id of the named command, made on first request. */
  public static synchronized int findOrCreateCmdID(String name)
  {
    Integer id = COMMAND_IDS.get(name);
    if (id == null)
    {
      id = COMMAND_IDS.size() + 1;
      COMMAND_IDS.put(name, id);
    }
    return id;
  }

  public static synchronized void addIdeListener(IdeListener l)
  {
    LISTENERS.add(l);
  }

  public static synchronized List<IdeListener> getIdeListeners()
  {
    return new ArrayList<IdeListener>(LISTENERS);
  }
}
