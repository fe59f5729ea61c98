package oracle.jbo.dt.jclient.dacempty;

import oracle.ide.Context;

/**
 * Wizard state for the empty panel wizard; the region panel choice defaults to true.
 */
public class DACPanelWizardState extends DACFrameWizardState {
	/**
	 * Whether to create a region panel
	 */
	private boolean isRegionPanel = true;

	public DACPanelWizardState(Context context) {
		super(context);
	}

	/**
	 * Whether the user selected to create a Region Panel
	 */
	public boolean getIsRegionPanel() {
		return isRegionPanel;
	}

	/**
	 * Whether the user selected to create a Region Panel
	 */
	public void setIsRegionPanel(boolean choice) {
		isRegionPanel = choice;
	}

	//Here, we delegate the commit action to DACPanelWizardFinished
	@Override
	public void commitWizardState() {
		// Values in the file name panel are validated and written to the state before the finisher
		// reads them.
		if (_dlg != null && !((DACFileNamePanel) _dlg.getContent()).validateAndWriteToState(this)) {
			return;
		}
		DACPanelWizardFinished _finished = new DACPanelWizardFinished(this);
		_finished.onOK();
	}
}
