/*
 * A single-selection list binding editor that adds nothing of its own: each of the three
 * constructors passes its arguments unchanged to JUDTControlListEditor, so panels, loading,
 * validation and saving all come from that class.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlListEditor;

public class JUDTListSingleSelEditor extends JUDTControlListEditor {

  public JUDTListSingleSelEditor(ControlBinding def) {
    super(def);
  }

  public JUDTListSingleSelEditor(ControlBinding def, boolean selectAllAttributes) {
    super(def, selectAllAttributes);
  }

  public JUDTListSingleSelEditor(ControlBinding def,
                                   boolean selectAllAttributes,
                                   Boolean showNavPanel,
                                   Boolean showLovPanel,
                                   Boolean showEnumPanel) {
    super(def, selectAllAttributes, showNavPanel, showLovPanel, showEnumPanel);
  }
}
