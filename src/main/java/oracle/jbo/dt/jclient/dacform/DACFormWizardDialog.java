package oracle.jbo.dt.jclient.dacform;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.DataDefinitionSelectionPanel;
import oracle.jbo.dt.jclient.configurers.JClientProject;
import oracle.jbo.dt.ui.jui.HintTextArb;

/**
 * Builds the JClient form wizard pages in order and runs it as a modal dialog; the adapter listens
 * for the finish event and does the generation.
 */
public class DACFormWizardDialog extends CommonWizard
{
  /**
    * WizardAdapter for the DAC wizard.
    */
  DACFormWizardAdapter _adapter;
  
  ImageIcon _wizimg;
  
  public DACFormWizardDialog(DACFormState state)
  {
    super(state);
    _wizimg = (ImageIcon)DACFormArb.getIcon(14);
    _adapter = new DACFormWizardAdapter(state);
    
    getBaliWizard().addWizardListener(_adapter);
    
    getBaliWizard().setRoadmapVisible(true);
    
    WizardPage page;

    //
    // set up title array for all the pages
    //

    LookAndFeel laf = UIManager.getLookAndFeel();
    
    String[] steps;
    
    // The Oracle look and feel gets a shorter set of four step titles; other look and feels get
    // six.
    if(laf instanceof OracleLookAndFeel)
    {
        steps = new String[] 
        {
            DACFormArb.getString(95),
            DACFormArb.getString(96),
            DACFormArb.getString(97),
            DACFormArb.getString(98)
        };
    }
    else
    {
        steps = new String[] 
        {
            DACFormArb.getString(89),
            DACFormArb.getString(90),
            DACFormArb.getString(91),
            DACFormArb.getString(92),
            DACFormArb.getString(93),
            DACFormArb.getString(94)
        };
    }

    //
    // Panel that lets user choose 1) Single vs Master Detail form 2) Whether generating
    // server component or not, 3) Internal Frame or not
    //
    DACFormTypePanel dfPanel = new DACFormTypePanel();
    dfPanel.setHintText(HintTextArb.getString(3));
    page = addNewPanel(dfPanel, _wizimg.getImage(),DACFormArb.getString(22));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientformtype_html");

    //
    // Layout panel that lets user choose between a tab vs card layout
    //
    DACFormLayoutPanel lyPanel = new DACFormLayoutPanel(state);
    lyPanel.setHintText(HintTextArb.getString(4));
    page = addNewPanel(lyPanel, _wizimg.getImage(),DACFormArb.getString(29));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientformlayout_html");

    //
    // Data Model panel that lets user 1) select the configuration to base the form on.
    //
    DataDefinitionSelectionPanel dnPanel = new DataDefinitionSelectionPanel(state, new JClientProject());
    dnPanel.setShowNestedAmList(true);
    dnPanel.setAllowSelectionOfEmbeddedConfig(true);
    dnPanel.setHintText(HintTextArb.getString(5));
    page = addNewPanel(dnPanel, _wizimg.getImage(),DACFormArb.getString(33));
      dnPanel.setHelpString("f1_jclientformdatamodel_html");
    //
    // Data Definition panel that lets user choose the views for the form
    //
    DACFormViewsPanel vfPanel = new DACFormViewsPanel();
    if(state.getFormType() == 0)
    {
        vfPanel.setHintText(HintTextArb.getString(6));
    }
    else
    {
        vfPanel.setHintText(HintTextArb.getString(7));
    }
    page = addNewPanel(vfPanel, _wizimg.getImage(),DACFormArb.getString(37));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientformviews_html");
    
    //
    // Panel that let the user choose the master attributes
    //

    DACMasterAttributesPanel maPanel = new DACMasterAttributesPanel();
    maPanel.setHintText(HintTextArb.getString(8));
    page = addNewPanel(maPanel, _wizimg.getImage(),DACFormArb.getString(108));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientformmasterattr_html");

    //
    // Panel that let the user choose the detail attributes
    //

    DACDetailAttributesPanel daPanel = new DACDetailAttributesPanel();
    daPanel.setHintText(HintTextArb.getString(9));
    page = addNewPanel(daPanel, _wizimg.getImage(),DACFormArb.getString(109));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientformdetailattr_html");

    // The detail page is handed to the state so it can be shown or hidden later depending on form
    // type.
    state.setDetailWizardPage(daPanel.getWizardPage());
    //
    // Panel lets the user choose the filenames and packagename
    //

    DACFileNamesPanel fnPanel = new DACFileNamesPanel();
    fnPanel.setHintText(HintTextArb.getString(10));
    page = addNewPanel(fnPanel, _wizimg.getImage(),DACFormArb.getString(67));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientformfilenames_html");

    //
    // Panel presents the information on what will get created.
    //

    FinishPanel finishPanel = new FinishPanel();
    page = addNewPanel(finishPanel, _wizimg.getImage(),DACFormArb.getString(99));
    finishPanel.setHintText(HintTextArb.getString(11));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientformfinish_html");

    // Called after all pages exist so the detail attributes page can be removed from an already
    // built page list.
    dfPanel.remDetailAttrPaneIfSingleTab();    
    //
    // Run the wizard dialog; finishing is handled by the wizard adapter.
    //
    TitledWizardDialog dlg = new TitledWizardDialog(getBaliWizard(), Ide.getMainWindow(), true);
    dlg.setWizardTitle(DACFormArb.getString(88));
    dlg.setFinishPageIncluded(true);
    // The dialog is modal, so the constructor blocks here until the wizard is closed and is only
    // disposed afterwards.
    dlg.runDialog();
    dlg.dispose();
  }
}
