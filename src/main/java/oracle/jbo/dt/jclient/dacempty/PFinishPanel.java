/*
 * Fills the finish page with the class names to be generated: the frame class when a frame file is
 * set, and the layout class, whose label depends on whether it becomes an internal frame.
 */
package oracle.jbo.dt.jclient.dacempty;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;

public class PFinishPanel extends CommonFinishPanel {
	
	@Override
	public void enter() {
		DACFormState state = (DACFormState) getWizardState();
		clearComponents();
		if (state.getFrameJavaFile() != null) {
			addComponent(state.getFrameJavaFile().getClassName(),
						 DACPanelArb.getString(21));
		}
		if (state.getGenerateInternalFrame())	
				addComponent(state.getLayoutJavaFile().getClassName(),
						 DACPanelArb.getString(22));
		else
				addComponent(state.getLayoutJavaFile().getClassName(), DACPanelArb.getString(20));

		showComponents();
	}
}
