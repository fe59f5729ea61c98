/*
 * Lets the user name a new panel class and its package, choose a panel or an internal frame, and
 * set the runnable and region options, then records these in a DACPanelWizardState. The wizard
 * first calls initializeFromState, which fills the fields and keeps the state for the text
 * listener. It later calls validateAndWriteToState, which rejects bad or existing names and
 * otherwise writes the panel file, an optional frame file and the flags. While the page is open,
 * OK is enabled only when both names are non-blank.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jclient.dacform.DACFormArb;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.controls.PackagePopup;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

/**
 *  Panel of the empty panel wizard. The user chooses a panel or an internal frame, enters its
 *  class and package, and whether it is runnable and usable as a table cell editor.
 */
public class DACFileNamePanel extends JPanel implements BaliWizardPanel {

    /**
     * These two radio buttons are joined in one ButtonGroup in the constructor, so selecting one
     * clears the other.
     */
    protected JRadioButton panelButton = new JRadioButton();
    protected JRadioButton internalFrameButton = new JRadioButton();
    protected JLabel clsLabel = new JLabel();
    protected JTextField clsField = new JTextField();
    protected JLabel pkgLabel = new JLabel();
    protected PackagePopup pkgPopup = new PackagePopup();
    protected JButton pkgBrowse = new JButton();
    /**
     * Supplies the runnable and region check boxes that validateAndWriteToState reads.
     */
    protected DACPanelAttributePanel attrPanel = new DACPanelAttributePanel();

    /**
     * Null until initializeFromState runs, and enableOK does nothing while it is null.
     */
    private DACPanelWizardState savedState;

