/*
 * Builds a wizard-made data form once per class and copies it for each test. The copy step can
 * also write extra sources and compile them into classes/, with the library holding JUPanel on the
 * classpath. Opening is a separate step, so tests can edit the page definition, DataBindings.cpx
 * or sources between copying and opening. Editor events run through EditorActions on the event
 * thread via act. Palette drops that open a choice dialog go through dropWithChoice. Results are
 * checked by parsing the sources with JavaParser or reading the page definitions, DataBindings.cpx
 * and the project file.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;
import java.util.stream.Stream;

import javax.swing.JRadioButton;
import javax.tools.ToolProvider;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;

import host.DialogDriver;
import host.EditorActions;
import host.Host;
import host.SampleForm;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.ide.Context;
import oracle.ide.palette.PaletteManager;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jdeveloper.model.JavaProject;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The visual editor's and the page definition's events on a data form made by the wizards (FormDeptView1 showing
 * PanelDeptView1, page definition hr.pageDefs.PanelDeptView1PageDef): the registered listeners write the code.
 */
public class VisualEditorEventsTest
{
  @ClassRule
  public static TemporaryFolder generated = new TemporaryFolder();
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * A bound region panel that implements JUPanel and uses page definition usage
   * hr_RegionPanelPageDef. It is compiled so that it can be listed on the palette and dropped as a
   * component.
   */
  private static final String REGION = "package hr;\nimport javax.swing.JPanel;\nimport oracle.adf.model.BindingContext;\n"
    + "import oracle.jbo.uicli.controls.JUPanel;\nimport oracle.jbo.uicli.jui.JUPanelBinding;\n"
    + "public class RegionPanel extends JPanel implements JUPanel {\n"
    + "  private JUPanelBinding panelBinding = new JUPanelBinding(\"hr_RegionPanelPageDef\");\n"
    + "  public JUPanelBinding getPanelBinding() { return panelBinding; }\n"
    + "  public void setBindingContext(BindingContext bindCtx) { }\n"
    + "  public void bindNestedContainer(JUPanelBinding ctr) { }\n}\n";
  private static final String PAGE_DEF = "hr.pageDefs.PanelDeptView1PageDef";

  private File project;
  private Context context;
  private final DialogDriver driver = new DialogDriver();

  /** The data form wizard's output, made once; each test works on a copy. */
  @BeforeClass
  public static void makeForm() throws Exception
  {
    System.setProperty("ide.system.dir", generated.newFolder("settings").getPath());
    SampleForm.make(generated.newFolder("hr"));
  }


  /** A copy of the form's project, with the given sources written and compiled into classes/ (the user made them). */
  private void copy(String... nameAndText) throws Exception
  {
    project = tmp.newFolder("hr");
    SampleForm.copy(generated.getRoot().toPath().resolve("hr"), project.toPath());
    // Arguments come in name and text pairs; an odd count fails with an index error on the last
    // name.
    for (int i = 0; i < nameAndText.length; i += 2)
    {
      write("src/hr/" + nameAndText[i] + ".java", nameAndText[i + 1]);
      // Null streams make the compiler use the standard input, output and error. Its return code
      // is ignored, so a failed compile shows up only in later assertions.
      ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", project + "/classes", "-cp",
        new File(JUPanel.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath(), project + "/src/hr/" + nameAndText[i] + ".java");
    }
  }

  private void open() throws Exception
  {
    context = Host.openProject(project);
  }

