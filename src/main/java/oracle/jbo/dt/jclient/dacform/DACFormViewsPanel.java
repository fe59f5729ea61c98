package oracle.jbo.dt.jclient.dacform;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/*
 * Input panel for the Form Wizard.
 */
public class DACFormViewsPanel extends BaseOracleWizardPanel implements ListSelectionListener
{

  private DACFormState           _state;

  private JPanel                 _groupObjects                     = new JPanel();
  private JScrollPane         _masterScroller                   = new JScrollPane();
  private JList               _listMaster                       = new JList();
  private JScrollPane         _detailScroller                   = new JScrollPane();
  private JList               _listDetail                       = new JList();
  private JPanel              _masterPanel                      = new JPanel(new BorderLayout(0,5));
  private JPanel              _detailPanel                      = new JPanel(new BorderLayout(0,5));

  private ArrayList              _usages                           = new ArrayList();
  private JboViewLinkUsage[]     _viewlinks;

  private JCheckBox              _showHidden                       = new JCheckBox();

  private Project                _project                          = Ide.getActiveProject();

  JLabel _masterLabel = new JLabel();
  JLabel _detailLabel = new JLabel();

  private boolean pageEntered = false;

  /**
   * Creates new form DACFormViewsPanel
   */
  public DACFormViewsPanel()
  {
    setLayout(new BorderLayout());

    _groupObjects.setLayout(new GridBagLayout());

    _listMaster.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // This local variable shadows the _masterScroller field, so the list sits in this new
    // scroller. The field named "MasterScroller" below is never shown on screen.
    JScrollPane _masterScroller = new JScrollPane();
    _masterScroller.getViewport().setView(_listMaster);
    _masterPanel.add(_masterLabel,BorderLayout.NORTH);
    _masterPanel.add(_masterScroller);
    _groupObjects.add(_masterPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));
    _listMaster.addListSelectionListener(this);

