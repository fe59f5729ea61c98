/*
 * Customizer that opens a control binding in a new slider editor, built from the shared editors
 * package, with a new instance on each call.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlSliderEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class JClientSliderCustomizer extends BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding def)
  {
    JUDTControlSliderEditor editor = 
      new JUDTControlSliderEditor(def);
    return editor;
  }
}
