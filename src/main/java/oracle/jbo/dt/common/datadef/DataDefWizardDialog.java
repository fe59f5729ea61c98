/*
 * Builds and runs the modal data definition wizard. Every constructor funnels into the
 * five-argument one, which creates the finish adapter and attaches it, then adds the pages in
 * order: welcome page, app module page, finish page. The welcome and finish pages are added only
 * for a new, non-reentrant run. It then wraps the wizard in a TitledWizardDialog and runs it, so
 * constructing an instance is what shows the dialog. formatToMultiLineString lays out the welcome
 * text with an indented step list.
 */
package oracle.jbo.dt.common.datadef;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.ide.wizard.WizardWelcomePage;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.AppModulePanel;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.jclient.dacform.DACFormArb;

/*
 * Implementation of the data definition design-time wizard
 * This can be a new wizard, or a reentrant wizard
 */
public class DataDefWizardDialog extends CommonWizard 
{
    private static final String WIZARD_WELCOME_PAGE_ID = "JCLIENT_DATADEF";
    DataDefWizardAdapter _adapter;
    /**
     * Loaded once per dialog and used as the image on every page.
     */
    ImageIcon _wizimg = (ImageIcon) DACFormArb.getIcon(14);
      
    public DataDefWizardDialog(DataDefState state)
    {
        this(state, null, false, false);
    }

    public DataDefWizardDialog(Context context)
    {
      this(new DataDefState(context), null, false, false);
    }

    public DataDefWizardDialog(Context context, boolean AllowSelectionOfEmbeddedConfig)
    {
      // Passing a null configurer leaves the adapter's default in place.
      this(new DataDefState(context), null, false, AllowSelectionOfEmbeddedConfig, null);
    }
    
    public DataDefWizardDialog(Context context, boolean AllowSelectionOfEmbeddedConfig, ProjectConfigurer configurer)
    {
      this(new DataDefState(context), null, false, AllowSelectionOfEmbeddedConfig, configurer);
    }
    
    private boolean _AllowSelectionOfEmbeddedConfig = false;
    
    /**
     * Adds its page to the wizard itself, so it must be called before other pages are added for
     * the welcome page to come first.
     */
    protected WizardWelcomePage createWelcomePage()
    {
         WizardWelcomePage welcomePage = new WizardWelcomePage(WIZARD_WELCOME_PAGE_ID);
         welcomePage.setTitle(DataDefArb.getString(49));
         String description = new String (
                 "\n" +  DataDefArb.getString(50) + "\n\n" +
                        DataDefArb.getString(51) + "\n\n" +
                        DataDefArb.getString(56));

         String[] steps = {DataDefArb.getString(17),
                             DataDefArb.getString(18)}; 
         // The description gets each step appended as an indented "- " line.
         welcomePage.setDescription(formatToMultiLineString(description, steps));
         ImageWizardPage welcomeWizardPage = welcomePage.getWizardPage(); 
         getBaliWizard().addPage(welcomeWizardPage);
         welcomeWizardPage.setImage(_wizimg.getImage());
         welcomeWizardPage.setLabel(DataDefArb.getString(14));
         HelpSystem.getHelpSystem().registerTopic ((JComponent)welcomeWizardPage.getContent(), "f1_jclientprojdmwelcome_html");
         return welcomePage;
    }

    protected void createFinishPage()
    {        
        FinishPanel finishPanel = new FinishPanel();
        finishPanel.setHintText(DataDefArb.getString(54));
        WizardPage wp = addNewPanel(finishPanel, _wizimg.getImage(), 
                                    DataDefArb.getString(20));
        HelpSystem.getHelpSystem().registerTopic ((JComponent)wp.getContent(), "f1_jclientprojdmfinish_html");
    }
  
    public DataDefWizardDialog(DataDefState state, String dataDefName, boolean bReEntrant, boolean AllowSelectionOfEmbeddedConfig)
    {
        this(state, dataDefName, bReEntrant, AllowSelectionOfEmbeddedConfig, null);
    }
    
    public DataDefWizardDialog(DataDefState state, String dataDefName, boolean bReEntrant, boolean AllowSelectionOfEmbeddedConfig, ProjectConfigurer configurer)
    {
        // Passes 1 to the base wizard for a reentrant run and 0 otherwise.
        super(state, bReEntrant ? 1 : 0);
        WizardWelcomePage welcomePage = null;
        _AllowSelectionOfEmbeddedConfig = AllowSelectionOfEmbeddedConfig;
        _adapter = new DataDefWizardAdapter(state);
        if (configurer != null) {
          _adapter.setProjectConfigurer(configurer);
        }
        // The adapter has to be attached before runDialog, or its wizardFinished handler would not
        // be called.
        getBaliWizard().addWizardListener(_adapter); 
        getBaliWizard().setRoadmapVisible(true);
        
        // Original invocation creates Welcome Message
        if (!bReEntrant)
        {
          welcomePage = createWelcomePage();
        }

        // App module page
        AppModulePanel amPanel = new DataDefAppModulePanel(state.getContext());
        amPanel.setHintText(DataDefArb.getString(53));
        WizardPage wp = addNewPanel(amPanel, _wizimg.getImage(), 
                                    DataDefArb.getString(13)); 
        HelpSystem.getHelpSystem().registerTopic ((JComponent)wp.getContent(), "f1_jclientprojdmappmod_html");
        // The existing name is recorded in the state before the dialog runs.
        if (dataDefName != null)
        {
            state.setExistingDataDefinitionName(dataDefName);
        }

        // Create Finish Page
        if (!bReEntrant)
        {
          createFinishPage(); 
        }
        
        TitledWizardDialog dlg = 
          new TitledWizardDialog(getBaliWizard(), Ide.getMainWindow(), true);
        dlg.setWizardTitle(DataDefArb.getString(12));
        // Reentrant runs have neither a welcome page nor a finish page, so the dialog is told
        // about neither.
        if (!bReEntrant)
        {
          dlg.setWelcomeWizardPage(welcomePage);
          dlg.setFinishPageIncluded(true);
        }

        // All pages and the listener must already be in place here, since the dialog is built from
        // the wizard as it stands at this point.
        dlg.runDialog();
    }
    
    /**
     * A step of 70 characters or fewer is appended as "     - step". A longer step that contains a
     * space is split at its last space, so only its final word goes to a continuation line
     * indented by eight spaces. A long step with no space is appended whole. Null or empty steps
     * leave the instruction unchanged.
     */
    public String formatToMultiLineString(String instruction, String[] steps) 
    {
        // A null instruction is treated as an empty string.
        StringBuffer stbuf = new StringBuffer(instruction == null ? "" : instruction);
        if (steps != null && steps.length != 0) 
        {
            stbuf.append("\n");
            for (int i = 0 ; i < steps.length ; i++) 
            {
                stbuf.append("     - ");
                //wrap steps longer than 70 characters that contain a space
                if (steps[i].length() > 70 && steps[i].lastIndexOf(" ") >= 0) 
                {
                    // Break at the last space
                    stbuf.append(steps[i].substring(0, steps[i].lastIndexOf(" ")));
                    stbuf.append("\n        ");
                    stbuf.append(steps[i].substring(steps[i].lastIndexOf(" ") +1, steps[i].length()));
                }
                else 
                {
                    stbuf.append(steps[i]);
                }
                stbuf.append("\n");
            }
        }
        return stbuf.toString();
    }


}
