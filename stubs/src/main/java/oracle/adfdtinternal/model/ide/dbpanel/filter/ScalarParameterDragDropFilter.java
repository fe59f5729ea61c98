// Stand-in for the data-binding design time's parameter drop filter: a single-value method parameter refuses a collection control.
package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.binding.meta.ParameterDefinition;

/**
 * Claims nodes of non-accessor parameters, then refuses any control listed as a collection
 * control.
 */
public class ScalarParameterDragDropFilter implements DragDropFilter
{
  public boolean isSupportsControlClass(String controlClassName, DataControlTreeNode node)
  {
    return node != null && node.getDefinition() instanceof ParameterDefinition &&
           !((ParameterDefinition)node.getDefinition()).isAccessor();
  }

  public boolean isAllowControlDrop(String bindingTypeName, String controlClassName, DataControlTreeNode node)
  {
    return !AttrTypeDragDropFilter.contains(ViewDragDropFilter.COLLECTION_CONTROLS, controlClassName);
  }

  public String getErrorMessage()
  {
    return "A single-value parameter cannot be bound to a collection control.";
  }
}
