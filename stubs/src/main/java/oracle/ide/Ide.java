// Stand-in for the host's static entry point: the active workspace and project, the main window and the host folders.
package oracle.ide;

import java.awt.Cursor;
import java.io.File;

import javax.swing.JFrame;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public final class Ide
{
  private static Workspace activeWorkspace;
  private static Project activeProject;
  private static JFrame mainWindow;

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

  public static synchronized JFrame getMainWindow()
  {
    if (mainWindow == null)
    {
      mainWindow = new JFrame("Host");
    }
    return mainWindow;
  }

  /** The folder where the host keeps its settings: the system property ide.system.dir, else a folder in the user's home. */
  public static String getSystemDirectory()
  {
    String dir = System.getProperty("ide.system.dir");
    if (dir == null)
    {
      dir = new File(System.getProperty("user.home"), ".jclient-host").getPath();
    }
    new File(dir).mkdirs();
    return dir;
  }

  public static Cursor getWaitCursor()
  {
    return Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
  }
}