  private String read(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(project, path).toPath()), "UTF-8");
  }

  private void write(String path, String text) throws Exception
  {
    Files.write(new File(project, path).toPath(), text.getBytes("UTF-8"));
  }

  private void act(String... args) throws Exception
  {
    // The first argument is the action, and the rest follow two empty entries. For example,
    // act("delete", file, "mDname") calls run with {"", "", file, "mDname"}.
    DialogDriver.onEdt(() -> EditorActions.run(context, args[0], Stream.concat(Stream.of("", ""),
      Stream.of(args).skip(1)).toArray(String[]::new)));
  }

  /** The region panel of the form's project, with its page definition usage in the application. */
  private void openWithRegion() throws Exception
  {
    // ClientPanel extends JClientPanel and is added without a choice dialog.
    copy("RegionPanel", REGION, "ClientPanel", "package hr;\npublic class ClientPanel extends oracle.jbo.uicli.controls.JClientPanel {\n"
      + "  public void bindNestedContainer(oracle.jbo.uicli.jui.JUPanelBinding ctr) { }\n}\n");
    write("src/hr/pageDefs/RegionPanelPageDef.xml", "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"hr.pageDefs.RegionPanelPageDef\"/>");
    // Registers the region's usage id in DataBindings.cpx so its page definition is reachable from
    // the application.
    write("src/hr/DataBindings.cpx", read("src/hr/DataBindings.cpx").replace("</pageDefinitionUsages>",
      "<page id=\"hr_RegionPanelPageDef\" path=\"hr.pageDefs.RegionPanelPageDef\"/></pageDefinitionUsages>"));
    open();
  }

  /** Adds the class from the component palette and answers the drop dialog with the radio button of the index. */
  private void dropWithChoice(String file, String className, String parent, int choice) throws Exception
  {
    // Started through the driver because the add action opens a modal dialog; the lambda returns
    // null as its result.
    driver.start(() -> {
      EditorActions.run(context, "add", new String[] { "", "", file, className, parent });
      return null;
    });
    Dialog dialog = driver.dialog("Select Option");
    // Clicks radio 0 for choice 0 and radio 1 otherwise, then the chosen one. Choice 3 therefore
    // clicks radios 1 and 3, while choice 0 clicks radio 0 twice.
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JRadioButton.class, b -> true).get(choice == 0 ? 0 : 1).doClick());
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JRadioButton.class, b -> true).get(choice).doClick());
    driver.click(dialog, "OK");
    driver.result();
  }

  @Test
  public void boundPanelShownInADialogGetsALaunchMethod() throws Exception
  {
    openWithRegion();
    act("open", "src/hr/FormDeptView1.java");
    // Opening the form must list the compiled region panel on the ADF Swing Regions palette page.
    assertTrue(PaletteManager.getPaletteManager().getPalette().getPalettePage("ADF Swing Regions").getItems().stream()
      .anyMatch(e -> e.className.equals("hr.RegionPanel")));
    // Choice 3 shows the region in a dialog. The generated launch method, not jbInit, must then
    // set its binding context.
    dropWithChoice("src/hr/FormDeptView1.java", "hr.RegionPanel", "topPanel", 3);
    act("add", "src/hr/FormDeptView1.java", "hr.ClientPanel", "topPanel");
    ClassOrInterfaceDeclaration form = StaticJavaParser.parse(read("src/hr/FormDeptView1.java")).getClassByName("FormDeptView1").get();
    String launch = form.getMethodsByName("invokeDialogWithregionPanel1").get(0).toString();
    assertTrue(launch, launch.contains("regionPanel1.setBindingContext(panelBinding.getBindingContext());"));
    String jbInit = form.getMethodsByName("jbInit").get(0).toString();
    assertFalse(jbInit, jbInit.contains("regionPanel1"));
    // The plain client panel, unlike the region, is wired in jbInit.
    assertTrue(jbInit, jbInit.contains("clientPanel1.setPanelBinding(panelBinding);"));
    String imports = form.findCompilationUnit().get().getImports().toString();
    assertTrue(imports, imports.contains("java.awt.Toolkit") && imports.contains("oracle.adf.model.binding.DCDataControl"));
  }

  @Test
  public void boundPanelOnAPlainSwingDialogConvertsIt() throws Exception
  {
    openWithRegion();
    write("src/hr/PlainDialog.java", "package hr;\nimport javax.swing.JDialog;\nimport javax.swing.JPanel;\n"
      + "public class PlainDialog extends JDialog {\n  private JPanel content = new JPanel();\n  public PlainDialog() {\n"
      + "    try {\n      jbInit();\n    } catch (Exception e) {\n      e.printStackTrace();\n    }\n  }\n"
      + "  private void jbInit() throws Exception {\n    this.getContentPane().add(content);\n  }\n}\n");
    // A null parent with choice 0 drops the region on the uncompiled plain dialog, which must be
    // converted into a bound JUPanel.
    dropWithChoice("src/hr/PlainDialog.java", "hr.RegionPanel", null, 0);
    String text = read("src/hr/PlainDialog.java");
    ClassOrInterfaceDeclaration dialog = StaticJavaParser.parse(text).getClassByName("PlainDialog").get();
    assertTrue(dialog.getImplementedTypes().toString(), dialog.getImplementedTypes().toString().contains("JUPanel"));
    assertTrue(dialog.getFieldByName("panelBinding").get().toString().contains("new JUPanelBinding(\"hr_PlainDialogPageDef\")"));
    for (String m : new String[] { "getPanelBinding", "setBindingContext", "bindNestedContainer", "showJDialogUsingBindingContext" })
    {
      // Each method named in the array must be generated exactly once.
      assertEquals(m, 1, dialog.getMethodsByName(m).size());
    }
    // The dialog's original jbInit call must be left commented out.
    assertTrue(text, text.contains("//jbInit();"));
    assertTrue(text, text.contains("regionPanel1.bindNestedContainer(panelBinding.findNestedPanelBinding(\"hr_RegionPanelPageDef\"));"));
    // The conversion also registers the dialog's usage, writes its page definition and adds the
    // runtime library.
    assertTrue(read("src/hr/DataBindings.cpx").contains("<page path=\"hr.PlainDialog\" usageId=\"hr_PlainDialogPageDef\"/>"));
    assertTrue(new File(project, "src/hr/pageDefs/PlainDialogPageDef.xml").isFile());
    assertTrue(read("hr.jpr"), read("hr.jpr").contains("ADF Swing Runtime"));
  }

  @Test
  public void deletingComponentsRemovesTheirBindingsAndLines() throws Exception
  {
    // Copies the form without extra sources.
    copy();
    // the window listener that releases the status bar is followed by a release of its own and another statement
    write("src/hr/FormDeptView1.java", read("src/hr/FormDeptView1.java").replace("System.exit(0);\n        }\n      }\n    });",
      "System.exit(0);\n        }\n      }\n    });\n    statusBar.release();\n    setTitle(\"Departments\");"));
    open();
    String pageDef = read("src/hr/pageDefs/PanelDeptView1PageDef.xml");
    act("delete", "src/hr/PanelDeptView1.java", "labelLoc");
    // Deleting a label without a binding must leave the page definition unchanged.
    assertEquals(pageDef, read("src/hr/pageDefs/PanelDeptView1PageDef.xml"));
    act("delete", "src/hr/PanelDeptView1.java", "mDname");
    assertFalse(read("src/hr/pageDefs/PanelDeptView1PageDef.xml").contains("id=\"Dname\""));
    String panel = read("src/hr/PanelDeptView1.java");
    assertFalse(panel, panel.contains("mDname") || panel.contains("\"Dname\""));
    act("delete", "src/hr/FormDeptView1.java", "statusBar");
    act("delete", "src/hr/FormDeptView1.java", "itemDatabaseFirst");
    String form = read("src/hr/FormDeptView1.java");
    assertFalse(form, form.contains("statusBar") || form.contains("itemDatabaseFirst"));
    // A limit of -1 keeps trailing empty parts, so parts minus one counts addWindowListener
    // exactly; one listener must remain.
    assertEquals(form, 1, form.split("addWindowListener", -1).length - 1);
    assertTrue(form, form.contains("setTitle(\"Departments\");"));
  }

  @Test
  public void renamingOrDeletingABindingUpdatesJbInit() throws Exception
  {
    copy();
    // Adds a local variable that looks the Loc binding up by name, a reference the rename must
    // update.
    write("src/hr/PanelDeptView1.java", read("src/hr/PanelDeptView1.java").replace("mLoc.setColumns(15);",
      "mLoc.setColumns(15);\n    Object Loc_actionBinding = panelBinding.findCtrlBinding(\"Loc\");"));
    // Adds a binding, Spare, that no source line references.
    write("src/hr/pageDefs/PanelDeptView1PageDef.xml", read("src/hr/pageDefs/PanelDeptView1PageDef.xml").replace("</bindings>",
      "<textField AttrNames=\"Loc\" IterBinding=\"DeptView1Iter\" id=\"Spare\" xmlns=\"http://xmlns.oracle.com/adfm/jcuimodel\"/></bindings>"));
    open();
    String before = read("src/hr/PanelDeptView1.java");
    act("rename-binding", PAGE_DEF, "Spare", "Spare2");
    // Renaming an unreferenced binding must leave the panel source untouched.
    assertEquals(before, read("src/hr/PanelDeptView1.java"));
    act("rename-binding", PAGE_DEF, "Loc", "Location");
    act("delete-binding", PAGE_DEF, "Deptno");
    String panel = read("src/hr/PanelDeptView1.java");
    assertFalse(panel, panel.contains("\"Loc\"") || panel.contains("\"Deptno\""));
    // After the rename, "Location" must occur exactly four times in the panel. Deleting Deptno
    // removes its binding lines but keeps mDeptno.setColumns(15).
    assertEquals(panel, 4, panel.split("\"Location\"", -1).length - 1);
    assertTrue(panel, panel.contains("panelBinding.findCtrlBinding(\"Location\")") && panel.contains("mDeptno.setColumns(15);"));
    String pageDef = read("src/hr/pageDefs/PanelDeptView1PageDef.xml");
    assertTrue(pageDef, pageDef.contains("id=\"Location\"") && !pageDef.contains("id=\"Deptno\""));
  }

  @Test
  public void renamingABindingOfAPanelWithoutJbInitRenamesItInThePageDefinition() throws Exception
  {
    copy("RegionPanel", REGION);
    // RegionPanel has no jbInit, yet renaming its binding must still update its page definition.
    write("src/hr/pageDefs/RegionPanelPageDef.xml", "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"RegionPanelPageDef\" Package=\"hr.pageDefs\">"
      + "<bindings><textField AttrNames=\"Loc\" IterBinding=\"DeptView1Iter\" id=\"Loc\" xmlns=\"http://xmlns.oracle.com/adfm/jcuimodel\"/></bindings></pageDefinition>");
    write("src/hr/DataBindings.cpx", read("src/hr/DataBindings.cpx").replace("</pageDefinitionUsages>",
      "<page id=\"hr_RegionPanelPageDef\" path=\"hr.pageDefs.RegionPanelPageDef\"/></pageDefinitionUsages>"));
    open();
    act("rename-binding", "hr.pageDefs.RegionPanelPageDef", "Loc", "Location");
    assertTrue(read("src/hr/pageDefs/RegionPanelPageDef.xml").contains("id=\"Location\""));
  }

  @Test
  public void graphBindingWritesItsGraphDefinitionInTheDefaultPackage() throws Exception
  {
    copy();
    open();
    // With hr.graphs as the default package and BIGraphDef1.xml already present, the new graph
    // must take BIGraphDef2 and leave the existing file as it was.
    JavaProject.getInstance(context.getProject()).setDefaultPackage("hr.graphs");
    new File(project, "src/hr/graphs").mkdirs();
    write("src/hr/graphs/BIGraphDef1.xml", "<Graph/>");
    act("open", "src/hr/PanelDeptView1.java");
    PageDefinition pageDef = PageDefinitionManager.findPageDefinition(context.getProject(), PAGE_DEF);
    SingleTableGraph graph = new SingleTableGraph();
    graph.setId("DeptGraph");
    graph.setIterBindingName("DeptView1Iter");
    pageDef.addControlBinding(graph);
    // Configuring the graph must also fill in Deptno as its attribute and Dname as its series
    // label.
    JClientUtil.configureProject(graph, null, context.getProject(), null);
    assertEquals("<Graph/>", read("src/hr/graphs/BIGraphDef1.xml"));
    assertTrue(read("src/hr/graphs/BIGraphDef2.xml").contains("<Graph"));
    assertEquals("hr.graphs.BIGraphDef2", graph.getGraphPropertiesFileName());
    assertEquals("Deptno", String.join(",", graph.getAttrNames()));
    assertEquals("Dname", graph.getSeriesLabelAttrName());
  }
}