    _listDetail.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _listDetail.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        _enableButtons();
      }
    });

    _detailScroller.getViewport().setView(_listDetail);
    _detailPanel.add(_detailLabel, BorderLayout.NORTH);
    _detailPanel.add(_detailScroller);
    _groupObjects.add(_detailPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3,3,3,3), 0, 0));

    JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    ResourceUtils.resButton(_showHidden, DACFormArb.getString(34));
    bottomPanel.add(_showHidden);

    add(_groupObjects, BorderLayout.CENTER);
    add(bottomPanel,BorderLayout.SOUTH);

    // Set up component names
    _groupObjects.setName("GroupObjects");
    _masterScroller.setName("MasterScroller");
    _listMaster.setName("ListMaster");
    _detailScroller.setName("DetailScroller");
    _listDetail.setName("ListDetail");
    _masterPanel.setName("MasterPanel");
    _detailPanel.setName("DetailPanel");
  }

  public synchronized void enter()
  {
    DACFormState state = (DACFormState)getWizardState();

    // Setup the choosers depending on options chosen on panel 1
    // (form type 0 is single, 1 is master/detail)
    _masterPanel.setVisible(false);
    _detailPanel.setVisible(false);
    _masterLabel.setVisible(false);
    _detailLabel.setVisible(false);
    // Form type 0 shows only the master list. Type 1 also shows the detail list and uses
    // master/detail labels and hints.
    if (state.getFormType() == 0)
    {
      _groupObjects.setBorder(null);
      _masterPanel.setVisible(true);
      _masterLabel.setVisible(true);

      ResourceUtils.resLabel(_masterLabel, _listMaster, 
                DACFormArb.getString(35));   
      setHintText(HintTextArb.getString(6));
    }
    else
    {
      _groupObjects.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), 
                   DACFormArb.getString(36)));
      _masterPanel.setVisible(true);
      _masterLabel.setVisible(true);
      ResourceUtils.resLabel(_masterLabel, _listMaster, 
                DACFormArb.getString(27));   
      _detailPanel.setVisible(true);
      _detailLabel.setVisible(true);
      setHintText(HintTextArb.getString(7));
      ResourceUtils.resLabel(_detailLabel, _listDetail, 
                DACFormArb.getString(28));   
    }

    _populate();
    // _populate() rebuilds _usages from the app module each time the page is entered, so the list
    // reflects the current selection.
    _listMaster.setListData(_usages.toArray());
    
    String masterViewName = (state.getMasterView() == null) ? 
        "" : state.getMasterView().getName();
    // Restores an earlier master choice. If the name is not in the list, nothing is selected. With
    // no stored view, the first entry is picked by default.
    if (!masterViewName.equals(""))
      _listMaster.setSelectedValue(masterViewName,true);
    else if (_listMaster.getModel().getSize() > 0)
        _listMaster.setSelectedIndex(0);        

    if (state.getFormType() == 1)
    {
      if (_listMaster.getModel().getSize() > 0)
      {
        // Called directly to fill the detail list before the stored detail choice is restored. The
        // selection listener cannot be relied on to have run at this point.
        _valueChanged();
        String detailViewName = (state.getDetailView() == null) ? 
            "" : state.getDetailView().getName();
        if (!detailViewName.equals(""))
          _listDetail.setSelectedValue(detailViewName,true);
        else if (_listDetail.getModel().getSize() > 0)
            _listDetail.setSelectedIndex(0);      
      }
    }

    // Transfer settings from state to GUI
    _showHidden.setSelected(state.getShowHiddenAttributes());
    
    _enableButtons();
    
    pageEntered = true;
  }

  /**
   * Called when the user presses the 'Next' button.
   * Returns true if OK to proceed.
   */
  public synchronized boolean leave()
  {
    DACFormState state = (DACFormState)getWizardState();

    // Transfer settings from GUI to state
    state.setShowHiddenAttributes(_showHidden.isSelected());

    // Returning false blocks Next when no master is selected.
    if (_listMaster.getSelectedValue() == null)
       return false;
    String masterViewName = (String)_listMaster.getSelectedValue();
    JboViewReference masterView = _findViewUsage(masterViewName);

    // If this is a view that extends another view, then choose
    // the parent view name not the extending view names
    // for the class names!
    masterViewName = (masterView.getView().getUIHint("FILE_NAME") == null) ? masterViewName : masterView.getView().getUIHint("FILE_NAME");
    // Attribute selections and the class file are reset only when the view usage differs from the
    // stored one. Revisiting with the same view keeps the user's earlier choices.
    if (state.getMasterView()==null || !state.getMasterView().getName().equals(masterView.getName()))
    {
      state.setMasterSelectedAttributes(Bc4jDT.getNonHiddenAttributeList(masterView));
      // always create a new JavaFile based on the new view.
      JavaFile javaFile = new JavaFile("Panel"+masterViewName, // Java Class
              JavaProject.getInstance(_project).getDefaultPackage(), // Package
              PathsConfiguration.getInstance(_project).getProjectSourcePath()); // Root Directory
      state.setMasterJavaFile(javaFile);
    }
    state.setMasterView(masterView);

    if (state.getFormType() == 1)
    {
      String detailViewName = (String)_listDetail.getSelectedValue();
      // Returning false stops here when no detail is selected. _enableButtons keeps Next disabled
      // in master/detail mode until both lists have a selection.
      if (detailViewName == null)
        return false;
      JboViewReference detailView = _findViewUsage(detailViewName);
      // If this is a view that extends another view, then choose
      // the parent view name not the extending view names
      // for the class names!
      detailViewName = (detailView.getView().getUIHint("FILE_NAME") == null) ? detailViewName : detailView.getView().getUIHint("FILE_NAME");
      if (state.getDetailView()==null || !state.getDetailView().getName().equals(detailView.getName()))
      {
        state.setDetailSelectedAttributes(Bc4jDT.getNonHiddenAttributeList(detailView));
        // always create a new JavaFile based on the new view.
        JavaFile javaFile = new JavaFile("Panel"+detailViewName, // Java Class
              JavaProject.getInstance(_project).getDefaultPackage(), // Package
              PathsConfiguration.getInstance(_project).getProjectSourcePath()); // Root Directory
        state.setDetailJavaFile(javaFile);
      }
      state.setDetailView(detailView);
    }

    // Compute the frame and layout java files
    // (form implementation 0 is frame, 2 is applet)
    if (state.getFormType() == 0)
    {
        if (state.getFormImplementation() == 0)
        {
          // substring(5) strips the five-letter "Panel" prefix given to every view class above.
          // For example, PanelDept becomes FormDept, AppletDept and MDPanelDept.
          JavaFile frameFile = new JavaFile("Form"+state.getMasterJavaFile().getClassName().substring(5), // Java Class
               JavaProject.getInstance(_project).getDefaultPackage(), // Package
               PathsConfiguration.getInstance(_project).getProjectSourcePath()); // Root Directory
          state.setFrameJavaFile(frameFile);
        }
        else
        if (state.getFormImplementation() == 2)
        {
          JavaFile frameFile = new JavaFile("Applet"+state.getMasterJavaFile().getClassName().substring(5), // Java Class
               JavaProject.getInstance(_project).getDefaultPackage(), // Package
               PathsConfiguration.getInstance(_project).getProjectSourcePath()); // Root Directory
          state.setFrameJavaFile(frameFile);
        }
        JavaFile layoutFile = new JavaFile("MDPanel"+state.getMasterJavaFile().getClassName().substring(5), // Java Class
             JavaProject.getInstance(_project).getDefaultPackage(), // Package
             PathsConfiguration.getInstance(_project).getProjectSourcePath()); // Root Directory
        state.setLayoutJavaFile(layoutFile);
    }
    else
    {
        if (state.getFormImplementation() == 0)
        {
          // Master/detail names join both view parts. For example, PanelDept plus PanelEmp gives
          // FormDeptEmp.
          JavaFile frameFile = new JavaFile("Form"+state.getMasterJavaFile().getClassName().substring(5)+
                                            state.getDetailJavaFile().getClassName().substring(5), // Java Class
          JavaProject.getInstance(_project).getDefaultPackage(), // Package
          PathsConfiguration.getInstance(_project).getProjectSourcePath()); // Root Directory
          state.setFrameJavaFile(frameFile);
        }
        else
        if (state.getFormImplementation() == 2)
        {
          JavaFile frameFile = new JavaFile("Applet"+state.getMasterJavaFile().getClassName().substring(5)+
                                            state.getDetailJavaFile().getClassName().substring(5), // Java Class
          JavaProject.getInstance(_project).getDefaultPackage(), // Package
          PathsConfiguration.getInstance(_project).getProjectSourcePath()); // Root Directory
          state.setFrameJavaFile(frameFile);
        }
        JavaFile layoutFile = new JavaFile("MDPanel"+state.getMasterJavaFile().getClassName().substring(5)+
                                           state.getDetailJavaFile().getClassName().substring(5), // Java Class
        JavaProject.getInstance(_project).getDefaultPackage(), // Package
        PathsConfiguration.getInstance(_project).getProjectSourcePath()); // Root Directory
        state.setLayoutJavaFile(layoutFile);
    }
    pageEntered = false;
    return true;
  }

  public void valueChanged(ListSelectionEvent e)
  {
    _valueChanged();
  }

  private void _valueChanged()
  {
    ArrayList _detail=new ArrayList();
    ArrayList _detailSorted=new ArrayList();
    String master=(String)_listMaster.getSelectedValue();

    if (master != null && !master.equals(""))
    {

      // Details are the destination views of links whose source is the selected master. _viewlinks
      // is set by _populate(), which must run first.
      for (int i=0; i < _viewlinks.length; i++)
      {
        if (master.equals(_viewlinks[i].getSrcViewRef().getName()))
          _detail.add(_viewlinks[i].getDstViewRef().getName());
      }
      for (int i=0; i < _detail.size(); i++)
      {
        _insertSorted(_detailSorted,(String)_detail.get(i));
      }
      _listDetail.setListData(_detailSorted.toArray());
      if (_detailSorted.size() > 0)
        _listDetail.setSelectedIndex(0);
    }
    _enableButtons();
  }

  private void _populate ()
  {
    DACFormState state = (DACFormState)getWizardState();

    _usages = new ArrayList();

    JboAppModule module = state.getSelectedAppModule();
    if (module == null)
      return;
    ArrayList queryass = module.getExtendedViewLinkUsagesList();
    int size = (queryass == null) ? 0 : queryass.size();
    _viewlinks = new JboViewLinkUsage[size];

    if (size > 0)
    {
      Object[] os = queryass.toArray();
      for (int i=0;i<os.length;i++)
      {
        _viewlinks[i] = (JboViewLinkUsage)os[i];
      }
    }

    ArrayList usages = module.getExtendedViewReferenceList();

    if (state.getFormType() == 1)
    {
      size = (usages == null) ? 0 : usages.size();
      for (int i=0; i < size; i++)
      {
         JboViewReference usage = (JboViewReference)usages.get(i);
         // In master/detail mode, only views that have master associations are offered as masters.
         if (usage.getView().getMasterAssocsList().size() > 0)
           _insertSorted(_usages, usage.getName());
      }
    }
    else
    {
      _usages.clear();
      for (int i=0; i<usages.size(); i++)
      {
        // usages is not null-checked in this branch as it is in the master/detail branch.
        _insertSorted(_usages,((JboViewReference)usages.get(i)).getName());
      }
    }

    // Remove usages that have been used as destination views.
   if (state.getFormType()==1)
   {
      ArrayList usageLinks = module.getExtendedViewLinkUsagesList();
      if (usageLinks != null)
      {
        for (int i=0; i < usageLinks.size(); i++)
        {
           // A view that is the destination of any link is dropped from the master list, so only
           // top-level masters remain.
           _usages.remove(((JboViewLinkUsage)usageLinks.get(i)).getDstViewRef().getName());
        }
      }
    }
  }

  /**
   * Keeps dest in ascending String.compareTo order with no duplicates. For example, inserting "B"
   * into [A, C] gives [A, B, C], and inserting "A" again leaves the list unchanged.
   */
  private void _insertSorted (ArrayList dest, String text)
  {
    if (dest.contains(text))
      return;

    int length = dest.size();
    for (int i=0;i<length;i++)
    {
      String target = (String)dest.get(i);
      if (text.compareTo(target)<=0)
      {
        dest.add(i,text);
        return;
      }
    }
    dest.add(text);
  }

  /**
   * Returns the first usage whose name matches exactly. It returns null if there is no module or
   * no match, and callers dereference the result.
   */
  private JboViewReference _findViewUsage (String name)
  {
    DACFormState state = (DACFormState)getWizardState();
    JboAppModule module = state.getSelectedAppModule();
    if (module != null)
    {
      ArrayList usages = module.getExtendedViewReferenceList();
      for (int i=0;i<usages.size();i++)
      {
        if (name.equals(((JboNamedObject)usages.get(i)).getName()))
          return (JboViewReference)usages.get(i);
      }
    }
    return null;
  }

  private void _enableButtons()
  {
    // The wizard page may not be attached yet while the panel is being built. In that case the
    // Next state cannot be set.
    if (getWizardPage() == null)
      return;
    DACFormState state = (DACFormState)getWizardState();
    if (state.getFormType() == 0)
      setNextButtonEnabled(_listMaster.getSelectedIndex() != -1);
    else
      setNextButtonEnabled(_listMaster.getSelectedIndex() != -1 &&
                         _listDetail.getSelectedIndex() != -1);
  }
  
 /**
  * Override of the wizardSelectionChanged from BaseOracleWizardPanel
  * in order to perform any processing when the user is transitioning
  * from this Wizard Page to another Wizard Page.
  *
  * If the user clicks on the Wizard button to go to this Page, pageEntered
  * will be false, since that indicates that the user is coming to this
  * Wizard Page from another Wizard Page.  If this is the case,
  * the leave() method will not get called.
  *
  */
  public synchronized void wizardSelectionChanged(WizardEvent event)
  {
    if (event.getPage() == null)
    {
      return;
    }

    super.wizardSelectionChanged(event);
    if (event.getPage().getIndex() == (getWizardPage().getIndex() - 1) && 
        pageEntered)
        leave();
  }
}
