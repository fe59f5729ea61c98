package oracle.jbo.dt.ui.wizards.util;

import java.awt.Frame;
import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

/**
 * IDE helpers shared by the wizards: the node of a file in a project, file existence and the IDE
 * frame that parents their dialogs.
 */
public final class JDevDT
{
  private JDevDT()
  {
  }

  /**
   * Returns the node of the file, creating it (a JavaSourceNode for a .java file) when the IDE has
   * none yet, and adds it to the project.
   */
  public static Node createOrFindNode(Project project, URL url)
  {
    Node node = NodeFactory.find(url);
    if (node == null)
    {
      // Reached only when the IDE has no node for the URL yet.
      node = NodeFactory.findOrCreate(url);
    }
    // A null project only finds or creates the node; the containsChild check keeps the node from
    // being added twice.
    if (project != null && node != null && !project.containsChild(node))
    {
      project.add(node);
    }
    return node;
  }

  public static boolean urlExists(URL url)
  {
    return URLFileSystem.exists(url);
  }

  public static Frame getTopFrame()
  {
    return Ide.getMainWindow();
  }
}
