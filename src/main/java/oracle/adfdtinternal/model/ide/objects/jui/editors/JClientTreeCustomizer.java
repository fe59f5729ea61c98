/*
 * Customizer that answers each request for a binding editor with a new tree editor built on the
 * given binding.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class JClientTreeCustomizer extends BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding def)
  {
    JUDTTreeEditor editor = 
      new JUDTTreeEditor(def);
    return editor;
  }
}
