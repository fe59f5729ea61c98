// Stand-in for the data-binding design time's IDE-side holder of an application: its .cpx node and project.
package oracle.adfdtinternal.model.ide.objects;

import java.io.IOException;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;

public class ApplicationNodeObject
{
  private final Application mApplication;
  private final CpxNode mNode;

  public ApplicationNodeObject(Application application, CpxNode node)
  {
    mApplication = application;
    mNode = node;
  }

  public Application getApplication()
  {
    return mApplication;
  }

  public Node getNode()
  {
    return mNode;
  }

  public Project getProject()
  {
    return mNode.getProject();
  }

  public void setProject(Project project)
  {
    mNode.setProject(project);
  }

  /** Writes the .cpx file. */
  public void saveToXML() throws IOException
  {
    mNode.save();
  }

  /** Writes the .cpx file and adds its node to the project. */
  public void saveAndAddToProject()
  {
    try
    {
      saveToXML();
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot write " + mNode.getURL(), e);
    }
    Project project = getProject();
    if (project != null && !project.containsChild(mNode))
    {
      project.add(mNode);
      UpdateMessage.fireChildAdded(project, mNode);
    }
  }
}
