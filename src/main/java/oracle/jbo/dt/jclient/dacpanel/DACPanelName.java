/*
 * Wizard page where the user names the generated panel's package and class and chooses whether the
 * panel is runnable. enter copies values from the wizard state's master JavaFile and runnable flag
 * into the fields. leave writes them back, validates package then class name, and returns false to
 * keep the user on the page. wizardSelectionChanged spots a move to the previous page and calls
 * leave in "going back" mode, which saves edits without showing error dialogs. The pageEntered and
 * goingBack flags, shared by these three synchronized methods, track that cycle. leave relies on
 * enter having set _javaFile.
 */
package oracle.jbo.dt.jclient.dacpanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.JDevDT;

public class DACPanelName  extends BaseOracleWizardPanel
{

  /**
   * Package-name strings come by index from the shared form bundle; the panel's own strings come
   * from DACPanelArb.
   */
  private JLabel _labelPackageAdvisory = new JLabel(DACFormArb.getString(44));
  private JLabel _labelPackageName = new JLabel();
  private JTextField _fieldPackageName = new JTextField();

  private JLabel _labelPanelAdvisory = new JLabel(DACPanelArb.getString(DACPanelArb.PANEL_ADVISORY));
  private JLabel _labelPanelCName = new JLabel();
  private JTextField _fieldPanelClass = new JTextField();

  /**
   * Created in the constructor so its text can be set through resButton.
   */
  private JCheckBox _panelRunnable = null;

  /**
   * The master JavaFile from the wizard state. leave edits it in place, then stores it back into
   * the state.
   */
  JavaFile _javaFile = null;

  /**
   * True from enter until a successful leave; wizardSelectionChanged only calls leave while it is
   * set.
   */
  private boolean pageEntered = false;
  /**
   * While true, leave skips its error dialogs. It starts true, enter clears it, and a back move
   * sets it again.
   */
  private boolean goingBack = true;

  public DACPanelName()
  {

    
    setLayout(new BorderLayout());
    
    // Each label is bound to its field from resource text that carries an & mnemonic marker, as in
    // "Panel na&me:".
    ResourceUtils.resLabel(_labelPackageName, _fieldPackageName, DACFormArb.getString(45));
    ResourceUtils.resLabel(_labelPanelCName, _fieldPanelClass, DACPanelArb.getString(DACPanelArb.PANEL_NAME));
    
    _fieldPackageName.setToolTipText(DACFormArb.getString(44));
    _fieldPanelClass.setToolTipText(DACPanelArb.getString(DACPanelArb.PANEL_ADVISORY));
      
    // Rows 0 to 6 of a single grid hold the package section, a blank row, the class section, a
    // spacer and the checkbox. Fields span columns 1 to 2 and take the extra width.
    JPanel innerPanel = new JPanel(new GridBagLayout());
    GridBagConstraints constraints = null;

    // Text intro/advisory goes in the top
    constraints = new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      new Insets(5, 5, 2, 0), 0, 0);            
    innerPanel.add(_labelPackageAdvisory, constraints);
    