    public DACFileNamePanel() {
        ButtonGroup group = new ButtonGroup();
        group.add(panelButton);
        group.add(internalFrameButton);
        // The panel choice starts selected; initializeFromState may then switch to the internal
        // frame.
        panelButton.setSelected(true);
        // One listener serves both text fields, so any insert, removal or change in either one
        // re-evaluates the OK button.
        DocumentListener listener = new DocumentListener() {
            public void changedUpdate(DocumentEvent e) { enableOK(); }
            public void insertUpdate(DocumentEvent e) { enableOK(); }
            public void removeUpdate(DocumentEvent e) { enableOK(); }
        };
        clsField.getDocument().addDocumentListener(listener);
        pkgPopup.getDocument().addDocumentListener(listener);
        // Browse clicks go to the package popup, which is itself an ActionListener.
        pkgBrowse.addActionListener(pkgPopup);
        ResourceUtils.resButton(panelButton, DACPanelArb.getString(DACPanelArb.PANEL_SEL));
        ResourceUtils.resButton(internalFrameButton, DACPanelArb.getString(DACPanelArb.INTERNALFRAME_SEL));
        ResourceUtils.resLabel(clsLabel, clsField, DACPanelArb.getString(DACPanelArb.PANEL_NAME));
        ResourceUtils.resLabel(pkgLabel, pkgPopup, DACFormArb.getString( 45 ));
        ResourceUtils.resButton(pkgBrowse, DACPanelArb.getString(DACPanelArb.BROWSE_PACKAGE));
        panelButton.setToolTipText(DACPanelArb.getString(DACPanelArb.RADIO_BUTTON_ADVISORY));
        clsField.setName("FieldPanelClassName");
        pkgPopup.setName("FieldPackageName");

        // Row 0 holds the choice row across three columns. Rows 1 and 2 hold a label, a field with
        // 8-pixel side gaps and, for the package, the browse button. Row 3 gives the attribute
        // panel all the remaining space.
        setLayout(new GridBagLayout());
        Insets column = new Insets(0, 0, 5, 0);
        Insets centerColumn = new Insets(0, 8, 5, 8);
        JPanel choice = new JPanel();
        choice.add(panelButton);
        choice.add(internalFrameButton);
        add(choice, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, column, 0, 0));
        add(clsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, column, 0, 0));
        // Only the class field has horizontal weight, so column 1 takes the extra width, and the
        // package popup, which fills horizontally, widens with it.
        add(clsField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.HORIZONTAL, centerColumn, 0, 0));
        add(pkgLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.NONE, column, 0, 0));
        add(pkgPopup, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                             GridBagConstraints.HORIZONTAL, centerColumn, 0, 0));
        add(pkgBrowse, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                              GridBagConstraints.NONE, column, 0, 0));
        add(attrPanel, new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                              GridBagConstraints.BOTH, new Insets(8, 0, 5, 0), 0, 0));
    }

    /**
     * Shows the state's panel file, or a default "Panel" in the project's default package.
     */
    public void initializeFromState(BaliWizardState theState) {
        DACPanelWizardState state = (DACPanelWizardState)theState;
        // The state is stored before the fields are filled below, so the document events from
        // setText already update the OK button.
        savedState = state;
        // The attribute panel needs the state before its initialize call further down.
        attrPanel.setState(state);
        JavaFile layoutJavaFile = state.getLayoutJavaFile();
        // On the first visit, a class named Panel in the project's default package is proposed and
        // stored back in the state, so later visits show the state's file.
        if (layoutJavaFile == null) {
            layoutJavaFile = new JavaFile("Panel", state.getActiveProjectDefaultPackage(),
                                          state.getActiveProjectSourcePath());
            state.setLayoutJavaFile(layoutJavaFile);
        }
        pkgPopup.setProject(state.getProject());
        pkgPopup.setText(layoutJavaFile.getPackageName());
        clsField.setText(layoutJavaFile.getClassName());
        // Passing true selects the internal frame, and the group then clears the panel choice.
        internalFrameButton.setSelected(state.getGenerateInternalFrame());
        attrPanel.initialize();
        state.getDialog().setInitialFocus(clsField);
    }

    /**
     * Checks the class and package names and that the file does not exist yet; on success writes the
     * panel file (also the frame's data panel), the frame that runs it when the panel is runnable,
     * and the choices to the state.
     */
    public boolean validateAndWriteToState(BaliWizardState theState) {
        DACPanelWizardState state = (DACPanelWizardState)theState;
        // Trimming makes a name of only spaces count as empty.
        String pkgName = pkgPopup.getText().trim();
        String clsName = clsField.getText().trim();
        JavaFile layoutJavaFile = new JavaFile(clsName, pkgName, state.getActiveProjectSourcePath());
        // Checks run in the order package, class, then existence. The first failure shows a
        // message, moves focus to the field at fault and returns false, and the state is not
        // touched.
        if (pkgName.length() == 0 || !layoutJavaFile.isPackageNameValid()) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACPanelArb.getString(DACPanelArb.PANEL_ERROR),
                                       DACPanelArb.getString(DACPanelArb.PANEL_PACNAME_INVALID), null);
            pkgPopup.requestFocus();
            return false;
        }
        if (clsName.length() == 0 || !layoutJavaFile.isClassNameValid()) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACPanelArb.getString(DACPanelArb.PANEL_ERROR),
                                       DACPanelArb.getString(DACPanelArb.PANEL_CLASSNAME_INVALID), null);
            clsField.requestFocus();
            return false;
        }
        // Checked only after both names are valid; the message includes the class name.
        if (layoutJavaFile.fileExists(pkgName, clsName)) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(), DACFormArb.getString( 6 ),
                                       DACFormArb.format( 175, clsName ), null);
            clsField.requestFocus();
            return false;
        }
        boolean runnable = attrPanel.getcheckRunnable().isSelected();
        state.setLayoutJavaFile(layoutJavaFile);
        // the frame that runs the panel shows it as its data panel
        state.setMasterJavaFile(layoutJavaFile);
        // For example, class DeptPanel in package view, when runnable, gives frame FormDeptPanel
        // in view on the same source path. When it is not runnable, null clears any frame file set
        // on an earlier pass.
        state.setFrameJavaFile(runnable ? new JavaFile("Form" + clsName, pkgName,
                                                       state.getActiveProjectSourcePath()) : null);
        state.setPanelRunnable(runnable);
        state.setIsRegionPanel(attrPanel.getcheckRegionPanel().isSelected());
        state.setGenerateInternalFrame(internalFrameButton.isSelected());
        return true;
    }

    /**
     * Only tests that the names are non-blank; validity and existence are checked in
     * validateAndWriteToState. The null checks cover events that arrive before initialization or
     * when no dialog is set.
     */
    private void enableOK() {
        if (savedState != null && savedState.getDialog() != null) {
            savedState.getDialog().setOKButtonEnabled(clsField.getText().trim().length() > 0 &&
                                                      pkgPopup.getText().trim().length() > 0);
        }
    }
}
