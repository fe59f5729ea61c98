/*
 * Customizer that answers every request for a binding editor with a new bounded range attribute
 * editor built on the given control binding.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class JClientBoundRangeCustomizer extends BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding def)
  {
    JUDTBoundedRangeAttrEditor editor = 
      new JUDTBoundedRangeAttrEditor(def);
    return editor;
  }
}
