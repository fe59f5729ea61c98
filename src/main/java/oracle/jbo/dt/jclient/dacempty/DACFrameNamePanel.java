/*
 * Collects the class and package name for a new form, plus the attribute panel's login and menu
 * check boxes, and moves them between the on-screen fields and a DACFrameWizardState.
 * initializeFromState must run first: it seeds a default JavaFile in the state, fills the fields
 * from it and keeps the state so the document listener can reach the dialog. While the user types,
 * the listener enables OK only when both trimmed fields are non-empty. validateAndWriteToState
 * then checks lengths, name validity and whether the file already exists, and stores a new
 * JavaFile in the state only when every check passes.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.controls.PackagePopup;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

/**
 *  Panel of the DACFrame wizard.  It allows the user
 *  to enter frame name and package
 */
public class DACFrameNamePanel extends JPanel implements BaliWizardPanel {

    protected GridBagLayout mainLayout = new GridBagLayout();

    protected JLabel clsLabel = new JLabel();
    protected JTextField clsField = new JTextField();
    protected JLabel pkgLabel = new JLabel();
    protected PackagePopup pkgPopup = new PackagePopup();
    protected JButton pkgBrowse = new JButton();
    protected ClassPackageBrowserV2 pkgBrowser = new ClassPackageBrowserV2();
    /**
     * Embedded sub-panel that owns the login and menu check boxes; it is handed the wizard state
     * in initializeFromState.
     */
    protected DACFrameAttributePanel attrPanel = new DACFrameAttributePanel();

    /**
     * Set only by initializeFromState; the document listener reaches the dialog through it, so it
     * is null until that call.
     */
    private DACFrameWizardState savedState;
    
