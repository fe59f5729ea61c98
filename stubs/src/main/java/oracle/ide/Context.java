// Stand-in for the host's context: the workspace, project, node and view an action or wizard works on.
package oracle.ide;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context
{
  private Workspace workspace;
  private Project project;
  private Node node;

  public Context()
  {
  }

  public Context(Context other)
  {
    if (other != null)
    {
      workspace = other.workspace;
      project = other.project;
      node = other.node;
    }
  }

  public Workspace getWorkspace()
  {
    return workspace;
  }

  public void setWorkspace(Workspace workspace)
  {
    this.workspace = workspace;
  }

  public Project getProject()
  {
    return project;
  }

  public void setProject(Project project)
  {
    this.project = project;
  }

  public Node getNode()
  {
    return node;
  }

  public void setNode(Node node)
  {
    this.node = node;
  }
}
