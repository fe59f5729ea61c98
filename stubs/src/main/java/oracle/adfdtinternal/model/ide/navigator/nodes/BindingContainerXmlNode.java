// Stand-in for the data-binding design time's page definition node: the <Name>PageDef.xml file and the page definition it holds.
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.net.URL;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

import org.w3c.dom.Document;

public class BindingContainerXmlNode extends Node
{
  private PageDefinition mContainer;
  private Project mProject;
  private boolean mDisplayWarnings = true;

  public BindingContainerXmlNode()
  {
  }

  public BindingContainerXmlNode(URL url)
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
    if (mContainer != null && mContainer.getApplication() == null && project != null)
    {
      mContainer.setApplication(ApplicationManager.findApplication(project));
    }
  }

  /** The page definition: read from the file when it exists, else a new, empty one. */
  public synchronized PageDefinition getContainer()
  {
    if (mContainer == null)
    {
      Document doc = NodeManager.readDocument(getFile());
      setContainer(PageDefinitionManager.newPageDefinition(doc));
    }
    return mContainer;
  }

  /** Makes the node hold the given page definition. */
  public synchronized void setContainer(PageDefinition container)
  {
    mContainer = container;
    container.setNodeObject(new PageDefinitionNodeObject(container, this));
    if (container.getApplication() == null && mProject != null)
    {
      container.setApplication(ApplicationManager.findApplication(mProject));
    }
  }

  public boolean getDisplayWarningsFlag()
  {
    return mDisplayWarnings;
  }

  public void setDisplayWarningsFlag(boolean flag)
  {
    mDisplayWarnings = flag;
  }

  /** Forgets the page definition held, so the next use reads the file again. */
  public synchronized void close()
  {
    mContainer = null;
  }

  protected String getText()
  {
    return mContainer == null ? null : NodeManager.writeDocument(mContainer.getDocument());
  }
}
