/*
 * Drives drops onto the wizard-made panel through the host's drop actions and checks the files
 * they leave: page definition entries, DataBindings.cpx, generated helper panels and the lines of
 * the panel's jbInit. The wizards run once per class into a shared folder, and each test calls
 * open() to work on its own copy of that folder, so one test's edits can't reach another. Drops
 * that open no dialog run straight on the event thread; drops that open a modal dialog start
 * through a DialogDriver, and the test answers the dialog before waiting for the result.
 * Assertions look for text in the written files, and several tests also compile the project.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JRadioButton;

import com.github.javaparser.StaticJavaParser;

import host.DialogDriver;
import host.DropActions;
import host.EditorActions;
import host.Host;
import host.SampleForm;

import oracle.adfdtinternal.model.ide.jdbcdc.jclient.JClientControlCodeGen;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.ide.Context;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jbo.uicli.controls.JUPanel;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drops on the bound panel hr/PanelDeptView1.java made by the data form wizard (page definition
 * hr.pageDefs.PanelDeptView1PageDef), through the plugins and drop operations the addins registered.
 */
public class DropTest
{
  /**
   * Holds the wizard output shared by all tests; the rule creates it before makeForm runs and
   * removes it after the last test.
   */
  @ClassRule
  public static TemporaryFolder generated = new TemporaryFolder();
  /**
   * Receives the per-test copy that open() opens as the project.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Both paths are relative to the project folder, the way read and write resolve them.
   */
  static final String PANEL = "src/hr/PanelDeptView1.java";
  static final String PAGE_DEF = "src/hr/pageDefs/PanelDeptView1PageDef.xml";

  /**
   * Set by open(); tests that change model or binding files reopen the project to refresh this
   * context.
   */
  private File project;
  private Context context;

  @BeforeClass
  public static void makeForm() throws Exception
  {
    // Points the host's system directory inside the class folder before SampleForm.make loads the
    // addins and runs the wizards.
    System.setProperty("ide.system.dir", generated.newFolder("settings").getPath());
    SampleForm.make(generated.newFolder("hr"));
  }


  /**
   * Must be the first call of each test, since read, write, menu and drop all use the project and
   * context it sets.
   */
  private void open() throws Exception
  {
    project = tmp.newFolder("hr");
    SampleForm.copy(generated.getRoot().toPath().resolve("hr"), project.toPath());
    context = Host.openProject(project);
    // Each test is a session of its own: no region dropped before, no palette drop pending.
    JClientBindingManager.getInstance().setChildDocumentUrl(null);
    JClientBindingManager.getInstance().clearDropFromBindingWindow();
  }

