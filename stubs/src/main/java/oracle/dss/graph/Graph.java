// Stand-in for the graph library's graph bean: an empty graph.
package oracle.dss.graph;

import javax.swing.JComponent;

public class Graph extends JComponent
{
  /** The model its binding gives it; nothing reads it here. */
  public void setModel(Object model)
  {
  }
}
