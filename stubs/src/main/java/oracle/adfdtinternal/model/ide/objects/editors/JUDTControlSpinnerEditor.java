// Stand-in for the data-binding design time's editor of a spinner binding: a list binding's modes for a spinner.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class JUDTControlSpinnerEditor extends JUDTControlListEditor
{
  public JUDTControlSpinnerEditor(ControlBinding def, boolean selectAllAttributes)
  {
    super(def, selectAllAttributes);
  }

  public JUDTControlSpinnerEditor(ControlBinding def, boolean selectAllAttributes, Boolean showNavPanel,
                                  Boolean showLovPanel, Boolean showEnumPanel)
  {
    super(def, selectAllAttributes, showNavPanel, showLovPanel, showEnumPanel);
  }
}