  /**
   * Reads as UTF-8, the same encoding the tests pass to getBytes before write.
   */
  private String read(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(project, path).toPath()), "UTF-8");
  }

  /**
   * The lambda can't assign a local, so the entry names leave the event thread through a list that
   * gets exactly one element.
   */
  private List<String> menu(String node, String target) throws Exception
  {
    List<List<String>> menu = new java.util.ArrayList<List<String>>();
    DialogDriver.onEdt(() -> {
      EditorActions.listJavaFiles(context.getProject());
      menu.add(DropActions.menu(context, EditorActions.open(context, PANEL), node, target).stream().map(e -> e.name)
        .collect(Collectors.toList()));
    });
    return menu.get(0);
  }

  /**
   * The second, empty invokeAndWait returns only after events the drop queued ahead of it have
   * run, so files are read after the drop's deferred work.
   */
  private void drop(String node, String target, String entry) throws Exception
  {
    DialogDriver.onEdt(() -> DropActions.drop(context, PANEL, node, target, entry));
    DialogDriver.onEdt(() -> { });
  }

  /**
   * Creates missing parent folders first, so new paths such as src/hr/images/logo.gif can be
   * written.
   */
  private void write(String path, byte[] bytes) throws Exception
  {
    Files.createDirectories(new File(project, path).toPath().getParent());
    Files.write(new File(project, path).toPath(), bytes);
  }

  /**
   * Returns jbInit as JavaParser prints it, so the assertions match that printed form rather than
   * the file's own spacing; get() throws if the class or method is missing.
   */
  private String jbInit() throws Exception
  {
    return StaticJavaParser.parse(read(PANEL)).getClassByName("PanelDeptView1").get().getMethodsByName("jbInit").get(0).toString();
  }

  @Test
  public void nodeDropsAsOneBoundControl() throws Exception
  {
    open();
    // The attribute lands in the form-layout dataPanel and reuses the existing DeptView1Iter,
    // while the collection dropped on the panel itself gets a new EmpView1Iterator.
    drop("dc:HrModule.DeptView1.Dname", "dataPanel@5,5", "Text Field");
    drop("dc:HrModule.EmpView1", "this", "Table");
    String pageDef = read(PAGE_DEF);
    assertTrue(pageDef, pageDef.contains("<textField AttrNames=\"Dname\" IterBinding=\"DeptView1Iter\" id=\"Dname1\""));
    assertTrue(pageDef, pageDef.contains("<iterator Binds=\"EmpView1\" DataControl=\"HrModule\" RangeSize=\"10\" id=\"EmpView1Iterator\"/>"));
    assertTrue(pageDef, pageDef.contains("<table AttrNames=\"Empno Ename Sal Deptno\" IterBinding=\"EmpView1Iterator\" id=\"EmpView1\""));
    String init = jbInit();
    // The cell position depends on the drop point, so the regex fixes only the span and alignment
    // "1,1,default,default".
    assertTrue(init, init.matches("(?s).*dataPanel\\.add\\(jTextField1, new CellConstraints\\(\"\\d+,\\d+,1,1,default,default\"\\)\\);.*")
      && init.contains("jTextField1.setDocument((Document) panelBinding.bindUIControl(\"Dname1\", jTextField1));"));
    assertTrue(init, init.contains("this.add(jTable1, null);")
      && init.contains("jTable1.setModel((TableModel) panelBinding.bindUIControl(\"EmpView1\", jTable1));"));
  }

  @Test
  public void rebindRewritesTheBindUIControlId() throws Exception
  {
    open();
    // Exactly one entry is offered, naming the component and the new binding.
    assertEquals("[Rebind mDname To DeptViewLoc]", menu("dc:HrModule.DeptView1.Loc", "mDname").toString());
    drop("dc:HrModule.DeptView1.Loc", "mDname", "Rebind mDname To DeptViewLoc");
    String init = jbInit();
    assertTrue(init, init.contains("mDname.setDocument((Document) panelBinding.bindUIControl(\"Loc1\", mDname));"));
    assertTrue(read(PAGE_DEF).contains("<textField AttrNames=\"Loc\" IterBinding=\"DeptView1Iter\" id=\"Loc1\""));
    // A component with no binding to rebind is left as it is, and no binding is added.
    drop("dc:HrModule.DeptView1.Deptno", "labelDname", "Rebind labelDname To DeptViewDeptno");
    assertFalse(read(PAGE_DEF), read(PAGE_DEF).contains("<label "));
  }

  @Test
  public void imageDropsAsALabelLoadingIt() throws Exception
  {
    open();
    // Puts an image file under the source root so the file node can be dropped.
    write("src/hr/images/logo.gif", Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACwAAAAAAQABAAACAkQBADs="));
    // a label whose name starts with the dropped label's name keeps its text and bounds
    write(PANEL, read(PANEL).replaceFirst("(class PanelDeptView1[^{]*\\{)", "$1\n  private JLabel jLabel10 = new JLabel();")
      .replaceFirst("(void jbInit\\(\\)[^{]*\\{)", "$1\n    jLabel10.setText(\"Total\");\n    jLabel10.setBounds(new java.awt.Rectangle(10, 40, 80, 20));")
      .getBytes("UTF-8"));
    // jLabel10 only shares its name prefix with the new label, which is still named jLabel1.
    drop("src/hr/images/logo.gif", "dataPanel", "Image Node Info");
    assertTrue(jbInit(), jbInit().contains("jLabel10.setText(\"Total\");") && jbInit().contains("jLabel10.setBounds(new java.awt.Rectangle(10, 40, 80, 20));"));
    String panel = read(PANEL);
    // The icon is loaded as a class resource by its path from the source root,
    // "/hr/images/logo.gif".
    assertTrue(panel, panel.contains("private JLabel jLabel1 = new JLabel(new javax.swing.ImageIcon(PanelDeptView1.class.getResource(\"/hr/images/logo.gif\")));"));
    // The image drop handler sizes the label to its image (1 x 1).
    assertTrue(jbInit(), jbInit().contains("jLabel1.setBounds(new java.awt.Rectangle(10, 10, 1, 1));") && jbInit().contains("dataPanel.add(jLabel1, new CellConstraints("));
  }

  @Test
  public void droppingWhatNoPluginTakesOffersNothing() throws Exception
  {
    open();
    drop("dc:HrModule.EmpView1", "this", "Table");
    // A table already bound to EmpView1 takes no attribute drop, and a class that is not a bound
    // panel offers nothing, so both menus are empty.
    assertEquals("[]", menu("dc:HrModule.EmpView1.Ename", "jTable1").toString());
    write("src/hr/Plain.java", "package hr;\npublic class Plain extends javax.swing.JPanel {\n}\n".getBytes("UTF-8"));
    assertEquals("[]", menu("src/hr/Plain.java", "dataPanel").toString());
  }

  @Test
  public void boundPanelClassDropsAsNestedRegion() throws Exception
  {
    open();
    // The region names its usage "hr_RegionPanelPageDef", the same id the DataBindings.cpx entry
    // added below registers.
    String region = "package hr;\nimport javax.swing.JPanel;\nimport oracle.adf.model.BindingContext;\n"
      + "import oracle.jbo.uicli.controls.JUPanel;\nimport oracle.jbo.uicli.jui.JUPanelBinding;\n"
      + "public class RegionPanel extends JPanel implements JUPanel {\n"
      + "  private JUPanelBinding panelBinding = new JUPanelBinding(\"hr_RegionPanelPageDef\");\n"
      + "  public JUPanelBinding getPanelBinding() { return panelBinding; }\n"
      + "  public void setBindingContext(BindingContext bindCtx) { }\n"
      + "  public void bindNestedContainer(JUPanelBinding ctr) { }\n}\n";
    write("src/hr/RegionPanel.java", region.getBytes("UTF-8"));
    // The user builds the hand-written panel with the host's compiler.
    assertTrue(JCompiler.getInstance().compile(context, true, true));
    // An empty page definition is enough; the drop needs the usage id to resolve, not any bindings
    // in it.
    write("src/hr/pageDefs/RegionPanelPageDef.xml",
      "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"hr.pageDefs.RegionPanelPageDef\"/>".getBytes("UTF-8"));
    write("src/hr/DataBindings.cpx", read("src/hr/DataBindings.cpx").replace("</pageDefinitionUsages>",
      "<page id=\"hr_RegionPanelPageDef\" path=\"hr.pageDefs.RegionPanelPageDef\"/></pageDefinitionUsages>").getBytes("UTF-8"));
    // Reopened so the host picks up the compiled class, the new page definition and the cpx entry.
    context = Host.openProject(project);
    DialogDriver driver = new DialogDriver();
    // This drop opens a modal "Select Option" dialog, so it is started through the driver and
    // answered from the test thread.
    driver.start(() -> {
      DropActions.drop(context, PANEL, "src/hr/RegionPanel.java", "dataPanel", "Java Source Node Info");
      return null;
    });
    Dialog dialog = driver.dialog("Select Option");
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JRadioButton.class, b -> true).get(1).doClick());
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JRadioButton.class, b -> true).get(0).doClick());
    driver.click(dialog, "OK");
    driver.result();
    DialogDriver.onEdt(() -> { });
    String init = jbInit();
    assertTrue(init, init.contains("dataPanel.add(regionPanel1, new CellConstraints(") && init.contains(
      "regionPanel1.bindNestedContainer(panelBinding.findNestedPanelBinding(\"hr_RegionPanelPageDef\"));"));
    // The drop also adds a page entry for the region to the parent panel's page definition.
    assertTrue(read(PAGE_DEF), read(PAGE_DEF).contains("<page id=\"hr_RegionPanelPageDef\" path=\"hr.pageDefs.RegionPanelPageDef\"/>"));
  }

  @Test
  public void editFormWritesAPanelAndPutsItInTheEditor() throws Exception
  {
    open();
    DialogDriver driver = new DialogDriver();
    driver.start(() -> {
      // Add Edit Form opens the control selection dialog; accepting its defaults writes a helper
      // panel, its page definition and a cpx usage.
      DropActions.drop(context, PANEL, "dc:HrModule.EmpView1", "this", "Add Edit Form...");
      return null;
    });
    Dialog dialog = driver.dialog("Select Controls");
    driver.click(dialog, "OK");
    driver.result();
    DialogDriver.onEdt(() -> { });
    String helper = read("src/hr/PanelEmpView1Helper.java");
    // Parsing fails the test by throwing if the generated helper is not valid Java.
    StaticJavaParser.parse(helper);
    assertTrue(helper, helper.contains("mEmpView1_Ename.setDocument((Document) panelBinding.bindUIControl(\"Ename\", mEmpView1_Ename));"));
    String pageDef = read("src/hr/pageDefs/PanelEmpView1HelperPageDef.xml");
    assertTrue(pageDef, pageDef.contains("<textField AttrNames=\"Sal\" IterBinding=\"EmpView1Iterator\" id=\"Sal\""));
    assertTrue(read("src/hr/DataBindings.cpx").contains("<page path=\"hr.PanelEmpView1Helper\" usageId=\"hr_PanelEmpView1HelperPageDef\"/>"));
    String init = jbInit();
    // The helper is compiled with the drop, so the parent binds it as a nested region.
    assertTrue(init, init.contains("this.add(panelEmpView1Helper1, null);")
      && init.contains("panelEmpView1Helper1.bindNestedContainer(panelBinding.findNestedPanelBinding(\"PanelEmpView1HelperPageDef\"));"));
    assertTrue(read(PAGE_DEF), read(PAGE_DEF).contains("<page id=\"PanelEmpView1HelperPageDef\" path=\"hr.pageDefs.PanelEmpView1HelperPageDef\"/>"));
    // The class file proves the helper was compiled as part of the drop, not by the compile call
    // that follows.
    assertTrue(new File(project, "classes/hr/PanelEmpView1Helper.class").isFile());
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }

  @Test
  public void masterDetailWritesMasterDetailsAndContainerPanelsWithRegions() throws Exception
  {
    open();
    // A second link gives DeptView1 two details (EmpView and Staff), which go into a container panel.
    write("src/model/DeptStaffLink.xml", ("<ViewLink Name=\"DeptStaffLink\"><Source ViewObject=\"model.DeptView\" Attributes=\"Deptno\"/>"
      + "<Destination ViewObject=\"model.EmpView\" Attributes=\"Deptno\" Accessor=\"Staff\"/></ViewLink>").getBytes("UTF-8"));
    // The usage is inserted just before the Configuration element so it becomes part of the module
    // definition.
    write("src/model/HrModule.xml", read("src/model/HrModule.xml").replace("<Configuration", "<ViewLinkUsage Name=\"DeptStaffLink1\" "
      + "ViewLinkObjectName=\"model.DeptStaffLink\" SrcViewUsageName=\"DeptView1\" DstViewUsageName=\"EmpView1\"/><Configuration").getBytes("UTF-8"));
    // Reopened so the new view link and usage are seen before the drop.
    context = Host.openProject(project);
    DialogDriver driver = new DialogDriver();
    driver.start(() -> {
      DropActions.drop(context, PANEL, "dc:HrModule.DeptView1", "this", "Add Master-Detail Form...");
      return null;
    });
    Dialog dialog = driver.dialog("Select Controls");
    // Index 1 is the Details tab, where the details are chosen.
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, javax.swing.JTabbedPane.class, t -> true).get(0).setSelectedIndex(1));
    DialogDriver.onEdt(() -> {
      // Each detail is checked in the tree of the Details tab.
      javax.swing.JTree tree = DialogDriver.find(dialog, javax.swing.JTree.class, t -> true).get(0);
      for (int row = 0; row < 2; row++)
      {
        // The check boxes exist only in the tree's cell editor, so each row is edited, its box
        // clicked, and stopEditing commits the change.
        tree.startEditingAtPath(tree.getPathForRow(row));
        DialogDriver.find(tree, javax.swing.JCheckBox.class, b -> true).get(0).doClick();
        tree.stopEditing();
      }
    });
    driver.click(dialog, "OK");
    driver.result();
    DialogDriver.onEdt(() -> { });
    String container = read("src/hr/PanelDetailsContainerHelper.java");
    StaticJavaParser.parse(container);
    // The two details become tabs of a container panel, with each detail bound to a region of its
    // own named after its view.
    assertTrue(container, container.contains("detailViewPanel2.bindNestedContainer(panelBinding.findNestedPanelBinding(\"hr_PanelStaffHelperPageDef\"));")
      && container.contains("detailsTabbedPane.addTab(\"EmpView\", detailViewPanel1);"));
    assertTrue(read("src/hr/MDDeptView1DetailsHelper.java").contains("private PanelDetailsContainerHelper detailViewPanel = new PanelDetailsContainerHelper();"));
    assertTrue(read("src/hr/PanelDeptView1Helper.java").contains("panelBinding.bindUIControl(\"Dname\", mDeptView1_Dname)"));
    assertTrue(read("src/hr/pageDefs/PanelStaffHelperPageDef.xml").contains("<table AttrNames=\"Empno Ename Sal Deptno\" IterBinding=\"StaffIterator\""));
    assertTrue(read("src/hr/pageDefs/MDDeptView1DetailsHelperPageDef.xml").contains(
      "<page id=\"hr_PanelDetailsContainerHelperPageDef\" path=\"hr.pageDefs.PanelDetailsContainerHelperPageDef\"/>"));
    String regions = read("src/hr/pageDefs/PanelDetailsContainerHelperPageDef.xml");
    assertTrue(regions, regions.contains("<page id=\"hr_PanelEmpViewHelperPageDef\" path=\"hr.pageDefs.PanelEmpViewHelperPageDef\"/>")
      && regions.contains("<page id=\"hr_PanelStaffHelperPageDef\" path=\"hr.pageDefs.PanelStaffHelperPageDef\"/>"));
    // The parent binds only the outer master-detail helper, through a region of its own page
    // definition.
    assertTrue(jbInit(), jbInit().contains("this.add(mDDeptView1DetailsHelper1, null);") && jbInit().contains(
      "mDDeptView1DetailsHelper1.bindNestedContainer(panelBinding.findNestedPanelBinding(\"MDDeptView1DetailsHelperPageDef\"));"));
    assertTrue(read(PAGE_DEF), read(PAGE_DEF).contains("<page id=\"MDDeptView1DetailsHelperPageDef\" path=\"hr.pageDefs.MDDeptView1DetailsHelperPageDef\"/>"));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
    // Opening the container runs its jbInit, so the master and detail panels must be bound at run
    // time as well as in text.
    SampleForm.assertMasterAndDetailBound(context, "src/hr/MDDeptView1DetailsHelper.java");
  }

  @Test
  public void selectorRefusesOkWithoutRows() throws Exception
  {
    open();
    DialogDriver driver = new DialogDriver();
    driver.start(() -> {
      DropActions.drop(context, PANEL, "dc:HrModule.EmpView1", "this", "Add Edit Form...");
      return null;
    });
    Dialog dialog = driver.dialog("Select Controls");
    DialogDriver.onEdt(() -> {
      // Removes every row so OK has nothing to generate and must be refused.
      DialogDriver.find(dialog, javax.swing.JTable.class, t -> true).get(0).selectAll();
      DialogDriver.find(dialog, javax.swing.JButton.class, b -> "Remove the selected rows".equals(b.getToolTipText())).get(0).doClick();
    });
    driver.click(dialog, "OK");
    // The error dialog leaves the selector open; Cancel then ends the drop without writing the
    // helper.
    Dialog error = driver.dialog("Select Controls Error");
    driver.click(error, "OK");
    assertTrue(dialog.isShowing());
    driver.click(dialog, "Cancel");
    driver.result();
    assertFalse(new File(project, "src/hr/PanelEmpView1Helper.java").exists());
  }

  @Test
  public void databaseTableDropsThroughANewDataControl() throws Exception
  {
    open();
    // Describes a DEPT table with key column DEPTNO and column DNAME; the iterator, table binding
    // and data control below take their names from it.
    write("src/hr/DEPT.xml", ("<Table Name=\"DEPT\"><Column Name=\"DEPTNO\" Type=\"java.lang.Integer\" Key=\"true\"/>"
      + "<Column Name=\"DNAME\"/></Table>").getBytes("UTF-8"));
    // The direct Table entry is used here; the provider route is tested separately.
    assertTrue(menu("table:DEPT", "dataPanel").contains("Table"));
    drop("table:DEPT", "dataPanel", "Table");
    // The drop registers a new JDBC data control named after the table.
    assertTrue(read("src/hr/DataBindings.cpx").contains("<JDBCDataControl id=\"DEPTDataControl\"/>"));
    String pageDef = read(PAGE_DEF);
    assertTrue(pageDef, pageDef.contains("<iterator Binds=\"DEPT\" DataControl=\"DEPTDataControl\" RangeSize=\"10\" id=\"DEPTIterator\"/>")
      && pageDef.contains("<table AttrNames=\"DEPTNO DNAME\" IterBinding=\"DEPTIterator\" id=\"DEPT\""));
    assertTrue(jbInit().contains("jTable1.setModel((TableModel) panelBinding.bindUIControl(\"DEPT\", jTable1));"));
  }

  @Test
  public void databaseTableDropsThroughTheTechnologysProviderAndCodeGenerator() throws Exception
  {
    open();
    write("src/hr/DEPT.xml", ("<Table Name=\"DEPT\"><Column Name=\"DEPTNO\" Type=\"java.lang.Integer\" Key=\"true\"/>"
      + "<Column Name=\"DNAME\"/></Table>").getBytes("UTF-8"));
    // For a table node both the provider entry and the direct Table entry are offered.
    assertTrue(menu("table:DEPT", "dataPanel").containsAll(java.util.Arrays.asList("Table Data Control...", "Table")));
    dropThroughProvider("Table");
    assertTrue(read("src/hr/DataBindings.cpx").contains("<JDBCDataControl id=\"DEPTDataControl\"/>"));
    String pageDef = read(PAGE_DEF);
    assertTrue(pageDef, pageDef.contains("<iterator Binds=\"DEPT\" DataControl=\"DEPTDataControl\" RangeSize=\"10\" id=\"DEPTIterator\"/>")
      && pageDef.contains("<table AttrNames=\"DEPTNO DNAME\" IterBinding=\"DEPTIterator\" id=\"DEPT\""));
    assertTrue(jbInit(), jbInit().contains("jTable1.setModel((TableModel) panelBinding.bindUIControl(\"DEPT\", jTable1));"));
    // The code generator's connection-window flag is false once the provider drop has finished.
    assertFalse(JClientControlCodeGen.getInstance().wasDropFromConnectionWindow());
  }

  @Test
  public void databaseTableDropsThroughTheProviderAsATreeOverAnEarlierSessionsDataControlAndAsABoundNavigationBar() throws Exception
  {
    open();
    write("src/hr/DEPT.xml", ("<Table Name=\"DEPT\"><Column Name=\"DEPTNO\" Type=\"java.lang.Integer\" Key=\"true\"/>"
      + "<Column Name=\"DNAME\"/></Table>").getBytes("UTF-8"));
    // The cpx already lists DEPTDataControl, as an earlier session would leave it, before the
    // provider drop runs.
    write("src/hr/DataBindings.cpx", read("src/hr/DataBindings.cpx")
      .replace("</dataControlUsages>", "<JDBCDataControl id=\"DEPTDataControl\"/></dataControlUsages>").getBytes("UTF-8"));
    // The provider dialog offers these five controls in this order.
    assertEquals(java.util.Arrays.asList("Table", "Tree", "Graph", "Navigation Bar", "Status Bar"), dropThroughProvider("Tree"));
    String pageDef = read(PAGE_DEF);
    assertTrue(pageDef, pageDef.contains("<nodeDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" AttrNames=\"DEPTNO\" DefName=\"DEPT\""));
    dropThroughProvider("Navigation Bar");
    // The navigation bar is bound through the DEPTIterator the tree drop created.
    assertTrue(jbInit(), jbInit().contains(
      "jUNavigationBar1.setModel(JUNavigationBar.createViewBinding(panelBinding, jUNavigationBar1, \"DEPT\", null, \"DEPTIterator\"));"));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }

  /** Drops the DEPT table on dataPanel through the technology's provider, picks the control in its dialog; the controls offered. */
  private List<String> dropThroughProvider(String control) throws Exception
  {
    DialogDriver driver = new DialogDriver();
    driver.start(() -> {
      // The provider entry always opens the "Table Nodes" dialog, so the drop is started through
      // the driver.
      DropActions.drop(context, PANEL, "table:DEPT", "dataPanel@10,340", "Table Data Control...");
      return null;
    });
    Dialog dialog = driver.dialog("Table Nodes");
    List<String> offered = new java.util.ArrayList<String>();
    DialogDriver.onEdt(() -> {
      javax.swing.JList<?> list = DialogDriver.find(dialog, javax.swing.JList.class, l -> true).get(0);
      for (int i = 0; i < list.getModel().getSize(); i++)
      {
        offered.add(list.getModel().getElementAt(i).toString());
      }
      // Picks the control by the text the list shows, so the caller names it as in the dialog.
      list.setSelectedIndex(offered.indexOf(control));
    });
    driver.click(dialog, "OK");
    driver.result();
    DialogDriver.onEdt(() -> { });
    // The offered texts keep the dialog's list order, which tests can compare against.
    return offered;
  }

  @Test
  public void collectionDropsAsAGraphWithItsDefinitionFile() throws Exception
  {
    open();
    assertTrue(menu("dc:HrModule.DeptView1", "this").contains("Graph"));
    drop("dc:HrModule.DeptView1", "this", "Graph");
    String pageDef = read(PAGE_DEF);
    // The graph binding names hr.BIGraphDef1 as its properties file, written next to the panel as
    // src/hr/BIGraphDef1.xml.
    assertTrue(pageDef, pageDef.contains("<graph AttrNames=\"Deptno\" ColumnLabels=\"Deptno\" DefClass=\"oracle.jbo.uicli.jui.JUSingleTableGraphDef\" "
      + "GraphPropertiesFile=\"hr.BIGraphDef1\" IterBinding=\"DeptView1Iter\" SeriesLabel=\"Dname\" id=\"DeptView1\"/>"));
    assertTrue(read("src/hr/BIGraphDef1.xml").contains("<Graph"));
    assertTrue(jbInit(), jbInit().contains("this.add(graph1, null);")
      && jbInit().contains("graph1.setModel(panelBinding.bindUIControl(\"DeptView1\", graph1));"));
    // A second graph, on a panel of the empty panel wizard, gets a definition file and a bound line of its own.
    DialogDriver driver = new DialogDriver();
    // The empty panel wizard opens a modal dialog whose fields are filled by component name before
    // OK.
    driver.start(() -> new oracle.jbo.dt.jclient.dacempty.DACPanelWizard().invoke(context));
    Dialog dialog = driver.dialog("Empty Panel");
    driver.type(dialog, "FieldPanelClassName", "EmptyPanel");
    driver.type(dialog, "FieldPackageName", "hr");
    driver.click(dialog, "OK");
    driver.result();
    DialogDriver.onEdt(() -> DropActions.drop(context, "src/hr/EmptyPanel.java", "dc:HrModule.EmpView1", "this", "Graph"));
    DialogDriver.onEdt(() -> { });
    // The second graph gets the next number, BIGraphDef2, in the new panel's own page definition.
    assertTrue(read("src/hr/pageDefs/EmptyPanelPageDef.xml").contains("GraphPropertiesFile=\"hr.BIGraphDef2\""));
    assertTrue(read("src/hr/BIGraphDef2.xml").contains("<Graph"));
    assertTrue(read("src/hr/EmptyPanel.java"), read("src/hr/EmptyPanel.java").contains("graph1.setModel(panelBinding.bindUIControl(\"EmpView1\", graph1));"));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }

  @Test
  public void methodDropWritesAParameterFormWithItsButton() throws Exception
  {
    open();
    // The menu for a method node offers the parameter form.
    assertTrue(menu("dc:HrModule.raiseSalary", "dataPanel").contains("Add Method Form"));
    DialogDriver driver = new DialogDriver();
    driver.start(() -> {
      DropActions.drop(context, PANEL, "dc:HrModule.raiseSalary", "dataPanel@20,20", "Add Method Form");
      return null;
    });
    driver.click(driver.dialog("Select Controls for Parameters"), "OK");
    driver.result();
    DialogDriver.onEdt(() -> { });
    String pageDef = read(PAGE_DEF);
    assertTrue(pageDef, pageDef.contains("<methodAction DataControl=\"HrModule\" MethodName=\"raiseSalary\" ReturnName=\"raiseSalaryResult\" id=\"raiseSalary\">")
      && pageDef.contains("<NamedData NDName=\"empno\" NDType=\"java.lang.Integer\" NDValue=\"${bindings.raiseSalary_empno}\"/>")
      && pageDef.contains("<variable Name=\"raiseSalary_pct\" Type=\"java.lang.Double\"/>")
      && pageDef.contains("<textField AttrNames=\"raiseSalary_empno\" IterBinding=\"variables\" id=\"empno\""));
    String init = jbInit();
    // The form is a nested jPanel1 with a form layout of its own, holding the fields and the
    // button bound to the method action.
    assertTrue(init, init.contains("jPanel1.setLayout(formLayout1);") && init.contains("dataPanel.add(jPanel1, new CellConstraints(")
      && init.contains("jPanel1.add(jTextField1, new CellConstraints(\"2,1,1,1,default,default\"));")
      && init.contains("jTextField1.setDocument((Document) panelBinding.bindUIControl(\"empno\", jTextField1));")
      && init.contains("jButton1.setModel((ButtonModel) panelBinding.bindUIControl(\"raiseSalary\", jButton1));"));
    // EL expressions belong in the page definition; none may leak into the generated Java.
    assertFalse(init, init.contains("${"));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }
}
