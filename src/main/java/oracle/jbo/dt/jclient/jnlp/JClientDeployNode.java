/*
 * IDE text node for ".jcd" files that can be deleted, renamed and saved. It carries the directory
 * to archive and the output file name for a deployment. getProjectOutDir is a static helper that
 * turns a project's output directory URL into a platform path.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaProject;

public class JClientDeployNode extends TextNode
{
  /**
   * Extension that JNLPAddin maps to this node class.
   */
  public static final String ext=".jcd";

  protected String dirToArchive;
  protected String outFileName;
  
  
  public JClientDeployNode(URL url)
  {
    super(url);
    getAttributes().set(ElementAttributes.DELETEABLE|ElementAttributes.RENAMEABLE|ElementAttributes.SAVEABLE);
  }

  public JClientDeployNode()
  {
    super();
    getAttributes().set(ElementAttributes.DELETEABLE|ElementAttributes.RENAMEABLE|ElementAttributes.SAVEABLE);
  }


  public Icon getIcon()
  {
    return Res.getIcon(52);
  }
 
  public void setDirToArchive(String dirToArchive)
  {
    this.dirToArchive = dirToArchive;
  }

  public String getDirToArchive()
  {
    return this.dirToArchive;
  }
  
  public void setOutFileName(String outFileName)
  {
    this.outFileName = outFileName;
  }
  
  public String getOutFileName()
  {
    return this.outFileName;
  }
  
  public static String getProjectOutDir(Project project)
  {
    URL u = JavaProject.getInstance(project).getOutputDirectory();
    return URLFileSystem.getPlatformPathName(u);    
  }
}
