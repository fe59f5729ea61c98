// Stand-in for the data-binding design time's application node: the DataBindings.cpx file and the application it holds.
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.net.URL;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.objects.ApplicationNodeObject;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

import org.w3c.dom.Document;

public class CpxNode extends Node
{
  private Application mApplication;
  private Project mProject;

  public CpxNode()
  {
  }

  public CpxNode(URL url)
  {
    super(url);
  }

  public Project getProject()
  {
    return mProject;
  }

  public void setProject(Project project)
  {
    mProject = project;
    if (mApplication != null)
    {
      mApplication.setProject(project);
    }
  }

  /** The application: read from the file when it exists, else a new, empty one. */
  public synchronized Application getAppDef()
  {
    if (mApplication == null)
    {
      Document doc = NodeManager.readDocument(getFile());
      setAppDef(doc == null ? new Application() : new Application(doc));
    }
    return mApplication;
  }

  public synchronized void setAppDef(Application application)
  {
    mApplication = application;
    application.setProject(mProject);
    application.setNodeObject(new ApplicationNodeObject(application, this));
  }

  public boolean exists()
  {
    return mApplication != null || (getFile() != null && getFile().exists());
  }

  protected String getText()
  {
    return mApplication == null ? null : NodeManager.writeDocument(mApplication.getDocument());
  }
}
