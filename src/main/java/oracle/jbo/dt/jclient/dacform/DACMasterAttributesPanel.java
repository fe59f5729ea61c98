package oracle.jbo.dt.jclient.dacform;

import javax.swing.JComponent;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.Assert;

/**
  * This panel lets user choose attributes for the Master part of the
  * form (including if it's a single view form).
  *
  */
public class DACMasterAttributesPanel extends DACAttributesPanel
{
    /**
     * This field is shadowed by the local variable in enter and is left unchanged there.
     */
    WizardPage wizardPage = null;

    public DACMasterAttributesPanel()
    {
        HelpSystem.getHelpSystem().registerTopic(this, "f1_jclientformmasterattr.html");
    }
    
    /**
     * Sets the shuttle title and registers the help topic for the form type.
     */
    @Override
    public synchronized void enter()
    {
        super.enter();
        
        if(getState().getFormType()==1)
        {
            _shuttlePanel.setTopTitle(DACFormArb.getString(39) 
                                      + " " + getTableName());
        }
        
        // Inorder to load relavent help for 
        // different form types get the corresponding wizardPage
        try
        {
            WizardPage wizardPage = getWizardPage();
            if(wizardPage!=null)
            {
               if(getState().getFormType()==1)
               {
                 HelpSystem.getHelpSystem().registerTopic((JComponent)wizardPage.getContent(), 
                                                        "f1_jclientformmasterattr_html");
               }
               else
               {
                 HelpSystem.getHelpSystem().registerTopic((JComponent)wizardPage.getContent(), 
                                                        "f1_jclientformattributes_html"); 
               }
            }
            else
            {
               Assert.println("wizard page null., unable to register help topic : DACMasterAttr");
            }
         }
         catch(Exception exc)
         {
            Assert.println("JClient form wizard :exception registering help topic");
         }
     }
}
