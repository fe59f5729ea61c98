/*
 * Summary page of the panel wizard: on entry it lists the class name of the master Java file from
 * the shared state.
 */
package oracle.jbo.dt.jclient.dacpanel;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class FinishPanel extends CommonFinishPanel {
  public FinishPanel() {
    super();
  }

  public void enter() {
    DACFormState state = (DACFormState)getWizardState();
    // The list is cleared first so that entering the page again does not duplicate the entry.
    clearComponents();
    addComponent(state.getMasterJavaFile().getClassName(),DACPanelArb.getString(18));
    showComponents();
  }
}
