/*
 * Wizard step where the user edits the package and class names of the generated form's Java files
 * (frame, layout panel, master and detail) and three generation check boxes. enter() copies names
 * and options from the shared DACFormState into the fields and hides rows according to the form
 * implementation and form type. leave() writes the fields back into the JavaFile objects,
 * validates them, stores them in the state and rejects duplicate class names.
 * wizardSelectionChanged() marks a move one or two pages back and calls leave() so typed names are
 * kept without error dialogs. enter() must run before leave(), because leave() uses the JavaFile
 * fields that enter() fills.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.model.PathsConfiguration;

public class DACFileNamesPanel
    extends BaseOracleWizardPanel
{
    /**
     * A 2-by-2 pixel size, used as the minimum, preferred and maximum size of every Box.Filler, so
     * each filler is a fixed small gap between field groups.
     */
    Dimension          dim = new Dimension(2,2);
    /**
     * Working copies of the state's JavaFile objects, set by enter() and edited in place by
     * leave(); they stay null until enter() has run.
     */
    JavaFile           _frameJavaFile  = null;
    JavaFile           _layoutJavaFile = null;
    JavaFile           _masterJavaFile = null;
    JavaFile           _detailJavaFile = null;
    private JLabel     _labelPackageAdvisory  = new JLabel(DACFormArb.getString(44));
    private JLabel     _labelPackageName  = new JLabel();
    private JTextField _fieldPackageName  = new JTextField();

    private JLabel     _labelFrameAdvisory  = new JLabel(DACFormArb.getString(46));
    private JLabel     _labelFrameCName  = new JLabel();
    private JTextField _fieldFrameClass  = new JTextField();

    private JLabel     _labelLayoutPanelAdvisory  = new JLabel(DACFormArb.getString(50));
    private JLabel     _labelLayoutPanelCName  = new JLabel();
    private JTextField _fieldLayoutPanelClass  = new JTextField();

    private JLabel     _labelMasterAdvisory  = new JLabel(DACFormArb.getString(52));
    private JLabel     _labelMasterCName  = new JLabel();
    private JTextField _fieldMasterClass  = new JTextField();

    private JLabel     _labelDetailAdvisory  = new JLabel(DACFormArb.getString(54));
    private JLabel     _labelDetailCName  = new JLabel();
    private JTextField _fieldDetailClass  = new JTextField();

    /**
     * Initial selections only; enter() replaces all three from the state before the page is shown.
     */
    private JCheckBox  _loginDialog = new JCheckBox("",false);
    private JCheckBox  _generateMenu = new JCheckBox("",true);
    private JCheckBox  _generateStatusBar = new JCheckBox("",true);

    /**
     * True from enter() until leave() succeeds; wizardSelectionChanged() only saves on backward
     * moves while this is set.
     */
    private boolean    pageEntered = false;
    /**
     * Starts true and is reset to false by enter(); while true, leave() shows no dialogs and
     * requests no focus, but it still refuses to finish on invalid input.
     */
    private boolean    goingBack = true;

    /**
     * Constructor for the DACFileNamesPanel object
     */
    public DACFileNamesPanel()
    {
        setLayout(new BorderLayout());

        _fieldPackageName.setToolTipText(DACFormArb.getString(44));
        _fieldFrameClass.setToolTipText(DACFormArb.getString(46));
        _fieldLayoutPanelClass.setToolTipText(DACFormArb.getString(50));
        _fieldMasterClass.setToolTipText(DACFormArb.getString(52));
        _fieldDetailClass.setToolTipText(DACFormArb.getString(54));
        _labelPackageAdvisory.setName("LabelPackageAdvisory");
        _labelPackageName.setName("LabelPackageName");
        _fieldPackageName.setName("FieldPackageName");
        _labelFrameAdvisory.setName("LabelFrameAdvisory");
        _labelFrameCName.setName("LabelFrameClassName");
        _fieldFrameClass.setName("FieldFrameClass");
        _labelLayoutPanelAdvisory.setName("LabelLayoutPanelAdvisory");
        _labelLayoutPanelCName.setName("LabelLayoutPanelClassName");
        _fieldLayoutPanelClass.setName("FieldLayoutPanelClass");
        _labelMasterAdvisory.setName("LabelMasterAdvisory");
        _labelMasterCName.setName("LabelMasterCName");
        _fieldMasterClass.setName("FieldMasterClass");
        _labelDetailAdvisory.setName("LabelDetailAdvisory");
        _labelDetailCName.setName("LabelDetailClassName");
        _fieldDetailClass.setName("FieldDetailClass");
        _loginDialog.setName("LoginDialog");
        _generateMenu.setName("GenerateMenu");
        _generateStatusBar.setName("GenerateStatusBar");

        // Three-column grid: each advisory label spans all three columns, each name label sits in
        // column 0, and its field spans columns 1 and 2; rows 0 to 15 run package, frame, layout,
        // master and detail groups, then the check boxes.
        JPanel innerPanel = new JPanel(new GridBagLayout());

        innerPanel.add(_labelPackageAdvisory,
              new GridBagConstraints(0,0,3,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

        // Sets the label's text and mnemonic from the resource string and links the label to the
        // field it names, so the mnemonic focuses that field.
        ResourceUtils.resLabel(_labelPackageName, _fieldPackageName, DACFormArb.getString(45));
        innerPanel.add(_labelPackageName,
             new GridBagConstraints(0,1,1,1, 0.0, 0.0,GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.NONE,new Insets(0,5,0,0),0,0));

        _fieldPackageName.setColumns(25);
        innerPanel.add(_fieldPackageName,
          new GridBagConstraints(1,1,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0),0,0));

        // Fixed 2-pixel gap with horizontal fill, separating the package group from the frame
        // group; the same pattern follows each later group.
        innerPanel.add(new Box.Filler(dim,
                                      dim,
                                      dim),
              new GridBagConstraints(0,2,3,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

       innerPanel.add(_labelFrameAdvisory,
                new GridBagConstraints(0,3,3,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

        ResourceUtils.resLabel(_labelFrameCName, _fieldFrameClass, DACFormArb.getString(47));
        innerPanel.add(_labelFrameCName,
                  new GridBagConstraints(0,4,1,1, 0.0, 0.0,GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,new Insets(0,5,0,0),0,0));

        _fieldFrameClass.setColumns(25);
        innerPanel.add(_fieldFrameClass,
                       new GridBagConstraints(1,4,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                       GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0),0,0));

         innerPanel.add(new Box.Filler(dim,
                                       dim,
                                       dim),
              new GridBagConstraints(0,5,3,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

         innerPanel.add(_labelLayoutPanelAdvisory,
                 new GridBagConstraints(0,6,3,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

         ResourceUtils.resLabel(_labelLayoutPanelCName, _fieldLayoutPanelClass, DACFormArb.getString(51));
         innerPanel.add(_labelLayoutPanelCName,
                   new GridBagConstraints(0,7,1,1, 0.0, 0.0,GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.NONE,new Insets(0,5,0,0),0,0));

         _fieldLayoutPanelClass.setColumns(25);
         innerPanel.add(_fieldLayoutPanelClass,
                        new GridBagConstraints(1,7,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0),0,0));

          innerPanel.add(new Box.Filler(dim,
                                        dim,
                                        dim),
               new GridBagConstraints(0,8,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

        innerPanel.add(_labelMasterAdvisory,
                 new GridBagConstraints(0,9,3,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

         ResourceUtils.resLabel(_labelMasterCName, _fieldMasterClass, DACFormArb.getString(53));
         innerPanel.add(_labelMasterCName,
                   new GridBagConstraints(0,10,1,1, 0.0, 0.0,GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.NONE,new Insets(0,5,0,0),0,0));

         _fieldMasterClass.setColumns(25);
         innerPanel.add(_fieldMasterClass,
                        new GridBagConstraints(1,10,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0),0,0));

          innerPanel.add(new Box.Filler(dim,
                                        dim,
                                        dim),
              new GridBagConstraints(0,11,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

         innerPanel.add(_labelDetailAdvisory,
                 new GridBagConstraints(0,12,3,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

         ResourceUtils.resLabel(_labelDetailCName, _fieldDetailClass, DACFormArb.getString(55));
         innerPanel.add(_labelDetailCName,
                   new GridBagConstraints(0,13,1,1, 0.0, 0.0,GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.NONE,new Insets(0,5,0,0),0,0));

         _fieldDetailClass.setColumns(25);
         innerPanel.add(_fieldDetailClass,
                        new GridBagConstraints(1,13,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0),0,0));

          innerPanel.add(new Box.Filler(dim,
                                        dim,
                                        dim),
               new GridBagConstraints(0,14,2,1,1.0,0.0,GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, new Insets(0,5,2,0),0,0));

          // The three option check boxes share row 15, one per grid column; their texts and
          // mnemonics are set by the resButton calls below.
          innerPanel.add(_generateMenu,
                 new GridBagConstraints(0,15,1,1, 0.0,0.0,GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.NONE,new Insets(0,5,0,0),0,0));

          innerPanel.add(_loginDialog,
                 new GridBagConstraints(1,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE, new Insets(0,5,0,0),0,0));

          innerPanel.add(_generateStatusBar,
                 new GridBagConstraints(2,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.NONE, new Insets(0,5,0,0),0,0));

          ResourceUtils.resButton(_generateMenu,
                                  DACFormArb.getString(69));
          ResourceUtils.resButton(_loginDialog,
                                  DACFormArb.getString(68));
          ResourceUtils.resButton(_generateStatusBar,
                                  DACFormArb.getString(70));

          // A component has only one parent in Swing: building the scroll pane moves innerPanel
          // into its viewport, and the scroll pane, added with no constraint, takes the CENTER
          // position of the BorderLayout.
          add(innerPanel, BorderLayout.CENTER);
          // Borders are cleared on both the viewport and the scroll pane so the scroll pane adds
          // no visible frame around the fields.
          final JScrollPane scPane = new JScrollPane(innerPanel);
          scPane.setViewportBorder(new EmptyBorder(0,0,0,0));
          scPane.setBorder(new EmptyBorder(0,0,0,0));
          add(scPane);
    }

    /**
     * Step is being entered. Retrieve any information from the model classes
     * to update the UI if needed.
     */
    public synchronized void enter()
    {
        // The wizard state is shared by all pages, so values set on earlier pages (form
        // implementation, form type, file objects) are read here.
        DACFormState state = (DACFormState)getWizardState();

        // Falls back to the package of the generated files when no login dialog package is set;
        // the layout file has it with every form implementation, 1 (no frame) included.
        String ldPackageName = (state.getLoginDialogPackageName() == null ? state.getLayoutJavaFile().getPackageName() : state.getLoginDialogPackageName());
        // The login-dialog check box gets one of two resource texts depending on whether a
        // JCLoginDialog.java already exists in that package on the project source path.
        if(_loginDialogFileExists(ldPackageName))
        {
            ResourceUtils.resButton(_loginDialog,DACFormArb.getString(71));
        }
        else
        {
            ResourceUtils.resButton(_loginDialog,DACFormArb.getString(68));
        }

        // Option values are restored before any rows are hidden, so they are current even when the
        // page returns through a backward move.
        _generateMenu.setSelected(state.getGenerateMenus());
        _loginDialog.setSelected(state.getGenerateLoginDialog());
        _generateStatusBar.setSelected(state.getGenerateStatusBar());

        // When form implementation is 1, the frame advisory, label and field are hidden, and below
        // no frame file is read from the state.
        setFrameVisible(state.getFormImplementation() != 1);

        //reset frame title based on template
        if(state.getFormImplementation() == 0)
        {
            // Implementations 0 and 2 get different advisory and label texts for the frame row;
            // any other value keeps whatever text the row already had.
            _labelFrameAdvisory.setText(
                  DACFormArb.getString(46));
            ResourceUtils.resLabel(_labelFrameCName, _fieldFrameClass,
                  DACFormArb.getString(47));
        }
        else
        if(state.getFormImplementation() == 2)
        {
            _labelFrameAdvisory.setText(
                  DACFormArb.getString(48));
            ResourceUtils.resLabel(_labelFrameCName, _fieldFrameClass,
                  DACFormArb.getString(49));
        }


        // Form type 1 shows both the detail row and the layout panel row; see setDetailVisible().
        setDetailVisible(state.getFormType() == 1);

        // Only read when a frame exists; otherwise _frameJavaFile keeps its earlier value and the
        // hidden frame field keeps its earlier text.
        if(state.getFormImplementation() != 1)
        {
            _frameJavaFile = state.getFrameJavaFile();
            _fieldFrameClass.setText(_frameJavaFile.getClassName());
        }
        _layoutJavaFile = state.getLayoutJavaFile();
        _fieldLayoutPanelClass.setText(_layoutJavaFile.getClassName());
        // The package field is filled from the layout file, which form implementation 1 (no frame
        // file) has too; leave() gives every file this one package.
        _fieldPackageName.setText(_layoutJavaFile.getPackageName());
        // Master and layout files are read for every form type; the detail file only for form type
        // 1, matching which files leave() writes back.
        _masterJavaFile = state.getMasterJavaFile();
        _fieldMasterClass.setText(_masterJavaFile.getClassName());
        // For other form types _detailJavaFile is never set here, and leave() never touches it.
        if(state.getFormType() == 1)
        {
            _detailJavaFile = state.getDetailJavaFile();
            _fieldDetailClass.setText(_detailJavaFile.getClassName());
        }

        // Entering clears the backward flag so a later forward leave() reports errors with
        // dialogs.
        goingBack = false;
        pageEntered = true;
    }

    /**
     * Before leaving this step, the class should validate the information
     * from the step, warn the user of any problems, and finally update the
     * state of the model objects to reflect any changes made in the step.
     * @return boolean
     */
    public synchronized boolean leave()
    {
        // Each file is handled in a fixed order (frame, layout, master, detail), and leave()
        // returns false at the first failure; files already stored in the state before that
        // failure keep their new names.
        final DACFormState state = (DACFormState)getWizardState();

        // this is a list of the filenames, used to validate against duplicate names
        final ArrayList fileNamesList = new ArrayList(2);

        // Options are stored first, before any validation, so they are saved even when a later
        // name check rejects the step.
        state.setGenerateLoginDialog(_loginDialog.isSelected());
        state.setGenerateMenus(_generateMenu.isSelected());
        state.setGenerateStatusBar(_generateStatusBar.isSelected());

        // The frame file is only updated and validated when the form has one (implementation other
        // than 1).
        if (state.getFormImplementation() != 1)  // frame
        {
            //package name
            _frameJavaFile.setPackageName(_fieldPackageName.getText());
            _frameJavaFile.setClassName(_fieldFrameClass.getText());

            // The package name check happens only in this frame branch, and is skipped entirely
            // during a backward move; layout, master and detail receive the same package text
            // without a separate check.
            if (!_frameJavaFile.isPackageNameValid() && !goingBack)
            {
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                DACFormArb.getString(6),
                                DACFormArb.getString(58),
                                null);
                return false;
            }

            // Two checks: the class name must be valid, and the name read back from the JavaFile
            // must equal the typed text; if setClassName stored something else, message 175 names
            // the typed text and focus returns to the field. During a backward move the validity
            // check is skipped and only the read-back check can refuse.
            if (!_frameJavaFile.isClassNameValid() && !goingBack)
            {
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                DACFormArb.getString(6),
                                DACFormArb.getString(57),
                                null);
                return false;
            }
            else if (!_fieldFrameClass.getText().equals(_frameJavaFile.getClassName()))
            {
                if (!goingBack)
                {
                    DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                    DACFormArb.getString(6),
                                    DACFormArb.format(175,_fieldFrameClass.getText()),
                                    null);
                    _fieldFrameClass.requestFocus();
                }
                return false;
            }

            // The state holds the edited object only after both checks pass.
            state.setFrameJavaFile(_frameJavaFile);
        }

        //package name
        _layoutJavaFile.setPackageName(_fieldPackageName.getText());
        // Layout, master and detail follow the same pattern as the frame: set package and class,
        // check validity, compare the read-back name with the typed text, then store in the state.
        _layoutJavaFile.setClassName(_fieldLayoutPanelClass.getText());
        if (!_layoutJavaFile.isClassNameValid()) {
          if(!goingBack)  {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                     DACFormArb.getString(6),
                     DACFormArb.getString(61),
                     null);
          }
          return false;
        } else if (!_fieldLayoutPanelClass.getText().equals(_layoutJavaFile.getClassName())) {
          if(!goingBack)  {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                 DACFormArb.getString(6),
                 DACFormArb.format(175,_fieldLayoutPanelClass.getText()),
                 null);
            _fieldLayoutPanelClass.requestFocus();
          }
          return false;
        }
          // The layout file is stored for every form type, even though its row is visible only for
          // form type 1.
          state.setLayoutJavaFile(_layoutJavaFile);


        //package name
        _masterJavaFile.setPackageName(_fieldPackageName.getText());
        // The master file gets the shared package field text, so all generated files land in one
        // package.
        _masterJavaFile.setClassName(_fieldMasterClass.getText());

        if (!_masterJavaFile.isClassNameValid()) {
          if (!goingBack) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                     DACFormArb.getString(6),
                     DACFormArb.getString(62),
                     null);
          }
          return false;
        } else if(!_fieldMasterClass.getText().equals(_masterJavaFile.getClassName())) {
          if (!goingBack) {
            DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
             DACFormArb.getString(6),
              DACFormArb.format(175,_fieldMasterClass.getText()),
              null);
            _fieldMasterClass.requestFocus();
          }
          return false;
        }
          state.setMasterJavaFile(_masterJavaFile);
          // Master and frame class texts are always added, even when the frame row is hidden; for
          // example, master "Main" and frame "Main" fail the uniqueness check below.
          fileNamesList.add(_fieldMasterClass.getText());
          fileNamesList.add(_fieldFrameClass.getText());

        // Detail and layout names are only validated, stored and added to the uniqueness list for
        // form type 1.
        if(state.getFormType() == 1)
        {
            //package name
            _detailJavaFile.setPackageName(_fieldPackageName.getText());
            _detailJavaFile.setClassName(_fieldDetailClass.getText());

            if (!_detailJavaFile.isClassNameValid()) {
               if (!goingBack) {
                   DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                 DACFormArb.getString(6),
                                 DACFormArb.getString(65),
                                 null);
               }
               return false;
            } else if(!_fieldDetailClass.getText().equals(_detailJavaFile.getClassName()))
            {
               if (!goingBack) {
                   DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                   DACFormArb.getString(6),
                                   DACFormArb.format(175,_fieldDetailClass.getText()),
                                   null);
                   _fieldDetailClass.requestFocus();
               }
               return false;
           }
           state.setDetailJavaFile(_detailJavaFile);

           fileNamesList.add(_fieldDetailClass.getText());
           fileNamesList.add(_fieldLayoutPanelClass.getText());

        }

        // Runs after all per-file checks pass; comparison is exact and case-sensitive on the typed
        // texts.
        if (fileNamesMatches(fileNamesList))
        {
            if (!goingBack)
            {
               //Unique Name Requirement
                DtuUtil.errorMessageDialog(JDevDT.getTopFrame(),
                                  DACFormArb.getString(6),
                                  DACFormArb.getString(72),
                                  null);
            }
            return false;
        }

        // Clearing the flag stops wizardSelectionChanged() from calling leave() again until the
        // next enter().
        pageEntered = false;
        return true;
    }

    /**
      * Hides/Displays UI and components associated with a master detail form.
      * @param isVisible boolean
      */
    public void setDetailVisible(boolean isVisible)
    {
        // Detail and layout panel rows are shown and hidden together; with form type 1 both
        // appear.
        _labelDetailAdvisory.setVisible(isVisible);
        _labelDetailCName.setVisible(isVisible);
        _fieldDetailClass.setVisible(isVisible);

        _labelLayoutPanelAdvisory.setVisible(isVisible);
        _labelLayoutPanelCName.setVisible(isVisible);
        _fieldLayoutPanelClass.setVisible(isVisible);
    }

    /**
      * Hides/Displays UI and components associated with the frame class.
      * @param isVisible boolean
      */
    public void setFrameVisible(boolean isVisible)
    {
        // Only the frame's advisory, label and field change; the check boxes stay visible in every
        // case.
        _labelFrameAdvisory.setVisible(isVisible);
        _labelFrameCName.setVisible(isVisible);
        _fieldFrameClass.setVisible(isVisible); 
    }
    
    private boolean _loginDialogFileExists(String packageName)
    {
        URL url = null;
        Project project = Ide.getActiveProject();
        // Package dots become the JavaFile separator; if that separator is '/', package a.b gives
        // a/b/JCLoginDialog.java.
        String packagename = packageName.replace('.',JavaFile._fileseparator);
        String fileName = new String(packagename+JavaFile._fileseparator+"JCLoginDialog"+".java");
        // Each project source path entry is tried in order; an empty source path gives false.
        Iterator iter = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator();
        while(iter.hasNext())
        {
            // The relative file name is appended directly to the entry's URL path, so a match
            // needs that path to end with a separator, as in .../src/ plus a/b/JCLoginDialog.java.
            url = URLFactory.newFileURL(((URL)iter.next()).getPath() + fileName);
            if(JDevDT.urlExists(url))
                return true;
        }
        // Reached only when no source path entry holds the file.
        return false;
    }
    @SuppressWarnings("deprecation") 
    public synchronized void wizardSelectionChanged(WizardEvent wevent)
    {
        // A selection event without a page is ignored before the superclass sees it.
        if(wevent.getPage() == null)
            return;
        super.wizardSelectionChanged(wevent);
        // Example: if this page has index 4, a move to page 3 or 2 while the page is entered
        // counts as going back; forward moves and jumps of three or more pages do not.
        if((wevent.getPage().getIndex() == getWizardPage().getIndex()-1 ||
            wevent.getPage().getIndex() == getWizardPage().getIndex()-2) && pageEntered)
        {
            goingBack = true;
            // With goingBack set, leave() stores what is valid without dialogs; on failure it
            // returns false and pageEntered stays true.
            leave(); //store the entered names when going back in the wizard
        }
    }

    /**
     * @param fileNameList the files Names List for the wizard
     * @return true, if a filename duplicates another filename
     */
    private boolean fileNamesMatches(final ArrayList fileNameList)
    {
        // A null list counts as having no duplicates.
        if (fileNameList == null)
            return false;

        // Compares each pair once (j starts after i), so n names cost n(n-1)/2 comparisons; the
        // first equal pair ends the search.
        for(int i = 0; i < fileNameList.size(); i++)
        {
            final String s1 = (String) fileNameList.get(i);

            for (int j = i+1; j < fileNameList.size(); j++)
            {
                final String s2 = (String) fileNameList.get(j);

                // A null entry at i is skipped, and equals() returns false for a null at j, so
                // nulls never count as duplicates.
                if (s1 != null && s1.equals(s2))
                    return true;
            }
        }

        // No pair matched, so every non-null name in the list is distinct.
        return false;
    }
}
