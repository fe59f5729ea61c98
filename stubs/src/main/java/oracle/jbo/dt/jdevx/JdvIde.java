// Stand-in for the business-components design-time IDE helper: URLs from paths and nodes added to projects.
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

public class JdvIde
{
  /** A directory URL for an existing directory, else a file URL. */
  public static URL createURL(String path)
  {
    return new File(path).isDirectory() ? URLFactory.newDirURL(path) : URLFactory.newFileURL(path);
  }

  /** A node for the URL, added to the parent project (the project itself when no parent is given). */
  public static Node createNode(Project project, URL url, Project parent)
  {
    Node node = new Node(url);
    (parent != null ? parent : project).add(node);
    return node;
  }
}
