// Stand-in for the data-binding design time's IDE-side holder of a page definition: its node and project.
package oracle.adfdtinternal.model.ide.objects;

import java.io.IOException;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;

public class PageDefinitionNodeObject
{
  private final PageDefinition mPageDefinition;
  private BindingContainerXmlNode mNode;

  public PageDefinitionNodeObject(PageDefinition pageDefinition, BindingContainerXmlNode node)
  {
    mPageDefinition = pageDefinition;
    mNode = node;
  }

  public PageDefinition getPageDefinition()
  {
    return mPageDefinition;
  }

  public Node getNode()
  {
    return mNode;
  }

  public Project getProject()
  {
    return mNode.getProject();
  }

  /** Sets the project; a page definition made outside any node moves into the node of its path (its full name) there. */
  public void setProject(Project project)
  {
    if (mNode.getURL() == null && project != null && mPageDefinition.getId() != null)
    {
      BindingContainerXmlNode node =
        NodeManager.getInstance().findOrCreatePageDefinitionNode(project, mPageDefinition.getFullName());
      node.setContainer(mPageDefinition);
      mPageDefinition.setNodeObject(this);
      mNode = node;
    }
    mNode.setProject(project);
    if (mPageDefinition.getApplication() == null && project != null)
    {
      mPageDefinition.setApplication(ApplicationManager.findApplication(project));
    }
  }

  /** Writes the page definition file. */
  public void saveToXML() throws IOException
  {
    mNode.save();
  }

  /** Writes the page definition file and adds its node to the project. */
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
