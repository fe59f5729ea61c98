// Stand-in for the host's context: the workspace, project, node, view and selection an action or wizard works on.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public class Context
{
  private Workspace workspace;
  private Project project;
  private Node node;
  private View view;
  private Element[] selection;
  private final Map<String, Object> properties = new HashMap<String, Object>();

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
      view = other.view;
      selection = other.selection;
      properties.putAll(other.properties);
    }
  }

  /** A context on the active workspace and project. */
  public static Context newIdeContext()
  {
    Context c = new Context();
    c.setWorkspace(Ide.getActiveWorkspace());
    c.setProject(Ide.getActiveProject());
    return c;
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

  public View getView()
  {
    return view;
  }

  public void setView(View view)
  {
    this.view = view;
  }

  /** The selected elements; the context's node when nothing else was selected. */
  public Element[] getSelection()
  {
    if (selection == null)
    {
      return node == null ? new Element[0] : new Element[] { node };
    }
    return selection;
  }

  public void setSelection(Element[] selection)
  {
    this.selection = selection;
  }

  public Object getProperty(String key)
  {
    return properties.get(key);
  }

  public void setProperty(String key, Object value)
  {
    properties.put(key, value);
  }
}
