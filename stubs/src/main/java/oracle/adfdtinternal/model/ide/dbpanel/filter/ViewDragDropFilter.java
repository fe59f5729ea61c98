// Stand-in for the data-binding design time's collection drop filter: a table, a tree or a navigation bar is bound to a collection node only.
package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

public class ViewDragDropFilter implements DragDropFilter
{
  static final String[] COLLECTION_CONTROLS = { "javax.swing.JTable", "javax.swing.JTree",
                                                "oracle.jbo.uicli.controls.JUNavigationBar" };

  public boolean isSupportsControlClass(String controlClassName, DataControlTreeNode node)
  {
    return AttrTypeDragDropFilter.contains(COLLECTION_CONTROLS, controlClassName);
  }

  public boolean isAllowControlDrop(String bindingTypeName, String controlClassName, DataControlTreeNode node)
  {
    return node != null && (node.getNodeType() == DataControlTreeNode.COLLECTION ||
                            node.getNodeType() == DataControlTreeNode.METHOD_RESULT_COLLECTION);
  }

  public String getErrorMessage()
  {
    return "This control can only be bound to a collection.";
  }
}
