package oracle.jbo.dt.jclient.dacempty;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jdeveloper.wizard.common.BaliWizardState;

/**
 * This class contains the state required for creating a  DACFrame wizard.
 *
 */
public class DACFrameWizardState extends DACFormState implements BaliWizardState  {
    /**
     * The project is captured once, when the field is initialized during construction, and is not
     * re-read from the context later.
     */
    protected Project _project = getActiveProject();
    protected JEWTDialog _dlg;
  
    /**
     * Construct an instance of the DACFrame state
     * @param context
     */
    public DACFrameWizardState( Context context ) {
        super(context);
    }

    @Override
    public Project getProject() { return _project; }

    // stores the wrapped JEWTDialog when the BaliWizardDialog is created.
    public void setDialog(JEWTDialog dlg) {
        _dlg = dlg;
    }
  
    // gives access to the wrapped ewt dialog so the UI can be updated.
    public JEWTDialog getDialog() {
        return _dlg;
    }
  
    /**
     * Generation runs only when the name panel's check passes.
     */
    public void commitWizardState() {  
        // save from the Gui-panel to the state.
        if(_dlg != null) {
           // This assumes the dialog's content is this wizard's name panel.
           DACFrameNamePanel panel = (DACFrameNamePanel)_dlg.getContent();
           if (!panel.validateAndWriteToState( this ))
              return;
        }

        DACFrameWizardFinished _finished = new DACFrameWizardFinished(this );
        _finished.onOK();
    }
}
