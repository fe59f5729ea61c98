/*
 * Customizer that hands each control binding to a new list-of-values editor, creating a separate
 * editor on every call.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTLovEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class JClientLovButtonCustomizer extends BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding def)
  {
    JUDTLovEditor editor = 
      new JUDTLovEditor(def);
    return editor;
  }
}