    public DACFrameNamePanel() {
        try {
            // Any exception thrown while building the components is printed and the panel is left
            // partly built.
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        DataFieldDocumentListener classNameListener = new DataFieldDocumentListener();
        DataFieldDocumentListener packageNameListener = new DataFieldDocumentListener();
        clsField.getDocument().addDocumentListener(classNameListener);
        pkgPopup.getDocument().addDocumentListener(packageNameListener);
        // The package popup is itself the action listener, so clicks on the browse button are
        // handled by the popup.
        pkgBrowse.addActionListener(pkgPopup);
        ResourceUtils.resLabel(clsLabel, clsField, DACFormArb.getString( 47 ));
        ResourceUtils.resLabel(pkgLabel, pkgPopup, DACFormArb.getString( 45 ));
        ResourceUtils.resButton(pkgBrowse, DACPanelArb.getString( DACPanelArb.BROWSE_PACKAGE ));
        ResourceUtils.resButton(attrPanel.getchkLogin(), DACFormArb.getString( 68 ));
        ResourceUtils.resButton(attrPanel.getchkMenu(), DACFormArb.getString( 69 ));

        pkgPopup.setToolTipText(DACFormArb.getString( 44 ));
        clsField.setToolTipText(DACFormArb.getString( 46 ));
        clsLabel.setName("LabelFrameClassName");
        clsField.setName("FieldFrameClassName");
        pkgLabel.setName("LabelPackageName");
        pkgPopup.setName("FieldPackageName");
        pkgBrowse.setName("ButtonPackageNameBrowse");

        this.setLayout(mainLayout);
        // Each row gets 5 pixels below it; the middle column also gets 8 pixels on each side to
        // separate the field from its label and from the browse button.
        Insets column = new Insets(0, 0, 5, 0);
        Insets centerColumn = new Insets(0,8,5,8);

        // layout the components
        this.add(this.clsLabel,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, column, 0, 0));
        // Only the class field has horizontal weight, so column 1 takes the panel's extra width,
        // and the package popup stretches across it because it fills horizontally in the same
        // column.
        this.add(this.clsField,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, centerColumn, 0, 0));
        this.add(this.pkgLabel,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, column, 0, 0));
        this.add(this.pkgPopup,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, centerColumn, 0, 0));

        // The browse button occupies column 2 of the package row only; row 0 leaves that cell
        // empty.
        this.add(this.pkgBrowse,
                new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, column, 0, 0));
        // GridBagLayout copies the constraints, insets included, when each component is added, so
        // this change puts 8 pixels above the attribute panel alone and leaves the rows already
        // added unchanged.
        column.top = 8;

        // Spans all three columns and, as the only component with vertical weight, takes the
        // panel's spare height.
        this.add(this.attrPanel,
                 new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                        GridBagConstraints.BOTH, column, 0, 0));
    }

    public JTextField getclsTextField()
    {
       return clsField;
    }

    public JTextField getpkgTextField()
    {
       // The package popup is returned as the package text field.
       return pkgPopup;
    }

    /**
     * Besides filling the fields, this keeps the state for the listener and may write a default
     * JavaFile into the state, so it must run before the user edits anything.
     */
    public void initializeFromState(BaliWizardState theState) {
        DACFrameWizardState   state = (DACFrameWizardState)theState;
        savedState = state;
        attrPanel.setState(savedState);

        // get from the state the name of the frame java file to create to enter as the default
        JavaFile _frameJavaFile = state.getFrameJavaFile();
        // A default is built only when the state has no frame file yet, e.g. data definition
        // "Dept" gives class "FormDept" in the project's default package and source path; with no
        // data definition the class is just "Form". Storing it in the state means a later call
        // finds it and keeps it.
        if (_frameJavaFile==null) {
            String sFormName;
            if (state.getDataDefinitionName()!=null)
                sFormName = "Form" + state.getDataDefinitionName();
            else
                sFormName = "Form";
            _frameJavaFile = new JavaFile( sFormName,
                                           state.getActiveProjectDefaultPackage(),
                                           state.getActiveProjectSourcePath() );
            state.setFrameJavaFile(_frameJavaFile);
        }

        // we are good to let the user specify a panelname and package name
        pkgPopup.setProject(state.getProject());
        pkgPopup.setText(_frameJavaFile.getPackageName());
        clsField.setText(_frameJavaFile.getClassName());
        attrPanel.initialize();
        state.getDialog().setInitialFocus( clsField );
        attrPanel.setVisible(true);
    }
    
    /**
     * At the first failed check this shows an error, focuses the offending field and returns
     * false, leaving the state's frame file unchanged; the check-box choices are written before
     * any check, so they are saved even on failure. commitWizardState calls this and generates
     * only when it returns true.
     */
    public boolean validateAndWriteToState(BaliWizardState theState)
    {
        DACFrameWizardState   state = (DACFrameWizardState)theState;
        String pkgName = this.pkgPopup.getText();
        if(pkgName!=null)
          pkgName = pkgName.trim();
        String clsName = this.clsField.getText();
        if(clsName!=null)
          clsName = clsName.trim();
        JCheckBox _loginDialog = attrPanel.getchkLogin();
        JCheckBox _generateMenu = attrPanel.getchkMenu();
        // store the check box selections in the state
        state.setGenerateLoginDialog(_loginDialog.isSelected());
        state.setGenerateMenus(_generateMenu.isSelected());

        // make sure the entered names are fine.
        // package and class names must not be empty or longer than 200 characters

        if( (pkgName.length() > 200) || (pkgName.length()==0) ) {
            // Empty names and names over 200 characters get different messages; e.g. a
            // 201-character package name fails here with the second message.
            if (pkgName.length() ==0)
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACFormArb.getString( 6 ), DACFormArb.getString( 74 ), null);
            else
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACFormArb.getString( 6 ), DACFormArb.getString( 76 ), null);
            pkgPopup.requestFocus();
            return false;
        }

        // The same limits apply to the class name, checked only once the package name has passed.
        if( (clsName.length() > 200) || (clsName.length()==0) ) {
            if (clsName.length() == 0)
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACFormArb.getString( 6 ), DACFormArb.getString( 73 ), null);
            else
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACFormArb.getString( 6 ), DACFormArb.getString( 75 ), null);
            clsField.requestFocus();
            return false;
        }

        // check to see the package and class name specified are turned into valid files
        JavaFile _frameJavaFile = new JavaFile(clsName, pkgName, state.getActiveProjectSourcePath() );
        // The candidate file is built from the trimmed names and the project source path; package
        // validity is checked before class validity.
        if (!_frameJavaFile.isPackageNameValid()) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACFormArb.getString( 58 ), null);
            pkgPopup.requestFocus();
            return false;
        } 

        if (!_frameJavaFile.isClassNameValid()) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACFormArb.getString( 57 ), null);
            clsField.requestFocus();
            return false;
        }

        // check to see if this java class already exists on the disk.
        if (_frameJavaFile.fileExists(pkgName, clsName)) {
            // A class already on disk under the same package and name is refused, and the message
            // includes the class name.
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACFormArb.getString( 6 ), DACFormArb.format( 175, clsName ), null);
            clsField.requestFocus();
            return false;
        }

        // Reached only after every check passes; this replaces any default stored by
        // initializeFromState.
        state.setFrameJavaFile(_frameJavaFile);

        return  true;
    }

    /**
     * One listener class serves both fields, and every kind of document change re-evaluates the OK
     * button from the current text of both fields, whichever field fired.
     */
    private class DataFieldDocumentListener implements DocumentListener {
        public void changedUpdate(DocumentEvent e) {
            enableOK(e);
        }

        public void insertUpdate(DocumentEvent e) {
            enableOK(e);
        }

        public void removeUpdate(DocumentEvent e) {
            enableOK(e);
        }

        /**
         * Both trimmed texts must be non-empty, so input of spaces only keeps OK disabled; any
         * exception, such as a null savedState before initializeFromState, is ignored and leaves
         * the button as it was.
         */
        private void enableOK(DocumentEvent de) {
            try {
                boolean enable1 = clsField.getText().trim().length() >0;
                boolean enable2 = pkgPopup.getText().trim().length() >0;
                savedState.getDialog().setOKButtonEnabled( enable1 && enable2 );
            }
            catch (Exception e) {
            }
        }
    }

}