    constraints = new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                      new Insets(5, 5, 0, 0), 0, 0);            
    innerPanel.add(_labelPackageName, constraints);

    _fieldPackageName.setColumns(25);
    constraints = new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      new Insets(5, 5, 0, 0), 0, 0);            
    innerPanel.add(_fieldPackageName, constraints);
    
    constraints = new GridBagConstraints(0, 2, 3, 1, 1.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      new Insets(5, 5, 2, 0), 0, 0);            
    // A label of spaces in row 2 serves only as a vertical gap between the package and class
    // sections.
    innerPanel.add(new JLabel("         "), constraints);
    
    constraints = new GridBagConstraints(0, 3, 3, 1, 1.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      new Insets(5, 5, 2, 0), 0, 0);            
    innerPanel.add(_labelPanelAdvisory, constraints);

    constraints = new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                      new Insets(5, 5, 0, 0), 0, 0);            
    innerPanel.add(_labelPanelCName, constraints);

    _fieldPanelClass.setColumns(25);
    constraints = new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      new Insets(5, 5, 0, 0), 0, 0);            
    innerPanel.add(_fieldPanelClass, constraints);

    // Fixed-size spacer between the class name field and the checkbox
    Dimension dim = new Dimension(25, 25);
    constraints = new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      new Insets(5, 5, 0, 0), 0, 0);    
    // Minimum, preferred and maximum are all 25x25, so the filler keeps a fixed gap.
    innerPanel.add(new Box.Filler(dim, dim, dim), constraints);

 
    _panelRunnable = new JCheckBox("", false);
    // The checkbox text comes from RUNNABLE, whose & marks its mnemonic letter.
    ResourceUtils.resButton(_panelRunnable, DACPanelArb.getString(DACPanelArb.RUNNABLE));
    constraints = new GridBagConstraints(0, 6, 2, 1, 1.0, 0.0,
                      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                      new Insets(5, 5, 0, 0), 0, 0);    
    innerPanel.add(_panelRunnable, constraints);

    add(innerPanel, BorderLayout.CENTER);

    // Name the components "automation friendly" names...
    _labelPackageAdvisory.setName("LabelPackageAdvisory");
    _labelPackageName.setName("LabelPackageName");
    _fieldPackageName.setName("FieldPackageName");
    _labelPanelAdvisory.setName("LabelPanelAdvisory");
    _labelPanelCName.setName("LabelPanelClassName");
    _fieldPanelClass.setName("FieldPanelClass");
    _panelRunnable.setName("PanelRunnable");
    
  }

  /**
   * Refreshes the fields from the current state each time the page is shown, so edits made on
   * other pages are picked up.
   */
  public synchronized void enter(){
    DACFormState state = (DACFormState)getWizardState();
    _javaFile = state.getMasterJavaFile();
    _fieldPackageName.setText(_javaFile.getPackageName());
    _fieldPanelClass.setText(_javaFile.getClassName());
    _panelRunnable.setSelected(state.getPanelRunnable());
    // Marks the page as active and in forward mode, so the next leave validates and reports
    // errors.
    pageEntered = true;
    goingBack = false;
  }
  
  /**
   * Steps run in a fixed order: store the runnable flag, copy both fields into _javaFile, then
   * validate the package name and then the class name. Values reach the JavaFile before
   * validation, so even rejected text stays there.
   */
  public synchronized boolean   leave(){
    DACFormState state = (DACFormState)getWizardState();

    state.setPanelRunnable(_panelRunnable.isSelected());
    
    _javaFile.setPackageName(_fieldPackageName.getText());
    _javaFile.setClassName(_fieldPanelClass.getText());

    // The package name is checked first, so a page with both names invalid reports only the
    // package error.
    if(!_javaFile.isPackageNameValid() && !goingBack){
      DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), 
                                 DACPanelArb.getString(DACPanelArb.TECH_NAME), 
                                 DACPanelArb.getString(DACPanelArb.PANEL_PACNAME_INVALID),
                                 null);
      return false;
    }
    if(!_javaFile.isClassNameValid() && !goingBack){
      DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), 
                                 DACPanelArb.getString(DACPanelArb.TECH_NAME),
                                 DACPanelArb.getString(DACPanelArb.PANEL_FILENAME_INVALID), 
                                 null);
      return false;
    }
    
    // After setClassName, the JavaFile may hold a name other than the one typed. In that case the
    // typed text is reported and focus goes back to the field. When going back, the dialog is
    // skipped but false is still returned, so the state is not updated and pageEntered stays set.
    if(!_fieldPanelClass.getText().equals(_javaFile.getClassName())){
      if(!goingBack){
        DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), 
                                   DACPanelArb.getString(DACPanelArb.TECH_NAME),
                                   DACFormArb.format(175, _fieldPanelClass.getText()),
                                   null);
        _fieldPanelClass.requestFocus();
      }
      return false;
    }

    // Reached only when all checks pass. Clearing pageEntered stops a later back move from calling
    // leave a second time.
    state.setMasterJavaFile(_javaFile);
    
    pageEntered = false;
    
    return true;
  }

  /**
   * Ignores events without a page. After the base handling, it acts only when the new page's index
   * is one below this page's, for example moving from page 3 to page 2. If the page was entered,
   * it saves the fields through leave in back mode and ignores the result.
   */
  public synchronized void  wizardSelectionChanged(WizardEvent event)
  {
    if (event.getPage() == null)
      return;

    super.wizardSelectionChanged(event);
    if (event.getPage().getIndex() == getWizardPage().getIndex() - 1) {
      if(pageEntered){
        goingBack = true;
        leave();
      }
    }
  }

}
