/*
 * Builds and runs the panel-creation wizard over one shared DACFormState. The constructor
 * registers an adapter as the wizard's listener and wraps the wizard in a titled dialog. It then
 * adds six pages in order: layout, data model, view, master attributes, panel name and finish.
 * Each page gets a hint and a help topic. The pages read and write the same state, so their order
 * matters: the view page lists views of the module picked on the data model page, and the finish
 * page shows the Java file chosen when leaving the view page. The dialog is run and then disposed
 * inside the constructor.
 */
package oracle.jbo.dt.jclient.dacpanel;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.DataDefinitionSelectionPanel;
import oracle.jbo.dt.jclient.configurers.JClientProject;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormLayoutPanel;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dacform.DACMasterAttributesPanel;
import oracle.jbo.dt.ui.jui.HintTextArb;

public class DACPanelWizardDialog extends CommonWizard {

  /**
   * Listens to the wizard's events and was built on the same state object that the pages use.
   */
  DACPanelWizardAdapter _adapter;
  /**
   * One icon image is shared by every page added below.
   */
  ImageIcon _wizimg = (ImageIcon)DACFormArb.getIcon(14);

  public DACPanelWizardDialog(DACFormState state) {
    super(state);
    _adapter = new DACPanelWizardAdapter(state);
    getBaliWizard().addWizardListener(_adapter);
    getBaliWizard().setRoadmapVisible(true);

    String[] steps = {DACPanelArb.getString(10),
                      DACPanelArb.getString(11),
                      DACPanelArb.getString(12),
                      DACPanelArb.getString(13),
                      DACPanelArb.getString(14)
    };
    // Wraps the wizard that CommonWizard already owns, so pages added to it afterwards through
    // addNewPanel appear in this dialog.
    TitledWizardDialog dlg =
         new TitledWizardDialog(getBaliWizard(), Ide.getMainWindow(), true);
    dlg.setWizardTitle(DACPanelArb.getString(9));

    DACFormLayoutPanel lyPanel = new DACFormLayoutPanel(state);
    lyPanel.setHintText(HintTextArb.getString(15));

    WizardPage page = addNewPanel(lyPanel, _wizimg.getImage(), DACPanelArb.getString(5));
    // The help topic is registered on the page's content component, which is cast to JComponent.
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientpaneltemplate_html");

    // The nested module list and embedded configurations are enabled, so the selected application
    // module may come from either.
    DataDefinitionSelectionPanel dnPanel = new DataDefinitionSelectionPanel(state, new JClientProject());
    dnPanel.setShowNestedAmList(true);
    dnPanel.setAllowSelectionOfEmbeddedConfig(true);
    dnPanel.setHintText(HintTextArb.getString(5));
    page = addNewPanel(dnPanel, _wizimg.getImage(), DACFormArb.getString(33));
    // Unlike the other pages, this panel takes its help id through setHelpString instead of a
    // registered topic.
    dnPanel.setHelpString("f1_jclientpaneldatamodel_html");

    // This panel and the ones after it get no state argument; they fetch the shared state with
    // getWizardState when entered.
    ViewSelectionPanel vsPanel = new ViewSelectionPanel();
    vsPanel.setHintText(HintTextArb.getString(16));

    page = addNewPanel(vsPanel, _wizimg.getImage(), DACPanelArb.getString(6));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientpanelviews_html");

    DACMasterAttributesPanel maPanel = new DACMasterAttributesPanel();
    maPanel.setHintText(HintTextArb.getString(17));
    page = addNewPanel(maPanel, _wizimg.getImage(), DACPanelArb.getString(7));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientpanelattribute_html");

    DACPanelName pnPanel = new DACPanelName();
    pnPanel.setHintText(HintTextArb.getString(18));
    page = addNewPanel(pnPanel, _wizimg.getImage(), DACPanelArb.getString(8));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientpanelfilename_html");

    FinishPanel finishPanel = new FinishPanel();
    finishPanel.setHintText(HintTextArb.getString(19));
    page = addNewPanel(finishPanel, _wizimg.getImage(), DACPanelArb.getString(15));
    HelpSystem.getHelpSystem().registerTopic((JComponent)page.getContent(), "f1_jclientpanelfinish_html");
    dlg.setFinishPageIncluded(true);

    // The dialog is disposed as soon as runDialog returns.
    dlg.runDialog();
    dlg.dispose();
  }

}
