// Stand-in for the data-binding design time's drop filter: whether a control may be bound to a data control node (a filter that supports the control class decides alone).
package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

public interface DragDropFilter
{
  boolean isSupportsControlClass(String controlClassName, DataControlTreeNode node);

  boolean isAllowControlDrop(String bindingTypeName, String controlClassName, DataControlTreeNode node);

  String getErrorMessage();
}
