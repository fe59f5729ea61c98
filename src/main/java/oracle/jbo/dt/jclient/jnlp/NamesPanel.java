/*
 * A wizard page that lists the project's public, non-interface Java classes in a combo box, lets
 * the user pick one as the main class, choose between application and applet, and enter a title,
 * description and vendor. The first call to initializeFromState fills the combo from an index
 * query of .java files and sets default text in the fields. Choosing a class in the combo runs
 * fileSelectionChanged, which checks whether the class is assignable to java.applet.Applet and
 * selects the matching radio button. validateAndWriteToState rejects an empty selection with an
 * error dialog. Otherwise it writes an application or applet description, the three text fields
 * and a fixed output format into the shared JNLPWizardState.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.task.BackgroundTask;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

// UI panel to select java class and set various attributes.
public class NamesPanel extends JPanel implements BaliWizardPanel {
    /**
     * The wizard state, cast to JNLPWizardState; both setState and initializeFromState overwrite
     * it, so the cast fails if any other state type is passed.
     */
    private JNLPWizardState savedState;

    Context context;
    /**
     * Classes returned by getJavaFilesFromProject, in index order; null until the first
     * initializeFromState, then used as the combo model.
     */
    Object[] files;

    GridBagLayout mainLayout = new GridBagLayout();

    JLabel typeDescription = new JLabel(Res.getString(39));

    /**
     * The application button starts selected; the group created at the end of initUI keeps at most
     * one of the two buttons selected.
     */
    JRadioButton app     = new JRadioButton("", true);
    JRadioButton applet  = new JRadioButton("", false);
    ButtonGroup  group   = null; // used to group the radio buttons

    JLabel jnlpProperties = new JLabel(Res.getString(40));

    // add class name components
    JLabel comboLabel = new JLabel();
    /**
     * Items are SourceClass objects from the project, painted by ClassNameRenderer rather than by
     * their toString.
     */
    JComboBox combo = new JComboBox();

    // add document title components
    JLabel titleLabel = new JLabel();
    JTextField title = new JTextField(25);

    // add document description components
    JLabel descLabel = new JLabel();
    JTextField description = new JTextField(25);

    // add document vendor components
    JLabel vendorLabel = new JLabel();
    JTextField vendor = new JTextField(25);

    /**
     * Set on the first initializeFromState so the combo is filled and the fields get default text
     * only once; on later calls the user's edits and selection are kept.
     */
    boolean comboInitialized = false;
    Dimension panelSize = new Dimension(400,25);
    /**
     * Cached Applet class, looked up lazily by isAnApplet; if the lookup returns null it stays
     * null and the lookup is repeated on the next call.
     */
    JavaClass sourceClassForApplet;

    public NamesPanel(Context context) {
        this.context = context;
        initUI();
    }

    void setState(BaliWizardState state) {
        savedState = (JNLPWizardState)state;
    }

    BaliWizardState getState() {
        return savedState;
    }

    void initUI() {
        // enable combo box and add events
        combo.setEditable(false);
        // set renderer to paint class names
        combo.setRenderer(new ClassNameRenderer());
        // Any selection change, including the programmatic setSelectedIndex(0) in
        // initializeFromState, goes through fileSelectionChanged so the radio buttons follow the
        // chosen class.
        combo.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 fileSelectionChanged(e);
             }
         });

        // set resourced text and mnemonics
        ResourceUtils.resLabel(comboLabel, combo, Res.getString(27));
        ResourceUtils.resLabel(titleLabel, title, Res.getString(30) );
        ResourceUtils.resLabel(descLabel, description, Res.getString(33) );
        ResourceUtils.resLabel(vendorLabel, vendor, Res.getString(36) );

        ResourceUtils.resButton(app, Res.getString(17));
        ResourceUtils.resButton(applet, Res.getString(15));

        // set tool tips for everything
        comboLabel.setToolTipText(Res.getString(28));
        combo.setToolTipText(Res.getString(28));

        titleLabel.setToolTipText(Res.getString(32));
        title.setToolTipText(Res.getString(32));

        descLabel.setToolTipText(Res.getString(35));
        description.setToolTipText(Res.getString(35));

        vendorLabel.setToolTipText(Res.getString(38));
        vendor.setToolTipText(Res.getString(38));

        app.setToolTipText(Res.getString(19));
        applet.setToolTipText(Res.getString(20));

        // set component names
        comboLabel.setName("LabelFileName");
        combo.setName("ComboFileName");

        titleLabel.setName("LabelJNLPTitle");
        title.setName("FieldJNLPTitle");

        descLabel.setName("LabelJNLPDesciption");
        description.setName("FieldJNLPDesciption");

        vendorLabel.setName("LabelJNLPVendor");
        vendor.setName("FieldJNLPVendor");

        
        this.app.setName("RadioApplicationDesc");
        this.applet.setName("RadioAppletDesc");


        // Layout the components.
        this.setLayout(mainLayout);

        // column leaves a 5 pixel gap below each cell; centerColumn also pads 8 pixels on the left
        // and right, which sets the fields and the application button apart from the cells beside
        // them.
        Insets column = new Insets(0,0,5,0);
        Insets centerColumn =  new Insets(0,8,5,8);


        // application type components: description and radio buttons
        add(typeDescription, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      column, 0, 0));
        // Rows of the grid: 0 the type description across both columns, 1 the two radio buttons, 2
        // a blank spacer, 3 the properties heading across both columns, and 4 to 7 a label in
        // column 0 with its field in column 1.
        add(
            app,
            new GridBagConstraints(
                0, 1, 1, 1, 0.0, 0.0, 
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                centerColumn, 0, 0));
        add(applet, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      column, 0, 0));
        
        // A label made only of spaces fills row 2 to leave a vertical gap between the radio
        // buttons and the properties section.
        add(
            new JLabel("        "),
            new GridBagConstraints(
                0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                column, 0, 0));
        
        add(jnlpProperties, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                      column, 0, 0));
        
        // select main class components: combo and label
        add(comboLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      column, 0, 0));
        add(combo, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      centerColumn, 0, 0));

        // title component and label
        add(titleLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      column, 0, 0));
        add(title, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      centerColumn, 0, 0));

        // description component and label
        add(descLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      column, 0, 0));
        add(description, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      centerColumn, 0, 0));

        // vendor component and label
        add(vendorLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      column, 0, 0));
        add(vendor, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                                      centerColumn, 0, 0));

        // Grouping makes selecting one button clear the other, which updateCheckBoxIfNeeded relies
        // on when it calls setSelected on only one of them.
        group = new ButtonGroup();
        group.add(app); 
        group.add(applet);
    }

    public void initializeFromState(BaliWizardState theState) {
        savedState = (JNLPWizardState)theState;

        if (!comboInitialized) {
            comboInitialized = true;

            // The index query in getJavaFilesFromProject blocks until it finishes, so the page
            // waits here on first entry.
            Project proj = context.getProject();
            // populate the combo box with java files contained in the project
             files = getJavaFilesFromProject(proj);

            if (files != null) {
                combo.setModel(new DefaultComboBoxModel(files));
            }
            // initialize the text fields
            title.setText(Res.getString(41) );
            description.setText(Res.getString(42) );
            vendor.setText(Res.getString(43) );
            // if there are values in the combo box select the first one
            if (combo.getModel().getSize() > 0) {
                combo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Returns false with the state left unchanged when validation fails; on success the panel's
     * values are written into theState before returning true.
     */
    public boolean validateAndWriteToState(BaliWizardState theState) {
        JNLPWizardState cws = (JNLPWizardState) theState;
        // check that the user entered some data and display an error message
        if (!checkForErrors()) {
            JOptionPane.showMessageDialog(Ide.getMainWindow(), Res.getString(45),
                                          Res.getString(44), JOptionPane.ERROR_MESSAGE);
            return false;
        } else {
            // save the userdata to the state
            saveUserData(cws);
            return true;
        }
    }

    // check for error conditions
    boolean checkForErrors() {
        // Returns true when the selection is acceptable: null fails, a SourceClass with an empty
        // name fails, and any other non-null item passes.
        Object item = combo.getSelectedItem();
        if( item != null ) {
            if( item instanceof SourceClass ) {
                SourceClass c = (SourceClass)item;
                if (c.getName().length() > 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    // called when the user picks a different file name from the combo box
    void fileSelectionChanged(ActionEvent e) {
        // Non-SourceClass items leave the radio buttons as they are.
        Object o = combo.getSelectedItem();
        if (o != null) {
            if (o instanceof SourceClass) {
                SourceClass jc = (SourceClass)o;
                updateCheckBoxIfNeeded(jc);
            }
        }
    }

    // called when the class selection changes to select the matching radio button
    void updateCheckBoxIfNeeded(SourceClass jc) {
        
        // For example, a class extending java.applet.Applet selects the applet button, and a plain
        // class with a main method selects the application button.
        if( jc != null ) {
            // if it is an applet then check the applet radio button
            if( isAnApplet(jc) ) {
                applet.setSelected(true);
            } else {
                app.setSelected(true);
            }
        }
    }

    // save the data from this panel into the state
    void saveUserData(JNLPWizardState cws) {
        
        // Stays empty if the selection is not a SourceClass; the description objects below are
        // then built with an empty main class.
        String  mainClass = "";

        Object o = combo.getSelectedItem();
        if (o instanceof SourceClass) {
            SourceClass c = (SourceClass)o;
            // The qualified name: "Main" for a class in the default package.
            mainClass = c.getQualifiedName();
        }

        // Only one description is written per call, chosen by the radio button: an
        // ApplicationDescription with the main class, or an AppletDescription with fixed values
        // ".", "myapplet" and "500" by "500" around the main class.
        if (app.isSelected()) {
            ApplicationDescription descr =
                new ApplicationDescription(mainClass, null);
            cws.putValue("ApplicationDescription", descr);
        } else {
            AppletDescription descr =
                new AppletDescription(".", "myapplet", mainClass, "500", "500", null);
            cws.putValue("AppletDescription",descr);
        }

        cws.putValue("Title", title.getText());
        cws.putValue("Description", description.getText());
        cws.putValue("Vendor", vendor.getText());
        // The output format is always "jsp"; this panel offers no choice for it.
        cws.putValue("JnlpOutputFormat", "jsp");
    }

    // get all the public classes from the project's java files
    Object[] getJavaFilesFromProject(Project proj) {
        final Project project = proj;
        ArrayList list = new ArrayList();
        ContentSet content =
            PathsConfiguration.getInstance(proj).getJavaContentSet();
        // The index is acquired here and released in the finally block even if the query throws.
        Index index = IndexManager.getIndexManager().getIndex(proj, content);
        try {
            QueryCriteria criteria = new QueryCriteria();
            criteria.put("file.extension", ".java");
            BackgroundTask<URL[]> future = index.query(criteria);
            try {
                // Blocks the calling thread until the background query finishes.
                URL[] foundURLs = future.get();
                if (foundURLs != null && foundURLs.length > 0) {
                    for (int i = 0; i < foundURLs.length; i++) {
                        // URLs whose node is not a JavaSourceNode are skipped.
                        Node node = NodeFactory.find(foundURLs[i]);
                        if (node instanceof JavaSourceNode) {
                            JavaSourceNode n = (JavaSourceNode)node;
                            JavaManager mgr = JavaManager.getJavaManager(project);
                            SourceFile file = mgr.getSourceFile(n.getURL());
                            file.getPackageName();
                            List classes = file.getSourceClasses();
                            for (int j = 0; j < classes.size(); j++) {
                                SourceClass sc = (SourceClass)classes.get(j);
                                // Interfaces and non-public classes are left out; every other
                                // class in the file is added in source order.
                                if (sc.isPublic() && !sc.isInterface())
                                    list.add(sc);
                            }
                        } 
                    }
                }
            } catch (InterruptedException iex) {
                // Interruption or failure of the query is only printed; the exception comes from
                // get before any class is added, so an empty array is returned.
                iex.printStackTrace();
            } catch (ExecutionException eex) {
                eex.printStackTrace();
            } 
        } finally {
            index.release();
        }

        return list.toArray();
    }

    // check if the given class is an applet
    boolean isAnApplet(SourceClass c) {
        // Resolved through the project's JavaManager, so the result depends on the project's
        // classpath.
        if (sourceClassForApplet == null) {
            Project proj = context.getProject();
            JavaManager manager = JavaManager.getJavaManager(proj);
            sourceClassForApplet = manager.getClass("java.applet.Applet");
        }
        if (sourceClassForApplet != null)
            return sourceClassForApplet.isAssignableFrom(c);
        return false;
    }
}
