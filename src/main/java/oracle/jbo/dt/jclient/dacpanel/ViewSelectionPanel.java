/*
 * Lets the user pick one view usage of the selected application module as the master view and
 * stores it in the shared DACFormState. enter rebuilds the name list each visit, preselecting the
 * previous master or else the first entry. leave maps the chosen name back to a JboViewReference;
 * when the master changes, it resets the selected attributes and the default Java file. The Next
 * button is enabled only while a row is selected. A flag makes the extra leave on backward
 * navigation run only after enter.
 */
package oracle.jbo.dt.jclient.dacpanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Selection panel for the panel wizard that allows the user to pick a View
 * from the list of views in the selected Application Module.  This view becomes the "master" view.
 */
public class ViewSelectionPanel extends BaseOracleWizardPanel {
  /**
   * Holds view names as Strings, not references; _findViewUsage maps a name back to its reference.
   */
  private JList _viewList = new JList();
  private JLabel _viewLabel = new JLabel();
  private JCheckBox _showHidden = new JCheckBox();
  /**
   * Set true by enter and false by a leave that finishes; wizardSelectionChanged calls leave only
   * while it is true.
   */
  private boolean pageEntered = false;


  public ViewSelectionPanel() {
    setLayout(new BorderLayout());
    JPanel centerPanel = new JPanel(new BorderLayout());
    
    // Only one master view can be chosen, so single selection is enforced.
    _viewList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _viewList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        _enableButtons();
      }
    });
    ResourceUtils.resLabel(_viewLabel, _viewList, DACPanelArb.getString(19));
    _viewLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    JScrollPane scpane = new JScrollPane(_viewList);
    centerPanel.add(_viewLabel, BorderLayout.NORTH);
    centerPanel.add(scpane, BorderLayout.CENTER);

    JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    ResourceUtils.resButton(_showHidden, DACFormArb.getString(34));
    bottomPanel.add(_showHidden);

    add(centerPanel, BorderLayout.CENTER);
    add(bottomPanel, BorderLayout.SOUTH);
    _viewList.setName("ViewList");
    _viewLabel.setName("ViewLabel");
    _showHidden.setName("ShowHidden");
  }

  public void enter() {
    DACFormState state = (DACFormState)getWizardState();
    JboAppModule module = state.getSelectedAppModule();
    // The list is rebuilt on every entry because the module may have changed on the data model
    // page; a null list gives an empty array.
    ArrayList viewsList = module.getExtendedViewReferenceList();
    String[] viewData = new String[viewsList == null ? 0 : viewsList.size()];
    for (int i = 0; i < viewData.length; i++) {
      viewData[i] = ((JboViewReference)viewsList.get(i)).getName();
    }
    _viewList.setListData(viewData);

    // An empty name stands for no master. Because setListData drops the old selection, a previous
    // master missing from the new list leaves nothing selected, and Next stays disabled.
    String masterViewName = state.getMasterView() == null ? "" : state.getMasterView().getName();
    if (!masterViewName.equals(""))
      _viewList.setSelectedValue(masterViewName, true);
    else if (_viewList.getModel().getSize() > 0)
      _viewList.setSelectedIndex(0);

    _showHidden.setSelected(state.getShowHiddenAttributes());
    _enableButtons();
    pageEntered = true;
  }

  /**
   * Stores the chosen view as master. With no selection nothing is stored and false is returned;
   * _enableButtons disables Next when nothing is selected, so only Back or Finish reaches that case.
   */
  public boolean leave() {
    // The superclass result is what gets returned once the master is stored.
    boolean retvalue = super.leave();
    
    DACFormState state = (DACFormState)getWizardState();
    // The checkbox value is saved even when no view is selected.
    state.setShowHiddenAttributes(_showHidden.isSelected());

    // Set the master ViewReference
    if (_viewList.getSelectedValue() == null)
      return false;
    String masterViewName = _viewList.getSelectedValue().toString();
    JboViewReference masterView = _findViewUsage(masterViewName);
    // The FILE_NAME UI hint only changes the file name, not the master lookup: view DeptView
    // without the hint gives class PanelDeptView.
    masterViewName = masterView.getView().getUIHint("FILE_NAME") == null ? 
                                                                   masterViewName : 
                                                                   masterView.getView().getUIHint("FILE_NAME");

    Project project = Ide.getActiveProject();
    // Attributes and the Java file are reset only on the first choice or a changed master, so
    // settings made on later pages survive returning with the same view.
    if (state.getMasterView() == null || !state.getMasterView().getName().equals(masterView.getName())) {
      // Set the list of master attributes to all the non-hidden attributes.
      state.setMasterSelectedAttributes(Bc4jDT.getNonHiddenAttributeList(masterView));
      // Set the default MasterJavaFile based on the default package and the MasterView name.
      JavaFile javaFile = new JavaFile("Panel" + masterViewName, JavaProject.getInstance(project).getDefaultPackage(), 
                                       PathsConfiguration.getInstance(project).getProjectSourcePath());
      state.setMasterJavaFile(javaFile);
    }
    // The new master is stored after the comparison above, which needs the old value.
    state.setMasterView(masterView);
    pageEntered = false;
    return retvalue;
  }

  /**
   * Linear search of the module's view references by name; returns null when no module is selected
   * or no name matches.
   */
  private JboViewReference _findViewUsage(String name) {
    DACFormState state = (DACFormState)getWizardState();
    JboAppModule module = state.getSelectedAppModule();
    if (module != null) {
      ArrayList usagesArrayList = module.getExtendedViewReferenceList();
      int length = usagesArrayList == null ? 0 : usagesArrayList.size();
      for (int i = 0; i < length; i++) {
        if (name.equals(((JboViewReference)usagesArrayList.get(i)).getName()))
          return (JboViewReference)usagesArrayList.get(i);
      }
    }
    return null;
  }

  private void _enableButtons() {
    // Returns early while the panel has no wizard page yet, since there is no Next button to
    // update.
    if (getWizardPage() == null)
      return;

    setNextButtonEnabled(_viewList.getSelectedIndex() != -1);
  }

  public synchronized void wizardSelectionChanged(WizardEvent event) {
    // Events without a page are ignored before the superclass sees them.
    if (event.getPage() == null)
      return;

    super.wizardSelectionChanged(event);

    // Moving back to the previous page also stores this page's selection
    if (event.getPage().getIndex() == getWizardPage().getIndex() - 1 && pageEntered)
      leave();
  }
}
