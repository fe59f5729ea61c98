package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

/**
 * Decides whether a control may be bound to a data control node. A filter that supports a control
 * class for the node decides alone; getErrorMessage tells why it refused.
 */
public interface DragDropFilter
{
  boolean isSupportsControlClass(String controlClassName, DataControlTreeNode node);

  boolean isAllowControlDrop(String bindingTypeName, String controlClassName, DataControlTreeNode node);

  String getErrorMessage();
}
