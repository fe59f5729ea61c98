/*
 * Customizer that answers each request for a binding editor with a new format editor for the given
 * control binding.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class JClientFormattedTextFieldCustomizer extends BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding def)
  {
    JUDTFormatEditor editor = 
      new JUDTFormatEditor(def);
    return editor;
  }
}
