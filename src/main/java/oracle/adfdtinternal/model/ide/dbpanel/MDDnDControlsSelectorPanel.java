/*
 * Builds a master-detail setup panel for an IDE dialog: the top row holds a description, a
 * class-name field and a status-bar checkbox, and a tabbed pane holds a master tab and a details
 * tab. The master tab wraps one control selector panel that a combo box swaps between an
 * edit-forms and a table variant, and each variant is cached after first use. The details tab
 * shows a tree with a checkbox per node. Each tree node lazily gets its own selector panel, and
 * checking a node adds that panel to the shared selectedDetailCtrlSelectPanels list and to a
 * panel-to-node map. When the dialog closes with OK, validateEditPanel can veto the close; after
 * OK the model helper executes, and after cancel any container nodes the selector panels opened
 * are closed.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.ViewNodeTree;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227MethodReturnNode;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientControlSelectorHelperImpl;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.MDDnDControlSelectorHelperImpl;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.jclient.dtutil.JavaFile;

/**
 * The model helper passed in must be an MDDnDControlSelectorHelperImpl, because initData, jbInit,
 * getJavaFile and validateEditPanel all cast _modelInterface to that type.
 */
public class MDDnDControlsSelectorPanel extends JPanel implements ControlsSelectorPanelInterface {
  
  ControlSelectorHelperInterface _modelInterface = null;
  /**
   * Master data-control nodes taken from the helper; element 0 seeds both the generated class name
   * and the details tree.
   */
  private ArrayList selectedMasterNode = null;
  private ArrayList detailsNodes = null;
  
  private JPanel topPanel = new JPanel();
  private JMultiLineLabel mainDescLabel = new JMultiLineLabel();
  private JLabel mdPanelNameLabel = new JLabel();
  private JTextField mdPanelNameText = new JTextField(25);
  private JTabbedPane _tabbedPane = new JTabbedPane();
  private MasterPanel masterPanel;
  private DetailsPanel detailsPanel;
  /**
   * Detail selector panels whose tree node is currently checked, in the order they were checked;
   * validation and cancel handling walk this list.
   */
  private ArrayList selectedDetailCtrlSelectPanels = new ArrayList();
  /**
   * Cache from details tree node to its DetailsControlsPanel, filled lazily by
   * DetailsPanel.valueChanged so a panel keeps its settings when the user selects another node and
   * comes back.
   */
  private HashMap treeNodeAndDetailControlsPanel = new HashMap();
  /**
   * Checkbox state per details tree node as a Boolean; a node with no entry is drawn unchecked by
   * both the renderer and the editor.
   */
  private HashMap selectedDetailsTreeNode=new HashMap(); 
  /**
   * Reverse link from each selected detail selector panel to its tree node, so a validation
   * failure can select the node whose panel is at fault.
   */
  private HashMap selectedDetailsCtrlSelectPanelAndTreeNode=new HashMap();
  private JCheckBox createStatusBarCheckBox;
  private String helpUrl = null;
  /**
   * Dialog created on first use by findOrCreateEditDialog and reused by later calls; while it is
   * null, error dialogs are parented to the IDE main window.
   */
  private JEWTDialog mDlg;

