/*
 * Customizer that gives each control binding a new single-selection list editor, always passing
 * false as the editor's second constructor argument.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class JClientButtonGroupCustomizer extends BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding def)
  {
    JUDTListSingleSelEditor editor =
      new JUDTListSingleSelEditor(def, false);
    return editor;
  }
}
