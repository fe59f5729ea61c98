// Stand-in for the graph library's IDE node: a graph definition file under a folder, written and added to the project.
package oracle.dss.addins.graphExt;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.dss.graph.Graph;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class GraphNode extends Node
{
  private final Graph graph;

  public GraphNode(URL url, Graph graph)
  {
    super(url);
    this.graph = graph;
  }

  /** The graph's definition: an empty graph's is a bare Graph element. */
  protected String getText()
  {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Graph/>\n";
  }

  /**
   * A node for "<dir>/<fileName>" (".xml" added when the name has no extension), written to its file and added
   * to the project; the class and flag are not used.
   */
  public static GraphNode create(Project project, Graph graph, URL dir, String fileName, Class nodeClass, boolean flag)
    throws MalformedURLException
  {
    String name = fileName.indexOf('.') < 0 ? fileName + ".xml" : fileName;
    String base = dir.toExternalForm();
    URL url = new URL(base.endsWith("/") ? base + name : base + "/" + name);
    GraphNode node = new GraphNode(url, graph);
    try
    {
      node.save();
    }
    catch (java.io.IOException e)
    {
      throw new IllegalStateException("Cannot write " + url, e);
    }
    if (project != null)
    {
      project.add(node);
    }
    return node;
  }
}