  public MDDnDControlsSelectorPanel(ControlSelectorHelperInterface modelInterface) {
    // Order matters: initData builds masterPanel and detailsPanel, jbInit adds them to the tab
    // pane, and setNames names them. Any exception is printed rather than rethrown, so the panel
    // may come out only partly built.
    try {
      _modelInterface = modelInterface;
      initData();
      jbInit();
      setNames();
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
  }

  public JTextField getmdPanelNameText() {
    return mdPanelNameText;
  }
  
  public ControlsSelectorPanelInterface getMasterPanel() {
    return masterPanel.getCtrlSelectorPanel();
  }
  
  public ArrayList getSelectedDetailsPanels() {
    return selectedDetailCtrlSelectPanels;
  }


  public String getJavaFileName() {
    return mdPanelNameText.getText();
  }

  public void setJavaFileName(String fileName) {
    mdPanelNameText.setText(fileName);
  }
  
  /**
   * This panel has no navigation bar, so it always reports false and the setter below ignores its
   * argument.
   */
  public boolean getNavBarSelection() {
    return false;
  }
  
  public void setNavBarSelection(boolean _selected) {
  }
  
  public ControlSelectorHelperInterface getControlSelectorHelper() {
    return _modelInterface;
  }
  
  public JavaFile getJavaFile() {
    return ((MDDnDControlSelectorHelperImpl)_modelInterface).getMDJavaFile();
  }
  
  public JCheckBox getStatusBarCheckBox() {
     return createStatusBarCheckBox;
  }
  
  private void initData() throws Exception
  {
    // If the helper returns an empty master list, selectedMasterNode.get(0) below throws; the
    // constructor catches and prints that exception.
    selectedMasterNode = ((MDDnDControlSelectorHelperImpl)_modelInterface).getSelectedMasterNodes();
    detailsNodes = ((MDDnDControlSelectorHelperImpl)_modelInterface).getDetailsNodes();
    // Builds the master's selector with a fresh helper that shares the master nodes and the
    // selected user object. The status bar is turned off because this outer panel offers its own
    // status-bar checkbox.
    JClientControlSelectorHelperImpl masterHelperImpl = new JClientControlSelectorHelperImpl();
    masterHelperImpl.setSelectedNodes(selectedMasterNode);
    masterHelperImpl.setSelectedUserObject(_modelInterface.getSelectedUserObject());
     // do not show status bar
    masterHelperImpl.setShudCreateStatusBar(false);
    ControlsSelectorPanelInterface ctrlSelectorPanel = new ControlsSelectorPanel(masterHelperImpl);
    // The helper is attached to the panel before child nodes and attributes are loaded, and the
    // table data is set last, after initAvailableAttrsList has filled the attribute list.
    masterHelperImpl.attachToPanel(ctrlSelectorPanel);
    ControlsSelectorPanel.loadChildNodes(selectedMasterNode);
    ((ControlsSelectorPanel)ctrlSelectorPanel).initAvailableAttrsList();
    ctrlSelectorPanel.getControlSelectorHelper().setTableDataForPanel(ctrlSelectorPanel);
    // The one-argument MasterPanel constructor starts the master in the edit-forms variant.
    masterPanel = new MasterPanel(ctrlSelectorPanel);
    detailsPanel = new DetailsPanel((DataControlTreeNode)selectedMasterNode.get(0),_modelInterface.getSelectedUserObject());
  }
  
  private void jbInit() throws Exception {
    this.setLayout(new BorderLayout(15,15));
    topPanel.setLayout(new GridBagLayout()); 
    // Row 0 holds the description across all seven grid columns. Row 1 holds the name label, the
    // name field across three columns, and the status-bar checkbox from column 4, whose weightx of
    // 1.0 takes any extra width.
    topPanel.add(mainDescLabel, new GridBagConstraints(0, 0, 7, 1, 1.0, 0.0,
                                                        GridBagConstraints.WEST,
                                                        GridBagConstraints.HORIZONTAL,
                                                        new Insets(5, 10, 15, 5), 0, 0));
    topPanel.add(mdPanelNameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE,
                                                      new Insets(10, 10, 10, 5), 0, 0));
    topPanel.add(mdPanelNameText, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE,
                                                      new Insets(10, 0, 10, 5), 0, 0));
    // The resource text carries a mnemonic marker; stripMnemonic gives the visible label and
    // getMnemonicKeyCode gives the key bound to it.
    createStatusBarCheckBox = 
      new JCheckBox(StringUtils.stripMnemonic(oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString(8)), false);
    createStatusBarCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString(8)));
    
    createStatusBarCheckBox.setToolTipText(Res.getString(48));
    topPanel.add(createStatusBarCheckBox, new GridBagConstraints(4, 1, 3, 1, 1.0, 0.0,
                                                        GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE,
                                                        new Insets(10, 10, 10, 5), 0, 0));
    ((MDDnDControlSelectorHelperImpl)_modelInterface).initMDJavaFile
      (new StringBuilder().append("MD").append(JClientControlSelectorHelperImpl.getMethodNameWithoutArgument(((MDDnDControlSelectorHelperImpl)_modelInterface).getSelectedMasterNodes().get(0).toString())).append("Details").append("Helper").toString());
    // The field shows the class name held by the JavaFile rather than the string built above, so
    // it matches whatever initMDJavaFile stored. The name is built from "MD", the first master
    // node's name without its argument part, "Details" and "Helper"; a node name that yields "Emp"
    // gives MDEmpDetailsHelper.
    mdPanelNameText.setText
      (((MDDnDControlSelectorHelperImpl)_modelInterface).getMDJavaFile().getClassName());
    mdPanelNameText.setToolTipText(Res.getString(49));
    _tabbedPane.add(Res.getString(39), masterPanel);
    _tabbedPane.add(Res.getString(40), detailsPanel);
    this.add(topPanel, BorderLayout.NORTH);
    this.add(_tabbedPane, BorderLayout.CENTER);
    // setPreferredAspectRatio(0f) is applied to the multi-line description label after its text is
    // set.
    mainDescLabel.setText(Res.getString(41));
    mainDescLabel.setPreferredAspectRatio(0f);
    mdPanelNameLabel.setText(StringUtils.stripMnemonic(Res.getString(42)));
    mdPanelNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(42)));
    mdPanelNameLabel.setLabelFor(mdPanelNameText);
  }

  /**
   * Fixed component names let other code find these components by name. The master selector's own
   * name field is renamed last so that it differs from this panel's MDPanelFileNameField.
   */
  public void setNames() {
    topPanel.setName("MDtopPanel");
    mainDescLabel.setName("MDmainDescriptionLabel");
    mdPanelNameLabel.setName("MDPanelFileNameLabel");
    mdPanelNameText.setName("MDPanelFileNameField");
    _tabbedPane.setName("MDTabbedPane");
    masterPanel.setName("MDMasterPanel");
    detailsPanel.setName("MDDetailsPanel");
    masterPanel.setNames();
    ((JClientControlSelectorHelperImpl)masterPanel.getCtrlSelectorPanel().getControlSelectorHelper()).getFieldNameText().setName("MasterPanelFileNameField");
  }
   
  /**
   * Shows this panel in an edit dialog.
   * 
   * @param parent the parent component of the dialog
   * @param dialogTitle the title of the dialog
   * @return <code>true</code> if the user chose the "OK" button; <code>false</code> if the user chose
   *         "Cancel"
   * @throws Exception if any error occurs creating or running the dialog
   */
  public boolean showPanelInDialog(Component parent, String dialogTitle) throws Exception {
    // create the edit dialog
    boolean userChoice = true;
    // The same dialog instance is reused, so the vetoable close listener is registered only once.
    // The help topic is registered only when setHelpUrl supplied a URL.
    JEWTDialog dlg = findOrCreateEditDialog(parent, dialogTitle);
    dlg.setContent(this);
    
    if (helpUrl != null) {
      HelpSystem.getHelpSystem().registerTopic(this, helpUrl);
    }
    userChoice = dlg.runDialog();
    if (userChoice) { // true = "ok" pressed, false = "cancel"
      // runDialog returns only after the close passed validateEditPanel, so execute always sees
      // settings that passed validation.
      _modelInterface.execute();
    }
    else {
      // On cancel, container nodes that the selector helpers may have opened are closed. This
      // covers the master and every checked detail panel, but only panels that are
      // ControlsSelectorPanel instances, because only their helpers are cast to
      // JClientControlSelectorHelperImpl here.
      ControlsSelectorPanelInterface masterCtrlPanel = masterPanel.getCtrlSelectorPanel();
      if (masterCtrlPanel instanceof ControlsSelectorPanel) {
         ((JClientControlSelectorHelperImpl)(masterCtrlPanel.getControlSelectorHelper())).closeContainerNodeIfExists(); 
      }
      for (int i=0; i< selectedDetailCtrlSelectPanels.size(); i++) {
        if (selectedDetailCtrlSelectPanels.get(i) instanceof ControlsSelectorPanel) {
           ControlsSelectorPanel panel = (ControlsSelectorPanel)selectedDetailCtrlSelectPanels.get(i);
           ((JClientControlSelectorHelperImpl)(panel.getControlSelectorHelper())).closeContainerNodeIfExists(); 
        }
      }
    }
    return userChoice;
  }
  
  /**
   * Finds an existing edit dialog, or creates a new one if it is not present.
   */
  protected JEWTDialog findOrCreateEditDialog(Component parent, String title) throws Exception {
    if (mDlg == null) {
      // Any PropertyVetoException thrown by validateEditPanel from this listener vetoes the
      // "closed" change, which keeps the dialog open on invalid input. Only a "closed" change
      // whose new value is true triggers validation.
      mDlg = JEWTDialog.createDialog(parent, title, 7);
      mDlg.addVetoableChangeListener(new VetoableChangeListener() {
          public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            if ("closed".equals(evt.getPropertyName()) && (Boolean)evt.getNewValue()) {
              validateEditPanel();
            }
          }
        });
      mDlg.setOKButtonEnabled(true);
    }
    return mDlg;
  }

  /**
   * Showing Error Dialog
   * @param title - title to use in the dialog
   * @param msg - error message to show
   */
  public void showErrorDialog(String title, String msg) {
    // Errors attach to the edit dialog once it exists, so they appear over it; before that they
    // attach to the IDE main window.
    Component parent=null;
    if (mDlg == null)
      parent = (Component) Ide.getMainWindow();
    else{
      parent = mDlg;
    }
    
    JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.ERROR_MESSAGE);
  }
  
  /**
   * Loops through the selected detail panels to find the one whose file name matches the given name
   * and returns that panel. If none, returns null
   */
  public ControlsSelectorPanelInterface detailsPanelsNamesEqual(String name) {
     // Comparison ignores case, so "Foo" matches "foo"; the first matching panel in list order is
     // returned.
     for (int i=0; i<selectedDetailCtrlSelectPanels.size(); i++) {
       ControlsSelectorPanelInterface panel =(ControlsSelectorPanelInterface) selectedDetailCtrlSelectPanels.get(i);
       if (panel.getJavaFileName().equalsIgnoreCase(name)) 
         return panel;
     }
    return null;
  }

  /**
   * Validates the following:
   * 1) Combo box (Table/Edit Forms) validations for master and details
   * 2) Main panel java file name
   * 3) Details panel java file name. If any two details panels have same java files or if 
   *    any of the detail panels have same java file as the master or the main panel, then select the appropriate tree node.
   */
  public void validateEditPanel() throws PropertyVetoException {
    // Checks run in a fixed order and stop at the first failure. Each failure shows an error,
    // moves the tab and focus to the culprit, and throws PropertyVetoException to block the dialog
    // close. The master's own checks run first and report their own message, so this catch only
    // redirects focus and rethrows.
    try {
      masterPanel.getCtrlSelectorPanel().validateEditPanel();   // combo validations
    }
    catch(PropertyVetoException e) {
      _tabbedPane.setSelectedComponent(masterPanel);
      masterPanel.requestFocusInWindow();
      ((JClientControlSelectorHelperImpl)masterPanel.getCtrlSelectorPanel().getControlSelectorHelper()).getFieldNameText().requestFocusInWindow();
      throw e;
    }
    String title=Res.getString(22);
    // At least one detail node must be checked; with none checked, size() is 0 and the close is
    // vetoed.
    if (selectedDetailCtrlSelectPanels.size()<=0) {
      String error=Res.getString(50);     // details nodes are empty
      showErrorDialog(title, error);
      detailsPanel.requestFocusInWindow();
      throw new PropertyVetoException(error, null);
    }
    ControlsSelectorPanelInterface panel=null;
    try {
      // panel is assigned before it is validated, so when the catch runs it still refers to the
      // detail panel that failed, and the map lookup below finds its tree node.
      for(int i=0; i<selectedDetailCtrlSelectPanels.size(); i++) {  
        panel = (ControlsSelectorPanelInterface)selectedDetailCtrlSelectPanels.get(i);
        panel.validateEditPanel();    // combo validations
      }
    }
    catch(PropertyVetoException e) {
      _tabbedPane.setSelectedComponent(detailsPanel);
      detailsPanel.requestFocusInWindow();
      if(panel!=null) {
        DefaultDataControlTreeNode nodeToBeSelected=
                       (DefaultDataControlTreeNode)selectedDetailsCtrlSelectPanelAndTreeNode.get(panel);
        TreePath nodePath=new TreePath(nodeToBeSelected.getPath());
        (detailsPanel.getViewNodeTree()).setSelectionPath(nodePath); 
      }
      throw e;
    }
    

    // The length limit is checked before the empty check, so a 201-character name reports the
    // too-long error and an empty name reports the empty error.
    if (mdPanelNameText.getText().length()>200) {
      String error = oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString(24);
      showErrorDialog(title, error);
      mdPanelNameText.requestFocusInWindow();
      throw new PropertyVetoException(error, null);
    }

    if (mdPanelNameText.getText().length()<=0) {
      String error = oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString(23);
      showErrorDialog(title, error);
      mdPanelNameText.requestFocusInWindow();
      throw new PropertyVetoException(error, null);
    }
    // check class name
    ((MDDnDControlSelectorHelperImpl)_modelInterface).initMDJavaFile();
    JavaFile javaFile = ((MDDnDControlSelectorHelperImpl)_modelInterface).getMDJavaFile();
    if (!javaFile.isClassNameValid()) {
      String error = oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString(25);
      showErrorDialog(title, error);
      mdPanelNameText.requestFocusInWindow();
      throw new PropertyVetoException(error, null);
    }
    // Rejects the name when the JavaFile's class name differs from the typed text, compared
    // case-sensitively.
    if (!mdPanelNameText.getText().equals(javaFile.getClassName()))
    {
      String error = oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString
                        (26);
      showErrorDialog(title, error);
      mdPanelNameText.requestFocusInWindow();
      throw new PropertyVetoException(error, null);
    }
    // The main class name and the master panel's file name must differ, ignoring case; for example
    // "MDHelper" and "mdhelper" collide.
    if(mdPanelNameText.getText().equalsIgnoreCase(masterPanel.getCtrlSelectorPanel().getJavaFileName())){
      String error = Res.getString(51);
      showErrorDialog(title, error);
      _tabbedPane.setSelectedComponent(masterPanel);
      masterPanel.requestFocusInWindow();
      ((JClientControlSelectorHelperImpl)masterPanel.getCtrlSelectorPanel().getControlSelectorHelper()).getFieldNameText().requestFocusInWindow();
      throw new PropertyVetoException(error, null);
    }
    
    // The main class name must not match any checked detail panel's file name; the first colliding
    // detail's tree node is selected to show the user where the clash is.
    ControlsSelectorPanelInterface faultypanel = detailsPanelsNamesEqual(mdPanelNameText.getText());
    if(faultypanel!=null) {
       String error = Res.getString(52);
       showErrorDialog(title, error);
       _tabbedPane.setSelectedComponent(detailsPanel);
       detailsPanel.requestFocusInWindow();
       DefaultDataControlTreeNode nodeToBeSelected=
                     (DefaultDataControlTreeNode)selectedDetailsCtrlSelectPanelAndTreeNode.get(faultypanel);
        TreePath nodePath=new TreePath(nodeToBeSelected.getPath());
       (detailsPanel.getViewNodeTree()).setSelectionPath(nodePath);
       throw new PropertyVetoException(error, null);
    }
    
    // The master's file name must also differ from every checked detail's name,
    // case-insensitively.
    faultypanel = detailsPanelsNamesEqual(masterPanel.getCtrlSelectorPanel().getJavaFileName());
    if(faultypanel!=null) {
       String error = Res.getString(53);
       showErrorDialog(title, error);
       _tabbedPane.setSelectedComponent(detailsPanel);
       detailsPanel.requestFocusInWindow();
       DefaultDataControlTreeNode nodeToBeSelected=
                     (DefaultDataControlTreeNode)selectedDetailsCtrlSelectPanelAndTreeNode.get(faultypanel);
        TreePath nodePath=new TreePath(nodeToBeSelected.getPath());
       (detailsPanel.getViewNodeTree()).setSelectionPath(nodePath);
       throw new PropertyVetoException(error, null);
    }
    
    // Finally, no two checked details may share a file name.
    faultypanel=anyTwoDetailPanelsHaveSameFileName();
    if(faultypanel!=null) {
       String error = Res.getString(54);
       showErrorDialog(title, error);
       _tabbedPane.setSelectedComponent(detailsPanel);
       detailsPanel.requestFocusInWindow();
       DefaultDataControlTreeNode nodeToBeSelected=
                     (DefaultDataControlTreeNode)selectedDetailsCtrlSelectPanelAndTreeNode.get(faultypanel);
        TreePath nodePath=new TreePath(nodeToBeSelected.getPath());
       (detailsPanel.getViewNodeTree()).setSelectionPath(nodePath);
       throw new PropertyVetoException(error, null);
    }
  }
  
  /**
   * Loops through the selected detail panels and checks if any two panels have the same fileName returned by 
   * getJavaFileName()
   * Returns the panel that has the same fileName as that of some other panel, else returns null 
   */
  public ControlsSelectorPanelInterface anyTwoDetailPanelsHaveSameFileName() {
    // Compares each pair once, with j starting after i, and returns the earlier panel of the first
    // colliding pair. For names "A", "B", "a" the pair i=0, j=2 matches and panel 0 is returned. A
    // list of zero or one panels returns null.
    for(int i=0; i<selectedDetailCtrlSelectPanels.size(); i++) {
      ControlsSelectorPanelInterface firstPanel=(ControlsSelectorPanelInterface)selectedDetailCtrlSelectPanels.get(i);
      for(int j=i+1; j<selectedDetailCtrlSelectPanels.size(); j++) {
        ControlsSelectorPanelInterface secondPanel=(ControlsSelectorPanelInterface)selectedDetailCtrlSelectPanels.get(j);
        if(firstPanel.getJavaFileName().equalsIgnoreCase(secondPanel.getJavaFileName())) {
          return firstPanel;
        }
      }
    }
    return null;
  }
  
  /**
     * Sets the help topic URL registered for this panel
     * @param helpURL The URL string of the help topic
     */
  public void setHelpUrl(String helpURL) {
    this.helpUrl = helpURL;
  }

  
  /**
   * Hosts one selector panel under a type combo box and swaps between the edit-forms and table
   * variants. Subclasses change where the parts sit through addToContainerPanel and react to swaps
   * through updateSelectedCtrlSelectorPanelsList, both of which are called from this class's
   * constructor.
   */
  class MasterPanel extends JPanel {
  
    /**
     * The selector panel currently shown; typeChanged replaces it when the combo type changes.
     */
    protected ControlsSelectorPanelInterface ctrlSelectorPanel;
    /** The type label */
    protected JLabel _repType;
    /** The repeater type */
    protected JComboBox _type;
     /** The parent panel of the combobox */
    protected JPanel _comboPanel;

    /** The container panel */
    protected JPanel _containerPanel;

    /**
     * These values double as combo box indexes and as indexes into panelForTypes, so they must
     * follow the order of the combo entries added in jbInit.
     */
    protected static final int EDIT_FORMS = 0;
    protected static final int TABLE = 1;
    protected static final int NUM_OF_TYPES = 2;

    /**
     * Type that was active before the latest change; typeChanged uses it to tell whether it is
     * leaving the edit-forms panel.
     */
    protected int _currentComboSelection;
    /**
     * File name and navigation-bar choice copied from the outgoing panel so that they carry over
     * to the incoming one.
     */
    protected String _currentPanelName;
    protected boolean _currentNavSelection;


    /**
     * One cached panel per type, filled on first use, so switching back restores the earlier panel
     * and its settings.
     */
    protected ControlsSelectorPanelInterface[] panelForTypes = new ControlsSelectorPanelInterface[NUM_OF_TYPES];

    public MasterPanel(ControlsSelectorPanelInterface panel) {
      ctrlSelectorPanel = panel;
      jbInit(EDIT_FORMS);
    }

    public MasterPanel(ControlsSelectorPanelInterface panel, int selectionType) {
      ctrlSelectorPanel = panel;
      jbInit(selectionType);
    }

    public void setNames() {
      ctrlSelectorPanel.setNames();
    }

    public ControlsSelectorPanelInterface getCtrlSelectorPanel() {
      return ctrlSelectorPanel;
    }

   
    /**
     * Return the container panel.
     */
    public JPanel getContainerPanel() {
      return _containerPanel;
    }

    public JComboBox getTypeCombo() {
      return _type;
    }

    public JLabel getRepTypeLabel() {
      return _repType;
    }

    /**
     * Return the panel containing the combo box.
     */
    public JPanel getComboPanel() {
      return _comboPanel;
    }

    /**
     * Removes the current panel, records its nodes, user object, file name and nav choice, then
     * selects or builds the panel for the combo's index. The new panel receives the old file name
     * and nav choice and is registered through updateSelectedCtrlSelectorPanelsList. It runs once
     * from jbInit with a null event, and after that only for SELECTED item events.
     */
    public void typeChanged(ItemEvent e) {
      _containerPanel.remove((JPanel)ctrlSelectorPanel);
      ControlsSelectorPanelInterface oldPanel = ctrlSelectorPanel;
      ArrayList selectedNodes = ctrlSelectorPanel.getControlSelectorHelper().getSelectedNodes();
      Object selectedUserObj = ctrlSelectorPanel.getControlSelectorHelper().getSelectedUserObject();
      _currentPanelName = ctrlSelectorPanel.getJavaFileName();
      _currentNavSelection = ctrlSelectorPanel.getNavBarSelection();      
      if (_type.getSelectedIndex() == 0) {
            _currentComboSelection = EDIT_FORMS;
            // The edit-forms panel is built the same way initData builds the master's: attach the
            // helper, load child nodes, fill the attribute list, then set the table data.
            if (panelForTypes[EDIT_FORMS] == null) {
               JClientControlSelectorHelperImpl helperImpl = new JClientControlSelectorHelperImpl();
               helperImpl.setSelectedNodes(selectedNodes);
               helperImpl.setSelectedUserObject(selectedUserObj);
               helperImpl.setShudCreateStatusBar(false);
               panelForTypes[EDIT_FORMS] = new ControlsSelectorPanel(helperImpl);
               helperImpl.attachToPanel(panelForTypes[EDIT_FORMS]);
               ControlsSelectorPanel.loadChildNodes(selectedNodes);
               ((ControlsSelectorPanel)panelForTypes[EDIT_FORMS]).initAvailableAttrsList();
               panelForTypes[EDIT_FORMS].getControlSelectorHelper().setTableDataForPanel(panelForTypes[EDIT_FORMS]);
            } 
          ctrlSelectorPanel = panelForTypes[EDIT_FORMS];
        } else if (_type.getSelectedIndex() == 1) {
            // Leaving edit forms for table closes the edit-forms helper's container node and then
            // checks each table row in order, stopping at the first row for which
            // enableWarningIfBindingEditorRequired returns true.
            if (_currentComboSelection == EDIT_FORMS) {
              ((JClientControlSelectorHelperImpl)ctrlSelectorPanel.getControlSelectorHelper()).closeContainerNodeIfExists();
              JTable _table = ((ControlsSelectorPanel)ctrlSelectorPanel).getTable();
                  for (int i=0; i< _table.getRowCount(); i++) {
                          boolean quit = ((JClientControlSelectorHelperImpl)ctrlSelectorPanel.getControlSelectorHelper()).enableWarningIfBindingEditorRequired(i, true);
                          if (quit)
                            break;
                  }
            }
            _currentComboSelection = TABLE;
            if (panelForTypes[TABLE] == null) {
              // The table variant uses an MDDnDControlSelectorHelperImpl fed through
              // setSelectedNodes_2 and takes the outer panel's selected user object. Shuttle
              // values are loaded after the child nodes.
              MDDnDControlSelectorHelperImpl helperImpl = new MDDnDControlSelectorHelperImpl();
              helperImpl.setSelectedNodes_2(selectedNodes);
              helperImpl.setShudCreateStatusBar(false);
              helperImpl.setSelectedUserObject(_modelInterface.getSelectedUserObject());
              panelForTypes[TABLE] = new ControlsSelectorPanelforTable(helperImpl);
              helperImpl.attachToPanel(panelForTypes[TABLE]);
              ControlsSelectorPanel.loadChildNodes(selectedNodes);
              ((ControlsSelectorPanelforTable)panelForTypes[TABLE]).loadShuttleValues(); 
            }
          ctrlSelectorPanel = panelForTypes[TABLE];
      }
      ctrlSelectorPanel.setJavaFileName(_currentPanelName);
      ctrlSelectorPanel.setNavBarSelection(_currentNavSelection);

      ControlsSelectorPanelInterface newPanel = ctrlSelectorPanel;
      updateSelectedCtrlSelectorPanelsList(oldPanel, newPanel);
      addToContainerPanel();
      _containerPanel.repaint();
      updateUI();
    }

    /**
     * Does nothing for the master; DetailsControlsPanel overrides it to keep the selected-details
     * list and map in step with the swapped panel.
     */
    public void updateSelectedCtrlSelectorPanelsList(ControlsSelectorPanelInterface oldPanel, ControlsSelectorPanelInterface newPanel) {
      }

    /**
     * Combo on top and selector panel in the centre. The method is overridable, and
     * DetailsControlsPanel stacks them differently.
     */
    public void addToContainerPanel() {
      // Add repeater component and data area to the container.
      _containerPanel.add(_comboPanel, BorderLayout.NORTH);
      _containerPanel.add((JPanel)ctrlSelectorPanel, BorderLayout.CENTER);
    
    }
     private void jbInit(int selectionType) {

      _type = new JComboBox();
      _repType = new JLabel();
      _comboPanel = new JPanel();
      _comboPanel.setPreferredSize(new Dimension(428, 50));
      _containerPanel = new JPanel();
     
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();

      setLayout(new BorderLayout());

     
      // Define the user interface elements of our component
      _comboPanel.setLayout(layout);

      // Define available types to choose from
      DefaultComboBoxModel _model = new DefaultComboBoxModel();
      // Entry 0 is edit forms and entry 1 is table, matching EDIT_FORMS and TABLE.
      _model.addElement(new String(oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString(54)));
      _model.addElement(new String(oracle.adfdtinternal.model.ide.dbpanel.jclient.Res.getString(55)));
      _type.setModel(_model);
      // The index is set before the item listener is attached, so this call does not start a swap.
      // The caller's panel is cached under that index, and typeChanged(null) then reuses it
      // instead of building a new one.
      _type.setSelectedIndex(selectionType);

      int _selection = _type.getSelectedIndex();
      panelForTypes[_selection] = ctrlSelectorPanel;
      _currentComboSelection = _selection;
      _currentPanelName = ctrlSelectorPanel.getJavaFileName();
      _currentNavSelection = ctrlSelectorPanel.getNavBarSelection();
      typeChanged(null);

      _type.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent e) {
            // A combo change also fires a DESELECTED event for the old item; reacting only to
            // SELECTED makes each change swap panels once.
            if (e.getStateChange() == ItemEvent.SELECTED) {
              MasterPanel.this.typeChanged(e);
            }
          }
        });
        _repType.setText(StringUtils.stripMnemonic(Res.getString(55)));
        _repType.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(55)));
        _repType.setLabelFor(_type);
        _type.setToolTipText(Res.getString(61));
        
      // Label column: no extra width and no stretching. The combo column below gets weightx 1 and
      // fills horizontally.
      c.weightx = 0;
      c.gridwidth = 1;
      c.gridx = 0;
      c.gridy = 0;
      c.anchor = GridBagConstraints.WEST;
      c.fill = GridBagConstraints.NONE;
      layout.setConstraints(_repType, c);
      _comboPanel.add(_repType);

      c.weightx = 1;
      c.gridx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      layout.setConstraints(_type, c);
      _comboPanel.add(_type);
      
      _containerPanel.setLayout(new BorderLayout(0, 0));
      _containerPanel.setPreferredSize(new Dimension(413,350));

      addToContainerPanel();
      add(_containerPanel, BorderLayout.CENTER);
    }
  
  }
  
  /**
   * A detail tab's right-hand panel for one tree node. It always starts in the table variant with
   * its checkbox unchecked, so its controls are frozen and a message is shown instead until the
   * node is checked.
   */
  class DetailsControlsPanel extends MasterPanel {
       private JLabel _message = new JLabel();
       private DataControlTreeNode detailsTreeNode;
       private ViewNodeTree detailsTree;
    /**
     * Creates a details panel for the given tree node.
     */
    
    public DetailsControlsPanel(ControlsSelectorPanelInterface panel, DataControlTreeNode node, ViewNodeTree tree) {
      // The super constructor calls the overridden addToContainerPanel and
      // updateSelectedCtrlSelectorPanelsList before detailsTreeNode and detailsTree are assigned.
      // The registration it makes is undone by selectionChanged(false) in jbInit.
      super(panel, MasterPanel.TABLE);
      detailsTreeNode = node;
      detailsTree = tree;
      jbInit();
      _message.setText(Res.getString(56));
      _message.setBorder(BorderFactory.createLoweredBevelBorder());
      _message.setHorizontalAlignment(SwingConstants.CENTER);
    }

    /**
     * Puts the combo in the centre and the selector panel below it, unlike the master layout.
     */
    public void addToContainerPanel() {
      // Add repeater component and data area to the container.
      _containerPanel.add(_comboPanel, BorderLayout.CENTER);
      _containerPanel.add((JPanel)ctrlSelectorPanel, BorderLayout.SOUTH);
    }    
    
    /**
     * Moves the tree-node link from the outgoing panel to the incoming one and puts the incoming
     * panel in the list without creating a duplicate entry. When called from the constructor, old
     * and new are the same panel and the linked node is still null.
     */
    public void updateSelectedCtrlSelectorPanelsList(ControlsSelectorPanelInterface oldPanel, ControlsSelectorPanelInterface newPanel) {
      //on a switch between table and edit-forms, the old panel is removed from
      //both the list and the map and replaced with the new panel
      Object treenode = selectedDetailsCtrlSelectPanelAndTreeNode.get(oldPanel);
      selectedDetailsCtrlSelectPanelAndTreeNode.remove(oldPanel);
      selectedDetailCtrlSelectPanels.remove(oldPanel);
      selectedDetailsCtrlSelectPanelAndTreeNode.put(newPanel, treenode);
      if(!selectedDetailCtrlSelectPanels.contains(newPanel))
        selectedDetailCtrlSelectPanels.add(newPanel);
      ((JPanel)newPanel).setBorder(BorderFactory.createEmptyBorder(0, 7, 0,7)); 
    }
    
   

    /**
     * Checking (true) enables the type controls, registers the panel and its tree node, and shows
     * the selector. Unchecking (false) disables them, unregisters the panel, shows the message
     * label, and for a ControlsSelectorPanel closes its container node and runs the same
     * row-by-row warning scan as typeChanged. The tree is repainted afterwards so the checkbox
     * shows the new state.
     */
    public void selectionChanged(boolean value) {
      ControlsSelectorPanelInterface _panel = getCtrlSelectorPanel();
      JPanel _containerpanel = getContainerPanel();
      if (value) {      // indicating on selection of check box
        // unfreeze the panel and all its components
        getTypeCombo().setEnabled(true);
        getRepTypeLabel().setEnabled(true);
        //add the detail panel to the list unless it is already there
        if(!selectedDetailCtrlSelectPanels.contains(_panel))  
           selectedDetailCtrlSelectPanels.add(_panel);
        selectedDetailsCtrlSelectPanelAndTreeNode.put(_panel,detailsTreeNode);
        remove(_message);
        add(_containerpanel, BorderLayout.CENTER);
        updateUI();
      } else {         // indicating on de-selection of check box
        // freeze this panel and all its components
        ((JPanel)_panel).setEnabled(false);
        getTypeCombo().setEnabled(false);
        getRepTypeLabel().setEnabled(false);
        //first remove the detailpanel from the arraylist
        selectedDetailCtrlSelectPanels.remove(_panel);
        selectedDetailsCtrlSelectPanelAndTreeNode.remove(_panel);
        remove(_containerpanel);
        if (_panel instanceof ControlsSelectorPanel)   {
          ((JClientControlSelectorHelperImpl)(_panel.getControlSelectorHelper())).closeContainerNodeIfExists();
          ((JClientControlSelectorHelperImpl)(ctrlSelectorPanel.getControlSelectorHelper())).closeContainerNodeIfExists();
          JTable _table = ((ControlsSelectorPanel)ctrlSelectorPanel).getTable();
          for (int i=0; i< _table.getRowCount(); i++) {
                  boolean quit = ((JClientControlSelectorHelperImpl)ctrlSelectorPanel.getControlSelectorHelper()).enableWarningIfBindingEditorRequired(i, true);
                  if (quit)
                    break;
          }

        }
        add(_message, BorderLayout.CENTER);
        updateUI();
      } 
      detailsTree.repaint();
    }
    public void jbInit(){
      // Runs after the super constructor has laid out the container, then adjusts the borders. The
      // call to selectionChanged(false) at the end makes every new detail panel start unchecked.
      this.setBorder(BorderFactory.createEmptyBorder(28,0,15,5));
      this.setPreferredSize(new Dimension(437,490));
      //Redefining the panel borders for the controlsSelectorPanel included in DetailsControlPanel class 
      _comboPanel.setBorder(BorderFactory.createEmptyBorder(10,7,15,7));
      ((JPanel)ctrlSelectorPanel).setBorder(BorderFactory.createEmptyBorder(0,7,0,7));
      _containerPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),""));
      // Force select table
      getTypeCombo().setSelectedIndex(1);
      selectionChanged(false);
    }
  }
  
  /**
   * The details tab: a tree of view nodes on the left and, in the centre, the DetailsControlsPanel
   * for whichever tree node is selected.
   */
  class DetailsPanel extends JPanel implements TreeSelectionListener {
   ViewNodeTree _viewNodeTree;
   DetailsControlsPanel _currentPanel;
   Object selectedUserObj;
   JLabel _treeLabel = new JLabel();
   DataControlTreeNode _masterNode;
   JPanel leftTreePanel;
    public DetailsPanel(DataControlTreeNode _node, Object _obj){
      _masterNode = _node;
      selectedUserObj = _obj;
      jbInit();
    }
    
    public ViewNodeTree getViewNodeTree() {
        return _viewNodeTree;
    }
    
    private void jbInit(){
      leftTreePanel = new JPanel();
      leftTreePanel.setBorder(BorderFactory.createEmptyBorder(15,0,15,0));
      leftTreePanel.setLayout(new BorderLayout());
      // The tree needs an IDE context, which is built here from the active project and workspace.
      Context ctx= Context.newIdeContext();
      ctx.setProject(Ide.getActiveProject());
      ctx.setWorkspace(Ide.getActiveWorkspace());
      this.setLayout(new BorderLayout(10,10));
      // Passes the page definition of the current editor, or null when there is no editor or
      // context, together with the master node that feeds the tree.
      _viewNodeTree = new ViewNodeTree(ctx,true, getBindingContainer(),_masterNode);
      _viewNodeTree.addTreeSelectionListener(this);
      ViewNodeTreeCellRenderer renderer = new ViewNodeTreeCellRenderer();
      _viewNodeTree.setCellRenderer(renderer);
      // A checkbox click needs an editor component, so the tree is made editable with a custom
      // editor whose checkbox records each node's choice.
      ViewNodeTreeCellEditor celleditor = new ViewNodeTreeCellEditor(_viewNodeTree);
      _viewNodeTree.setCellEditor(celleditor);
      _viewNodeTree.setEditable(true);
      _treeLabel.setText(StringUtils.stripMnemonic(Res.getString(58)));
      _treeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(58)));
      _treeLabel.setToolTipText(Res.getString(60));
      _treeLabel.setLabelFor(_viewNodeTree);
      leftTreePanel.add(_treeLabel, BorderLayout.NORTH);
      JScrollPane scPane = new JScrollPane();
      scPane.setPreferredSize(new Dimension(135, 390));
      scPane.setViewportView(_viewNodeTree);
      leftTreePanel.add(scPane, BorderLayout.CENTER);
      add(leftTreePanel, BorderLayout.WEST);
      
     // Selecting row 0 after the listener is attached fires valueChanged, so the first node's
     // panel is shown when the tab first appears.
     _viewNodeTree.setSelectionRow(0);
    }
    
    protected PageDefinition getBindingContainer() {
      //find or create the page definition of the current editor
      if (EditorManager.getEditorManager().getCurrentEditor()==null)
        return null;
       Context context = EditorManager.getEditorManager().getCurrentEditor().getContext();
      if(context == null)
        return null;
      return JClientUtil.findOrCreatePageDefinition(context);

    }
    
    /**
     * Swaps the centre panel for the newly selected node, reusing the cached panel when the node
     * has one and otherwise creating and caching a new one. When the cache is still empty the loop
     * body never runs, so _currentPanel stays null and a panel is created. A null selection leaves
     * the centre empty.
     */
    public void valueChanged(TreeSelectionEvent e) {
      // if a panel already exists for the node, just show it
      // else create a details panel for the node and remember it
      DataControlTreeNode _node = _viewNodeTree.getSelectedNode();
      if (_currentPanel != null) {
            remove(_currentPanel);
          }
          _currentPanel = null;
          for (int i=0; i<treeNodeAndDetailControlsPanel.size(); i++) {
                if (treeNodeAndDetailControlsPanel.get(_node) != null ) {
                    _currentPanel = ((DetailsControlsPanel)(treeNodeAndDetailControlsPanel.get(_node)));
                }
          }
          if(_currentPanel==null && _node != null) {
               // create a panel for that node
           _currentPanel = (DetailsControlsPanel)createNewDetailsPanel(_node);
           treeNodeAndDetailControlsPanel.put(_node,_currentPanel);
          }
          if (_currentPanel != null) {
                  add(_currentPanel, BorderLayout.CENTER);
                  updateUI();
           }

      }
   
      /**
       * Wraps a copy of the node in a one-item list for the table-variant helper. The status bar
       * is off, the helper is attached, child nodes are loaded and shuttle values filled, in that
       * order, and the result is then wrapped in an unchecked DetailsControlsPanel.
       */
      public JPanel createNewDetailsPanel(DataControlTreeNode _node) {
        JClientControlSelectorHelperImpl detailsHelperImpl = new MDDnDControlSelectorHelperImpl();
        ArrayList detailnode = new ArrayList();
        DataControlTreeNode _newNode = createNewNodeWithChildrenAttributes(_node);
        detailnode.add(_newNode);
        ((MDDnDControlSelectorHelperImpl)detailsHelperImpl).setSelectedNodes_2(detailnode);
        // do not show status bar
        detailsHelperImpl.setShudCreateStatusBar(false);
        detailsHelperImpl.setSelectedUserObject(selectedUserObj);
        ControlsSelectorPanelInterface ctrlSelectorPanel = new ControlsSelectorPanelforTable(detailsHelperImpl);
        detailsHelperImpl.attachToPanel(ctrlSelectorPanel);
        ControlsSelectorPanel.loadChildNodes(detailnode);
        ((ControlsSelectorPanelforTable)ctrlSelectorPanel).loadShuttleValues();
        JPanel panel = new DetailsControlsPanel(ctrlSelectorPanel , _node,_viewNodeTree);  
    return panel;
      }
      /**
       * Only an AccessorDefinitionNode is copied; for any other node type the method returns null.
       * The copy shares the old node's model, data control and accessor definition, takes the old
       * node's parent as its master node, and is its own iterator source unless that parent is a
       * JSR227MethodReturnNode.
       */
      public DataControlTreeNode createNewNodeWithChildrenAttributes(DataControlTreeNode oldnode){
        // creates a new accessor node having the same dc and definition as the oldnode
          DataControl dataControl = (oldnode).getDataControl();
          DefaultDataControlAccessorNode node = null;
          if(oldnode instanceof AccessorDefinitionNode) {
             NamedDefinition accDef = ((DataControlTreeNode)oldnode).getDefinition();
             node= new AccessorDefinitionNode(oldnode.getModel(),dataControl, (AccessorDefinition)accDef);
             if(!(oldnode.getParent() instanceof JSR227MethodReturnNode))
              node.setIteratorSourcenode((DataControlAccessorNode)node);
             node.setMasterNode((DataControlAccessorNode)oldnode.getParent());

          }
          return node;
      }
      
    }
  
  /**
   * Draws each tree row as a checkbox, an icon and the node text. The same components are reused
   * for every row, and the checkbox state comes from selectedDetailsTreeNode.
   */
  class ViewNodeTreeCellRenderer
    implements TreeCellRenderer {
    private JCheckBox rendererChkBox = new JCheckBox();
    private JPanel panel = new JPanel();
    private JPanel finalpanel = new JPanel();
    private JLabel rendererLabel = new JLabel();
    private JLabel iconLabel = new JLabel(); 
    private DataControlTreeNode _node;
    Color selectionBorderColor;
    Color selectionForeground;
    Color selectionBackground;
    Color textForeground;
    Color textBackground;
    public ViewNodeTreeCellRenderer() {
      Font fontValue = UIManager.getFont("Tree.font");
      if (fontValue != null) {
        rendererLabel.setFont(fontValue);
      }
      Boolean booleanValue =
        (Boolean)UIManager.get("Tree.drawsFocusBorderAroundIcon");
      // The focus border is painted only when the look and feel's Tree.drawsFocusBorderAroundIcon
      // is true; a missing key counts as false.
      rendererChkBox.setFocusPainted((booleanValue != null) &&
                                      (booleanValue.booleanValue()));
      rendererChkBox.setToolTipText(Res.getString(59));
      selectionBorderColor = UIManager.getColor("Tree.selectionBorderColor");
      selectionForeground = UIManager.getColor("Tree.selectionForeground");
      selectionBackground = UIManager.getColor("Tree.selectionBackground");
      textForeground = UIManager.getColor("Tree.textForeground");
      textBackground = UIManager.getColor("Tree.textBackground");
    }

    protected JCheckBox getLeafRenderer() {
      return rendererChkBox;
    }

    protected DataControlTreeNode getNode() {
      return _node;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean selected,
                                                  boolean expanded,
                                                  boolean leaf, int row,
                                                  boolean hasFocus) {
   
      // apply the selection colors if this row node is selected.
      rendererChkBox.setEnabled(tree.isEnabled());
      rendererLabel.setEnabled(tree.isEnabled());
      // The selected and unselected colours are read from the look and feel once, in the
      // constructor.
      if (selected) {
         rendererLabel.setForeground(selectionForeground);
         rendererLabel.setBackground(selectionBackground);
         panel.setBackground(selectionBackground);
         panel.setForeground(selectionForeground);
      } else {
          rendererLabel.setForeground(textForeground);
          rendererLabel.setBackground(textBackground);
          panel.setBackground(textBackground);
          panel.setForeground(textForeground);
      
      }
      if ((value != null) && (value instanceof DataControlTreeNode)) {
        DataControlTreeNode node = (DataControlTreeNode)value;
        rendererLabel.setText(node.getNodeText());
       // A node without a Boolean entry in the map has never been toggled and is drawn unchecked.
       Object obj = selectedDetailsTreeNode.get(value) ;
       if (obj instanceof Boolean) {
            Object obj1 = selectedDetailsTreeNode.get(value) ;
           rendererChkBox.setSelected(((Boolean)obj1).booleanValue());
         }
         else {
            rendererChkBox.setSelected(false);
        }
        rendererLabel.setToolTipText(node.getTooltipText());
        iconLabel.setToolTipText(node.getTooltipText());
        iconLabel.setIcon(((DataControlTreeNode)node).getNodeIcon());
        // For a node that is not ready for binding, the generic resource tooltip replaces the
        // node's own tooltip on the label and icon.
        if(!node.isReadyForBinding()) {
            rendererLabel.setToolTipText(AdfDtRes.getString(65));
            iconLabel.setToolTipText(AdfDtRes.getString(65));
        }
        // Remembers the last DataControlTreeNode drawn, which getNode returns.
        _node = node;
      }
      // Components are re-added on every call; adding a component already in the same container
      // simply moves it to the given position, so the layout stays the same.
      panel.setLayout(new BorderLayout());
      finalpanel.setLayout(new BorderLayout(3,0));
      finalpanel.setBorder(BorderFactory.createEmptyBorder(1,0,1,0));
      finalpanel.add(rendererChkBox,BorderLayout.WEST);
      panel.add(rendererLabel, BorderLayout.CENTER);
      finalpanel.add(iconLabel, BorderLayout.CENTER);
      finalpanel.add(panel, BorderLayout.EAST);
      return finalpanel;
    }


  }
  /**
   * Edits a tree row through its checkbox. Toggling it records the node's Boolean in
   * selectedDetailsTreeNode and, if the node already has a DetailsControlsPanel, checks or
   * unchecks that panel.
   */
  class ViewNodeTreeCellEditor extends AbstractCellEditor implements TreeCellEditor {
  
    Color selectionBorderColor;
    Color selectionForeground;
    Color selectionBackground;
    Color textForeground;
    Color textBackground;
    JTree tree;
    Object _value;
    boolean _leaf;
    boolean _expanded;
    int _row;
    JCheckBox selectNodeChkBox = new JCheckBox();
    JPanel panel = new JPanel();
    JPanel finalpanel = new JPanel();
    JLabel selectNodeLabel = new JLabel();
    JLabel iconLabel = new JLabel(); 
    public ViewNodeTreeCellEditor(JTree tree) {
      this.tree = tree;
      Font fontValue = UIManager.getFont("Tree.font");
      if (fontValue != null) {
        selectNodeLabel.setFont(fontValue);
      }
      Boolean booleanValue =
        (Boolean)UIManager.get("Tree.drawsFocusBorderAroundIcon");
      selectNodeChkBox.setFocusPainted((booleanValue != null) &&
                                      (booleanValue.booleanValue()));
      selectionBorderColor = UIManager.getColor("Tree.selectionBorderColor");
      selectionForeground = UIManager.getColor("Tree.selectionForeground");
      selectionBackground = UIManager.getColor("Tree.selectionBackground");
      textForeground = UIManager.getColor("Tree.textForeground");
      textBackground = UIManager.getColor("Tree.textBackground");
      // _value holds the node being edited, set in getTreeCellEditorComponent, so every toggle
      // applies to that node.
      ItemListener itemListener = new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          // The remove before put has no effect, because put replaces the value anyway.
          if (e.getStateChange() == e.SELECTED) {

           selectedDetailsTreeNode.remove(_value);
           selectedDetailsTreeNode.put(_value, new Boolean(true));
           // A node whose panel has not been created yet only gets its map entry updated here.
           DetailsControlsPanel detailCtrlPanel = (DetailsControlsPanel)((treeNodeAndDetailControlsPanel.get(_value)));
           if (detailCtrlPanel != null) {
             detailCtrlPanel.selectionChanged(true);
            }
          }
          else{                               // indicating that the check box is de-selected
            selectedDetailsTreeNode.remove(_value);
            selectedDetailsTreeNode.put(_value,new Boolean(false));
            DetailsControlsPanel detailCtrlPanel = (DetailsControlsPanel)((treeNodeAndDetailControlsPanel.get(_value)));
            if (detailCtrlPanel != null) {
               detailCtrlPanel.selectionChanged(false);
            }
          }
        }
      };
      selectNodeChkBox.setToolTipText(Res.getString(59));
      selectNodeChkBox.addItemListener(itemListener);
    }
  
    public Object getCellEditorValue() {
      return _value;
    }
  
    /**
     * Any event starts editing, so a single click on a row reaches the checkbox.
     */
    public boolean isCellEditable(EventObject event) {
     return true;
    }
  
    public Component getTreeCellEditorComponent(JTree tree, Object value,
                                                boolean selected,
                                                boolean expanded, boolean leaf,
                                                int row) {
      // _value is set before the checkbox state is changed below. If setSelected flips the box,
      // the resulting item event therefore writes the new node's own state back for that node and
      // not for the previously edited one.
      _value = value;
      _row=row;
      _expanded=expanded;
      _leaf=leaf;
      selectNodeChkBox.setEnabled(tree.isEnabled());
      selectNodeLabel.setEnabled(tree.isEnabled());
          // The editor always uses selection colours, because the row being edited is treated as
          // the selected row.
          selectNodeLabel.setForeground(selectionForeground );
          selectNodeLabel.setBackground(selectionBackground);
          panel.setForeground(selectionForeground);
          panel.setBackground(selectionBackground);
      if ((value != null) && (value instanceof DataControlTreeNode)) {
          DataControlTreeNode node = (DataControlTreeNode)value;
          selectNodeLabel.setText(node.getNodeText());
          Object obj = selectedDetailsTreeNode.get(value) ;
          if (obj instanceof Boolean) {
            Object obj1 = selectedDetailsTreeNode.get(value) ;
            selectNodeChkBox.setSelected(((Boolean)obj1).booleanValue());
          }
          else {
             selectNodeChkBox.setSelected(false);
          }
          selectNodeLabel.setToolTipText(node.getTooltipText());
          iconLabel.setToolTipText(node.getTooltipText());
          iconLabel.setIcon(((DataControlTreeNode)node).getNodeIcon());
          // Unlike the renderer, the editor puts the not-ready tooltip on the checkbox. The
          // checkbox keeps that tooltip for later rows, since this component is reused.
          if(!node.isReadyForBinding()) {
            selectNodeChkBox.setToolTipText(AdfDtRes.getString(65));
            iconLabel.setToolTipText(AdfDtRes.getString(65));
          }
      }

      panel.setLayout(new BorderLayout());
      finalpanel.setLayout(new BorderLayout(3,2));
      finalpanel.setBorder(BorderFactory.createEmptyBorder(1,0,1,0));
      finalpanel.add(selectNodeChkBox,BorderLayout.WEST);
      panel.add(selectNodeLabel, BorderLayout.CENTER);
      finalpanel.add(iconLabel, BorderLayout.CENTER);
      finalpanel.add(panel,BorderLayout.EAST);
      return finalpanel;
    }


  }
}
