/*
 * Fills the wizard's final page with the class names of the files the form will produce, each
 * paired with a label, reading every choice from the DACFormState shared with the other wizard
 * pages.
 */
package oracle.jbo.dt.jclient.dacform;

import oracle.jbo.dt.common.wizard.CommonFinishPanel;

public class FinishPanel extends CommonFinishPanel
{
    public FinishPanel()
    {
    }

    /**
      * set the description fields according to values
      * in state object.
      */
    @Override
    public void enter()
    {
        DACFormState state = (DACFormState)getWizardState();
        clearComponents();
        // Implementations 0 and 2 each list the frame class under a different label; any other
        // implementation lists no frame.
        if(state.getFormImplementation()==0)
        {
            addComponent(state.getFrameJavaFile().getClassName(),DACFormArb.getString(101));
        }
        else if(state.getFormImplementation()==2)
        {
            addComponent(state.getFrameJavaFile().getClassName(),DACFormArb.getString(102));
        }

        // Form type 1 is master/detail and lists the layout, master and detail classes; every
        // other type lists only the master panel, under its own label.
        if(state.getFormType()==1)
        {
            addComponent(state.getLayoutJavaFile().getClassName(),DACFormArb.getString(103));
            addComponent(state.getMasterJavaFile().getClassName(),DACFormArb.getString(104));
            addComponent(state.getDetailJavaFile().getClassName(),DACFormArb.getString(105));
        }
        else
        {
            addComponent(state.getMasterJavaFile().getClassName(),DACFormArb.getString(106));
        }
       
        if(state.getGenerateLoginDialog()==true)
        {
            addComponent("JCLoginDialog",DACFormArb.getString(107));
        }

        showComponents();
    }
}
