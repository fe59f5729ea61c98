/*
 * Builds a wizard-made data form once per class, then gives each test its own copy of it. The
 * copy's panel gains five unbound components, and the test opens the project through the host.
 * Each test drives an action through MenuActions, passing the panel source or page-definition name
 * in an argument array. DialogDriver starts the action, finds a dialog by title, clicks its
 * buttons and returns the action's result. The test then reads the page definition XML or the
 * panel source back from disk and checks text in it. The @After hook disposes every window, so
 * dialogs left by a failed test do not reach the next one.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import com.github.javaparser.StaticJavaParser;

import host.DialogDriver;
import host.Host;
import host.SampleForm;
import host.MenuActions;

import oracle.adfdtinternal.model.ide.objects.bindpanels.NumberFormatPanel;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The visual editor's context menu, the page-definition editor's customizers and the bindings editor on a data form
 * made by the wizards (FormDeptView1 showing PanelDeptView1, page definition hr.pageDefs.PanelDeptView1PageDef).
 */
public class ContextMenuActionsTest
{
  /**
   * Class-wide folder holding the IDE settings and the generated form, shared by all tests as the
   * source of each copy.
   */
  @ClassRule
  public static TemporaryFolder generated = new TemporaryFolder();
  /**
   * Per-test folder receiving that test's copy of the project.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  static final String PAGE_DEF = "hr.pageDefs.PanelDeptView1PageDef";
  static final String PANEL = "src/hr/PanelDeptView1.java";
  /**
   * Namespace given to the bindings that the customize tests append to the page definition.
   */
  static final String JC = "http://xmlns.oracle.com/adfm/jcuimodel";

  private File project;
  private Context context;
  /**
   * JUnit makes a new instance for each test method, so each test gets a fresh driver.
   */
  private final DialogDriver driver = new DialogDriver();

  @BeforeClass
  public static void makeForm() throws Exception
  {
    // Sets the system property to a folder inside the class-wide folder before the form is made.
    System.setProperty("ide.system.dir", generated.newFolder("settings").getPath());
    SampleForm.make(generated.newFolder("hr"));
  }


  private String read(String path) throws Exception
  {
    // Paths are relative to the copied project, so open must run before any read or write.
    return new String(Files.readAllBytes(new File(project, path).toPath()), "UTF-8");
  }

  private void write(String path, String text) throws Exception
  {
    Files.write(new File(project, path).toPath(), text.getBytes("UTF-8"));
  }

  /** A copy of the form's project configured for these clients, with an unbound text field, button and table on the panel. */
  private void open() throws Exception
  {
    project = tmp.newFolder("hr");
    SampleForm.copy(generated.getRoot().toPath().resolve("hr"), project.toPath());
    // Replaces the project file with one listing only the ADF Swing Runtime library; the
    // authorization test later checks that another library was added.
    write("hr.jpr", "<project><list name=\"libraries\"><item>ADF Swing Runtime</item></list></project>");
    // Declares mExtra, showButton, mTable, mForm and mStatus after mLoc and adds them to dataPanel
    // after mLoc.setColumns(15). If either anchor text is absent, replace changes nothing and the
    // Create Binding tests fail later for lack of these components.
    write(PANEL, read(PANEL).replace("  private JTextField mLoc = new JTextField();\n",
      "  private JTextField mLoc = new JTextField();\n  private JTextField mExtra = new JTextField();\n  private JButton showButton = new JButton();\n  private JTable mTable = new JTable();\n  private JPanel mForm = new JPanel();\n  private JPanel mStatus = new JPanel();\n")
      .replace("    mLoc.setColumns(15);\n", "    mLoc.setColumns(15);\n    dataPanel.add(mExtra, null);\n    dataPanel.add(showButton, null);\n    dataPanel.add(mTable, null);\n"
      + "    dataPanel.add(mForm, null);\n    dataPanel.add(mStatus, null);\n"));
    // Opened only after the edits, so the host loads the edited sources.
    context = Host.openProject(project);
  }

