/*
 * Trims a spinner binding's attribute names down to its first attribute.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;

/**
 * Modifies a spinner binding between attribute level (M:1 binding) 
 */
class JUDTSpinnerDefModifier extends DefModifier
{
  int mMode;

  JUDTSpinnerDefModifier(ControlBinding bind,
    int mode)
  {
    super(bind);

    mMode = mode;
  }

  private JUDTSpinner getMyBinding()
  {
    return (JUDTSpinner) getControlBinding();
  }

  void modifyBinding()
  {
    JUDTSpinner def = getMyBinding();
    // The spinner is handed to resetAttr as a CtrlList.
    resetAttr(def);
  }

  void resetAttr(CtrlList def)
  {
    // Pick a default attribute.
    String first = def.getFirstAttribute();
    // Example: attribute names {"A", "B"} become {"A"}; every other name is dropped.
    def.setAttrNames(new String[]
      {first});

  }

}
