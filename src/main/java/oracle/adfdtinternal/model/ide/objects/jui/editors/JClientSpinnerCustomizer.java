/*
 * Customizer that builds a spinner editor for a control binding, picking a richer constructor for
 * new spinner bindings that can show all modes.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;

public class JClientSpinnerCustomizer extends BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding def)
  {
    JUDTSpinnerEditor editor = null;
    // Short-circuit && means the JUDTSpinner cast and canShowAllModes run only for new instances;
    // existing bindings go straight to the plain constructor.
    if (def.isNewInstance() && ((JUDTSpinner)def).canShowAllModes())
    {
      // New bindings get false plus three Boolean true flags.
      editor = new JUDTSpinnerEditor(def, false, new Boolean(true),
                                     new Boolean(true), new Boolean(true));
    }
    else
    {
      editor = new JUDTSpinnerEditor(def);
    }
    
    return editor;
  }
}
