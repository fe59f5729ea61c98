/*
 * Edits a spinner control binding entirely through JUDTControlSpinnerEditor; the one-argument
 * constructor fixes the second superclass argument to false, and the five-argument one forwards
 * every panel switch unchanged.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlSpinnerEditor;

public class JUDTSpinnerEditor extends JUDTControlSpinnerEditor {

  public JUDTSpinnerEditor(ControlBinding def) {
    super(def, false);
  }

  public JUDTSpinnerEditor(ControlBinding def,
                                   boolean selectAllAttributes,
                                   Boolean showNavPanel,
                                   Boolean showLovPanel,
                                   Boolean showEnumPanel) {
    super(def, selectAllAttributes, showNavPanel, showLovPanel, showEnumPanel);
  }
}
