// Stand-in for the host's component model of visual classes: the components of one project, one per source file.
package oracle.jdeveloper.cmt;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.internal.JpFile;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public class CmtComponents
{
  private final Project project;
  private final Map<SourceFile, CmtSourceComponent> components = new HashMap<SourceFile, CmtSourceComponent>();
  private CmtPackages packages;

  CmtComponents(Project project)
  {
    this.project = project;
  }

  public Project getProject()
  {
    return project;
  }

  /** The component of the file's primary class, or null when the file declares no class. */
  public CmtComponent getComponent(SourceFile file)
  {
    if (file == null || file.getSourcePrimaryClass() == null)
    {
      return null;
    }
    CmtSourceComponent c = components.get(file);
    if (c == null)
    {
      c = new CmtSourceComponent(this, (JpFile) file);
      components.put(file, c);
    }
    return c;
  }

  public CmtComponent getComponent(URL url)
  {
    return url == null ? null : getComponent(JavaManager.getJavaManager(project).getSourceFile(url));
  }

  public CmtPackages getPackages()
  {
    if (packages == null)
    {
      URL out = null;
      URL src = null;
      try
      {
        out = project == null ? null : JavaProject.getInstance(project).getOutputDirectory();
        src = project == null ? null : PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
      }
      catch (RuntimeException e)
      {
        // No output or source folder: classes come from the class path only.
      }
      packages = new CmtPackages(out, src);
    }
    return packages;
  }
}
