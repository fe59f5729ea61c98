// Stand-in for the data-binding design time's application manager: finds or makes a project's DataBindings.cpx application.
package oracle.adfdtinternal.model.ide.managers;

import java.beans.PropertyVetoException;
import java.io.File;
import java.net.URL;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

public final class ApplicationManager
{
  public static final String CPX_NAME = "DataBindings";
  public static final String CPX_EXTENSION = ".cpx";

  private ApplicationManager()
  {
  }

  /** The package of a DataBindings.cpx file under the project's sources (the first found), or null. */
  public static String findCpxPackage(Project project)
  {
    if (project == null)
    {
      return null;
    }
    File root = project.getSourceDirectory();
    File found = findFile(root, CPX_NAME + CPX_EXTENSION);
    if (found == null)
    {
      return null;
    }
    String rel = found.getParentFile().getAbsolutePath().substring(root.getAbsolutePath().length());
    rel = rel.replace(File.separatorChar, '.');
    while (rel.startsWith("."))
    {
      rel = rel.substring(1);
    }
    return rel;
  }

  private static File findFile(File dir, String name)
  {
    File[] files = dir.listFiles();
    if (files == null)
    {
      return null;
    }
    java.util.Arrays.sort(files);
    for (File f : files)
    {
      if (f.isFile() && f.getName().equals(name))
      {
        return f;
      }
    }
    for (File f : files)
    {
      if (f.isDirectory())
      {
        File found = findFile(f, name);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  /** The project's .cpx file: the existing one, else DataBindings.cpx in the project's default package. */
  public static URL getCpxURL(Project project)
  {
    String pkg = findCpxPackage(project);
    if (pkg == null)
    {
      pkg = ProjectManager.getProjectDefaultPackage(project);
    }
    String path = pkg.length() == 0 ? CPX_NAME : pkg + "." + CPX_NAME;
    return NodeManager.getFileURL(project, path, CPX_EXTENSION);
  }

  /** The dotted name of the project's .cpx file, e.g. "view.DataBindings". */
  public static String getCpxNodeFullName(Project project)
  {
    Application app = findApplication(project);
    if (app != null && app.getId() != null)
    {
      return app.getFullName();
    }
    String pkg = ProjectManager.getADFPackageName(project);
    return pkg.length() == 0 ? CPX_NAME : pkg + "." + CPX_NAME;
  }

  /** The node of the project's .cpx file, made (not written) when missing; its application is set up. */
  public static CpxNode findCpxNode(Project project)
  {
    if (project == null)
    {
      return null;
    }
    CpxNode node = loadedCpxNode(project);
    if (node == null)
    {
      node = NodeFactory.findOrCreate(CpxNode.class, getCpxURL(project));
    }
    if (node.getProject() == null)
    {
      node.setProject(project);
    }
    initialize(node.getAppDef(), project);
    return node;
  }

  private static CpxNode loadedCpxNode(Project project)
  {
    Node node = NodeFactory.find(getCpxURL(project));
    return node instanceof CpxNode ? (CpxNode)node : null;
  }

  private static void initialize(Application app, Project project)
  {
    app.setProject(project);
    if (app.getId() == null)
    {
      try
      {
        app.setId(CPX_NAME);
      }
      catch (PropertyVetoException e)
      {
        throw new IllegalStateException(e);
      }
    }
    if (app.getPackageName() == null)
    {
      String pkg = findCpxPackage(project);
      app.setPackageName(pkg != null ? pkg : ProjectManager.getProjectDefaultPackage(project));
    }
  }

  /** The project's application when it has one (loaded, or a .cpx file on disk); else null. */
  public static Application findApplication(Project project)
  {
    if (project == null)
    {
      return null;
    }
    CpxNode node = loadedCpxNode(project);
    if (node == null && findCpxPackage(project) == null)
    {
      return null;
    }
    if (node != null && !node.exists())
    {
      return null;
    }
    return findCpxNode(project).getAppDef();
  }

  public static Application getDTApplication(Project project)
  {
    return findApplication(project);
  }

  /** The project's application, made in memory when missing; it is written when saved. */
  public static Application findOrCreateApplication(Project project)
  {
    return project == null ? null : findCpxNode(project).getAppDef();
  }

  /** The application's data control of the same id, else the given one, added to the application. */
  public static DataControl findOrCreateDataControlInApplication(Application app, DataControl dc)
  {
    if (app == null || dc == null)
    {
      return dc;
    }
    DataControl existing = app.findDataControl(dc.getId());
    if (existing != null)
    {
      return existing;
    }
    app.addDataControl(dc);
    return dc;
  }
}
