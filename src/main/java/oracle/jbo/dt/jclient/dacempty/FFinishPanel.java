/*
 * Fills the wizard's finish page with what will be generated: the frame class from the state and,
 * when the login dialog option is set, a JCLoginDialog entry.
 */
package oracle.jbo.dt.jclient.dacempty;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class FFinishPanel
  extends CommonFinishPanel {
  @Override
  public void enter() {
    DACFormState state = (DACFormState)getWizardState();
    clearComponents();
    addComponent(state.getFrameJavaFile().getClassName(),
                 DACPanelArb.getString(33));

    if (state.getGenerateLoginDialog()) {
      addComponent("JCLoginDialog", DACFormArb.getString(107));
    }

    showComponents();
  }
}