  /** Closes what a failed test left open. */
  @After
  public void close() throws Exception
  {
    DialogDriver.onEdt(() -> Stream.of(Window.getWindows()).forEach(Window::dispose));
  }

  /** Starts the menu action on the component with the entry and returns the dialog it opens with the title. */
  private Dialog menu(String field, String entry, String title) throws Exception
  {
    // The array holds two empty entries, then the source, the component and the menu entry. A null
    // entry makes the action return the list of entries instead of running one.
    driver.start(() -> MenuActions.run(context, "menu", new String[] { "", "", PANEL, field, entry }));
    return driver.dialog(title);
  }

  private String pageDef() throws Exception
  {
    return read("src/hr/pageDefs/PanelDeptView1PageDef.xml");
  }

  @Test
  public void editBindingChangesItsAttribute() throws Exception
  {
    open();
    Dialog dialog = menu("mDname", "Edit Binding...", "Dname");
    // Selects Loc in the dialog's only three-entry list, so the Dname binding is re-pointed from
    // its own attribute to Loc.
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JList.class, l -> l.getModel().getSize() == 3).get(0).setSelectedValue("Loc", false));
    driver.click(dialog, "OK");
    driver.result();
    assertTrue(pageDef(), pageDef().contains("AttrNames=\"Loc\" IterBinding=\"DeptView1Iter\" id=\"Dname\""));
  }

  @Test
  public void goToPageDefinitionOpensIt() throws Exception
  {
    open();
    // Run directly on the event thread because no modal dialog opens.
    DialogDriver.onEdt(() -> MenuActions.run(context, "menu", new String[] { "", "", PANEL, "mDname", "Go to Page Definition" }));
    assertTrue(EditorManager.getEditorManager().getCurrentEditor().getContext().getNode().getURL().getPath().endsWith("hr/pageDefs/PanelDeptView1PageDef.xml"));
    // Clearing the current editor makes the second assertion prove that the goto action on the
    // form opened the page definition, rather than finding the one left by the menu action.
    EditorManager.getEditorManager().setCurrentEditor(null);
    DialogDriver.onEdt(() -> MenuActions.run(context, "goto", new String[] { "", "", "src/hr/FormDeptView1.java" }));
    assertTrue(EditorManager.getEditorManager().getCurrentEditor().getContext().getNode().getURL().getPath().endsWith("hr/pageDefs/PanelDeptView1PageDef.xml"));
  }

  /** Adds the binding to the page definition and starts the page-definition editor's customizer on it. */
  private Dialog customize(String binding, String title) throws Exception
  {
    // Appends the binding just before the closing bindings tag and writes it to disk before the
    // customizer starts on id Custom.
    write("src/hr/pageDefs/PanelDeptView1PageDef.xml", pageDef().replace("</bindings>", binding + "</bindings>"));
    driver.start(() -> MenuActions.run(context, "customize", new String[] { "", "", PAGE_DEF, "Custom" }));
    return driver.dialog(title);
  }

  @Test
  public void customizingATableSavesItsColumns() throws Exception
  {
    open();
    // Three columns, Deptno Dname Loc, with a width already stored for Loc.
    Dialog dialog = customize("<table AttrNames=\"Deptno Dname Loc\" IterBinding=\"DeptView1Iter\" id=\"Custom\" xmlns=\"" + JC
      + "\"><AttrProperties name=\"Loc\" width=\"12\"/></table>", "Edit Table Binding");
    // Index 1 is Dname; the following "<" click removes it, leaving Deptno and Loc.
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JList.class, l -> l.getModel().getSize() == 3).get(0).setSelectedIndex(1));
    driver.click(dialog, "<");
    DialogDriver.onEdt(() -> {
      // The second tab's table therefore has two rows, and setting row 0, column 1 to 30 gives
      // Deptno a width of 30.
      DialogDriver.find(dialog, JTabbedPane.class, t -> true).get(0).setSelectedIndex(1);
      JTable table = DialogDriver.find(dialog, JTable.class, t -> true).get(0);
      assertEquals(2, table.getRowCount());
      table.setValueAt("30", 0, 1);
    });
    driver.click(dialog, "OK");
    assertEquals(true, driver.result());
    String pageDef = pageDef();
    // The existing Loc property must stay first and the new Deptno width must follow it.
    assertTrue(pageDef, pageDef.matches("(?s).*<table [^>]*AttrNames=\"Deptno Loc\"[^>]*>\\s*<AttrProperties name=\"Loc\" width=\"12\"/>"
      + "\\s*<AttrProperties name=\"Deptno\" width=\"30\"/>\\s*</table>.*"));
  }

  @Test
  public void customizingAFormattedTextFieldSavesItsFormat() throws Exception
  {
    open();
    Dialog dialog = customize("<formattedTextField AttrNames=\"Deptno\" IterBinding=\"DeptView1Iter\" id=\"Custom\" xmlns=\"" + JC + "\"/>", "Edit Formatted Text Field Binding");
    // Choosing the fourth formatter and pressing OK is expected to raise an error message box
    // instead of closing the dialog.
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JComboBox.class, c -> c.getItemCount() == 4).get(0).setSelectedIndex(3));
    driver.click(dialog, "OK");
    Window error = null;
    // Polls up to 100 times, sleeping 50 ms after each check (about 5 s), for a showing window
    // other than the dialog that contains a JOptionPane.
    for (int i = 0; i < 100 && error == null; i++, Thread.sleep(50))
    {
      error = Stream.of(Window.getWindows()).filter(w -> w != dialog && w.isShowing()
        && !DialogDriver.find((Container) w, JOptionPane.class, p -> true).isEmpty()).findFirst().orElse(null);
    }
    assertTrue(DialogDriver.text((Container) error).contains(oracle.adfdtinternal.model.ide.objects.jui.editors.Res.getString(6)));
    driver.click((Container) error, "OK");
    // The rejected choice leaves the customizer open for a second attempt.
    assertTrue(dialog.isShowing());
    DialogDriver.onEdt(() -> {
      // Index 1 with format "#,##0" is the choice that saves, stored as ActiveFormatter="1".
      DialogDriver.find(dialog, JComboBox.class, c -> c.getItemCount() == 4).get(0).setSelectedIndex(1);
      DialogDriver.find(DialogDriver.find(dialog, NumberFormatPanel.class, p -> true).get(0), JTextField.class, f -> true).get(0).setText("#,##0");
    });
    driver.click(dialog, "OK");
    assertEquals(true, driver.result());
    String pageDef = pageDef();
    assertTrue(pageDef, pageDef.contains("ActiveFormatter=\"1\"") && pageDef.contains("<NumberFormatDef FormatString=\"#,##0\"/>"));
  }

  @Test
  public void customizingATreeRefusesASecondRuleForAViewType() throws Exception
  {
    open();
    // The tree already has a rule for model.DeptView, so Add Rule must report that one exists.
    Dialog dialog = customize("<tree AttrNames=\"Dname\" IterBinding=\"DeptView1Iter\" id=\"Custom\" xmlns=\"" + JC + "\"><nodeDefinition DefName=\"model.DeptView\"/></tree>",
      "Edit Tree Binding");
    driver.click(dialog, "Add Rule");
    Dialog error = driver.dialog("Error");
    assertTrue(DialogDriver.text(error).contains("already exists"));
    driver.click(error, "OK");
    driver.click(dialog, "OK");
    assertEquals(true, driver.result());
    // Counting split parts minus one gives the number of nodeDefinition elements, which must still
    // be one.
    assertEquals(1, pageDef().split("<nodeDefinition").length - 1);
  }

  @Test
  public void editAuthorizationSavesAndAddsTheSecurityLibrary() throws Exception
  {
    open();
    Dialog dialog = menu("mDname", "Edit Authorization...", "Authorization");
    driver.click(dialog, "OK");
    driver.result();
    // Accepting the authorization dialog must add BC4J Security to the project's libraries.
    assertTrue(read("hr.jpr").contains("<item>BC4J Security</item>"));
  }

  @Test
  public void dialogInvocationGoesIntoTheButtonHandler() throws Exception
  {
    open();
    // A JDialog source implementing JUPanel, with a usage id, that the invocation dialog can offer
    // for selection.
    write("src/hr/BoundDialog.java", "package hr;\npublic class BoundDialog extends javax.swing.JDialog implements oracle.jbo.uicli.controls.JUPanel {\n"
      + "  private oracle.jbo.uicli.jui.JUPanelBinding panelBinding = new oracle.jbo.uicli.jui.JUPanelBinding(\"hr_BoundDialogPageDef\");\n"
      + "  public oracle.jbo.uicli.jui.JUPanelBinding getPanelBinding() { return panelBinding; }\n}\n");
    Dialog dialog = menu("showButton", "Add JDialog Invocation Code...", "Select JDialog");
    driver.click(dialog, "OK");
    driver.result();
    String panel = read(PANEL);
    // [^}]* requires the new BoundDialog( call to appear before the first closing brace inside the
    // button's handler.
    assertTrue(panel, panel.matches("(?s).*void showButton_actionPerformed\\(ActionEvent e\\) \\{[^}]*new BoundDialog\\(.*"));
  }

  @Test
  public void bindingsEditorShowsThePageDefinition() throws Exception
  {
    open();
    write("src/hr/Plain.java", "package hr;\npublic class Plain extends javax.swing.JPanel {\n}\n");
    // The editor action returns the bindings editors for the panel; exactly one is expected.
    List<Editor> editors = (List<Editor>) MenuActions.run(context, "editor", new String[] { "", "", PANEL });
    assertEquals(1, editors.size());
    assertEquals(1, DialogDriver.find((Container) editors.get(0).getGUI(), JList.class, l -> l.getModel().getSize() == 3
      && l.getModel().getElementAt(2).equals("Loc")).size());
    // Plain has no page definition, and its editor shows only a label.
    assertTrue(MenuActions.editor(context, "src/hr/Plain.java").get(0).getGUI() instanceof JLabel);
  }

  @Test
  public void createBindingFromTheMenuBindsUnboundComponents() throws Exception
  {
    open();
    String[] args = { "", "", PANEL, "mDname", null };
    List<String> bound = (List<String>) MenuActions.run(context, "menu", args);
    // mDname is already bound, so its menu must offer no Create Binding entry.
    assertFalse(bound.toString(), bound.stream().anyMatch(e -> e.startsWith("Create Binding")));
    // The dialog title is the default id given to the new binding.
    Dialog field = menu("mExtra", "Create Binding > Text Field", "DCTextField");
    DialogDriver.onEdt(() -> {
      DialogDriver.find(field, JComboBox.class, c -> true).get(0).setSelectedItem("DeptView1Iter");
      DialogDriver.find(field, JList.class, l -> true).get(0).setSelectedValue("Loc", false);
    });
    driver.click(field, "OK");
    driver.result();
    assertTrue(pageDef(), pageDef().contains("<textField AttrNames=\"Loc\" IterBinding=\"DeptView1Iter\" id=\"DCTextField\""));
    Dialog dialog = menu("mTable", "Create Binding > Table", "Create Table Binding");
    DialogDriver.onEdt(() -> {
      DialogDriver.find(dialog, JComboBox.class, c -> true).get(0).setSelectedItem("DeptView1Iter");
      JTree tree = DialogDriver.find(dialog, JTree.class, t -> true).get(0);
      // Tree rows 2 and 3 are added with ">"; the expected AttrNames shows them to be Dname and
      // Loc.
      tree.setSelectionRows(new int[] { 2, 3 });
    });
    driver.click(dialog, ">");
    driver.click(dialog, "OK");
    driver.result();
    assertTrue(pageDef(), pageDef().contains("<table AttrNames=\"Dname Loc\" IterBinding=\"DeptView1Iter\" id=\"DCTable\""));
    // Parses the panel with JavaParser so only the jbInit body is checked for the generated
    // bindUIControl lines.
    String jbInit = StaticJavaParser.parse(read(PANEL)).getClassByName("PanelDeptView1").get().getMethodsByName("jbInit").get(0).toString();
    assertTrue(jbInit, jbInit.contains("mExtra.setDocument((Document) panelBinding.bindUIControl(\"DCTextField\", mExtra));")
      && jbInit.contains("mTable.setModel((TableModel) panelBinding.bindUIControl(\"DCTable\", mTable));"));
  }

  @Test
  public void createBindingStatusBarAsksForTheIteratorAlone() throws Exception
  {
    open();
    Dialog dialog = menu("mStatus", "Create Binding > Status Bar", "DCNavigationBar");
    // A status bar needs only an iterator, so its dialog has no attribute list.
    assertTrue(DialogDriver.find(dialog, JList.class, l -> true).isEmpty());
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JComboBox.class, c -> true).get(0).setSelectedItem("DeptView1Iter"));
    driver.click(dialog, "OK");
    driver.result();
    assertTrue(pageDef(), pageDef().contains("<navigationBar IterBinding=\"DeptView1Iter\" id=\"DCNavigationBar\""));
    assertTrue(read(PANEL), read(PANEL).contains("mStatus.setModel(JUStatusBar.createPanelBinding(panelBinding, mStatus));"));
  }

  /** Picks the iterator (and the first entry of the binding's other list or choice) in the editor and accepts it. */
  private void accept(Dialog dialog) throws Exception
  {
    DialogDriver.onEdt(() -> {
      // The first combo is the iterator; every other combo and each list gets its first entry, so
      // any binding kind can be accepted without knowing its fields.
      List<JComboBox> combos = DialogDriver.find(dialog, JComboBox.class, c -> true);
      combos.get(0).setSelectedItem("DeptView1Iter");
      combos.stream().skip(1).forEach(c -> c.setSelectedIndex(0));
      DialogDriver.find(dialog, JList.class, l -> true).forEach(l -> l.setSelectedIndex(0));
    });
    driver.click(dialog, "OK");
    driver.result();
  }

  @Test
  public void createBindingFromTheMenuFillsThePaletteTemplates() throws Exception
  {
    open();
    accept(menu("showButton", "Create Binding > Button", "DCAction"));
    // The second action binding gets id DCAction1 because DCAction is already taken.
    accept(menu("mForm", "Create Binding > Method Form", "DCAction1"));
    String pageDef = pageDef();
    assertTrue(pageDef, pageDef.matches("(?s).*<action [^>]*IterBinding=\"DeptView1Iter\" [^>]*id=\"DCAction\".*")
      && pageDef.matches("(?s).*<action [^>]*id=\"DCAction1\".*"));
    String jbInit = StaticJavaParser.parse(read(PANEL)).getClassByName("PanelDeptView1").get().getMethodsByName("jbInit").get(0).toString();
    // Beyond the expected text and model lines, no ${ may remain, so every palette template
    // placeholder was filled.
    assertTrue(jbInit, jbInit.contains("showButton.setText(\"DCAction\");")
      && jbInit.contains("showButton.setModel((ButtonModel) panelBinding.bindUIControl(\"DCAction\", showButton));")
      && jbInit.contains("mForm.setToolTipText(\"DCAction1\");") && !jbInit.contains("${"));
  }
}
