package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

/**
 * Names the control bindings that a drop creates, and tells which existing bindings a drop may
 * reuse.
 */
public interface BindingNameGenerator
{
  /**
   * True when a drop may use this binding instead of creating another.
   */
  boolean reuseExistingBinding(ControlBinding binding);

  /**
   * Returns the name for a new control binding in container.
   */
  String generateControlBindingName(PageDefinition container, DataControlTreeNode treeNode,
                                    String sControlName, String sIteratorName, String sBindingType);
}
