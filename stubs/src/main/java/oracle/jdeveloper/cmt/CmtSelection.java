// Stand-in for the host's component model of visual classes: the selected nodes of a component's visual tree.
package oracle.jdeveloper.cmt;

public class CmtSelection
{
  private CmtModelNode[] selection = new CmtModelNode[0];

  public CmtModelNode[] getSelection()
  {
    return selection.clone();
  }

  public void setSelection(CmtModelNode[] nodes)
  {
    selection = nodes == null ? new CmtModelNode[0] : nodes.clone();
  }
}
