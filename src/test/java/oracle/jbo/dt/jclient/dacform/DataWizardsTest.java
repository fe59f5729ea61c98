/*
 * Copies a sample project with an application module and two linked views into a temporary folder,
 * opens it, and in setUp runs the client data model wizard, so each test starts with the data
 * control in DataBindings.cpx. The tests then drive the form and data panel wizards page by page,
 * choosing options through Swing components found and changed on the event dispatch thread. They
 * check the generated frames, panels, page definitions and cpx entries as text or through
 * JavaParser, and finish with a project compile. One test captures System.out to match what the
 * opened editor prints about its bound panels and table columns.
 */
package oracle.jbo.dt.jclient.dacform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JRadioButton;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import host.DialogDriver;
import host.EditorActions;
import host.Host;
import host.SampleForm;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.jbo.dt.common.datadef.DataDefWizard;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jdeveloper.compiler.JCompiler;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data form, data panel and client data model wizards, run from the gallery on the sample
 * project (an application module with two linked views).
 */
public class DataWizardsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File project;
  private Context context;
  private final DialogDriver driver = new DialogDriver();

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("ide.system.dir", tmp.newFolder("settings").getPath());
    project = tmp.newFolder("hr");
    SampleForm.copy(Paths.get("src/test/resources/sample"), project.toPath());
    context = Host.openProject(project);
    // the client data model: welcome, application module, finish
    driver.start(() -> new DataDefWizard().invoke(context));
    Dialog dialog = driver.dialog("Client Data Model");
    driver.click(dialog, "Next >");
    driver.click(dialog, "Next >");
    driver.click(dialog, "Finish");
    driver.result();
  }

  private String read(String path) throws Exception
  {
    // Paths are relative to the project folder and read as UTF-8; parse builds on this.
    return new String(Files.readAllBytes(new File(project, path).toPath()), "UTF-8");
  }

  private CompilationUnit parse(String path) throws Exception
  {
    return StaticJavaParser.parse(read(path));
  }

  @Test
  public void clientDataModelAddsTheDataControlToTheApplication() throws Exception
  {
    String cpx = read("src/hr/DataBindings.cpx");
    assertTrue(cpx, cpx.contains("AppModule=\"model.HrModule\""));
    assertTrue(cpx, cpx.contains("Configuration=\"HrModuleLocal\""));
  }

  @Test
  public void singleTableFormWritesFramePanelAndPageDefinition() throws Exception
  {
    // label above, mandatory fields in bold: two mandatory attributes share one border variable
    PreferencesManager.setProperty("ShowFieldLabel", "2");
    driver.start(() -> new DACFormWizard().invoke(context));
    Dialog dialog = driver.dialog("Form");
    driver.click(dialog, "Next >");
    // One Next reaches the layout page; the combo box is a live Swing component, so it is changed
    // on the event dispatch thread.
    DialogDriver.onEdt(() -> {
      // The first showing combo box on the page is taken as the layout choice; the loop does not
      // stop at a match, so if several items mention above, the last one stays selected.
      JComboBox layouts = DialogDriver.find(dialog, JComboBox.class, c -> c.isShowing()).get(0);
      for (int i = 0; i < layouts.getItemCount(); i++)
      {
        if (layouts.getItemAt(i).toString().contains("above"))
        {
          layouts.setSelectedIndex(i);
        }
      }
    });
    // Five more Next clicks pass the remaining pages with their defaults before Finish.
    for (int i = 0; i < 5; i++)
    {
      driver.click(dialog, "Next >");
    }
    driver.click(dialog, "Finish");
    driver.result();

    String frame = parse("src/hr/FormDeptView1.java").toString();
    assertTrue(frame, frame.contains("new JUPanelBinding(\"hr_PanelDeptView1PageDef\")"));
    CompilationUnit panel = parse("src/hr/PanelDeptView1.java");
    String code = panel.toString();
    assertTrue(code, code.contains("bindUIControl(\"Dname\""));
    assertTrue(code, code.contains("bindUIControl(\"Loc\""));
    // Splitting on the declaration and subtracting one counts its occurrences: one declaration
    // gives two pieces, so 2 - 1 = 1, while a declaration per bold field would give 3 - 1 = 2.
    assertEquals(code, 1, code.split("TitledBorder tb =").length - 1);
    assertTrue(code, code.contains("tb = new TitledBorder"));
    String pageDef = read("src/hr/pageDefs/PanelDeptView1PageDef.xml");
    assertTrue(pageDef, pageDef.contains("DeptView1Iter"));
    assertTrue(pageDef, pageDef.contains("id=\"Dname\""));
    String cpx = read("src/hr/DataBindings.cpx");
    assertTrue(cpx, cpx.contains("hr.PanelDeptView1"));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }

  @Test
  public void masterDetailFormWritesTheLayoutAndBothPanels() throws Exception
  {
    driver.start(() -> new DACFormWizard().invoke(context));
    Dialog dialog = driver.dialog("Form");
    // Choosing Master-Detail makes this run take seven Next clicks, against five for the single
    // table.
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JRadioButton.class, b -> b.getText().startsWith("Master-Detail")).get(0).doClick());
    for (int i = 0; i < 7; i++)
    {
      driver.click(dialog, "Next >");
    }
    driver.click(dialog, "Finish");
    driver.result();
    File dir = new File(project, "src/hr");
    // The folder listing is joined into the failure message, so a wrong count shows which files
    // were written.
    String[] names = dir.list();
    StringBuilder all = new StringBuilder();
    for (String n : names)
    {
      all.append(n).append(' ');
    }
    // Exactly four Java sources must be in src/hr, among them the detail panel, the frame and the
    // layout panel checked below.
    assertEquals(all.toString(), 4, Stream.of(names).filter(n -> n.endsWith(".java")).count());
    String detail = parse("src/hr/PanelEmpView1.java").toString();
    assertTrue(detail, detail.contains("JTable"));
    String frame = parse("src/hr/FormDeptView1EmpView1.java").toString();
    assertTrue(frame, frame.contains("new JUPanelBinding(\"hr_MDPanelDeptView1EmpView1PageDef\")"));
    String layout = read("src/hr/pageDefs/MDPanelDeptView1EmpView1PageDef.xml");
    // The layout page definition refers to the page definitions of both the master and the detail
    // panel.
    assertTrue(layout, layout.contains("PanelDeptView1PageDef") && layout.contains("PanelEmpView1PageDef"));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
    SampleForm.assertMasterAndDetailBound(context, "src/hr/MDPanelDeptView1EmpView1.java");
  }

  @Test
  public void appletFormCompiles() throws Exception
  {
    driver.start(() -> new DACFormWizard().invoke(context));
    Dialog dialog = driver.dialog("Form");
    // The applet option is found by its component name CheckApplet, not by its label text.
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JRadioButton.class, b -> "CheckApplet".equals(b.getName())).get(0).doClick());
    for (int i = 0; i < 5; i++)
    {
      driver.click(dialog, "Next >");
    }
    driver.click(dialog, "Finish");
    driver.result();
    assertTrue(read("src/hr/AppletDeptView1.java").contains("panelBinding.getApplication().release()"));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }

  @Test
  public void theWizardActionWaitsForTheCompileAndPrintsTheEditorTheWizardOpened() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // System.out is swapped for an autoflushing stream so the editor's printout can be matched
    // afterwards; the finally block restores the original even when an assertion fails.
    System.setOut(new PrintStream(log, true));
    try
    {
      // The form wizard is reached by name through Host.wizard instead of being constructed; the
      // lambda returns null because it has no result of its own.
      driver.startOffEdt(() -> { Host.wizard("DACFormWizard", context); return null; });
      Dialog dialog = driver.dialog("Form");
      DialogDriver.onEdt(() -> DialogDriver.find(dialog, JRadioButton.class, b -> b.getText().startsWith("Master-Detail")).get(0).doClick());
      BaseWizard wizard = ((TitledWizardDialog) dialog).getWizard();
      // Next is clicked until the selected page is the detail attributes page, whose label is read
      // from DACFormArb, so the number of pages before it is not hard-coded.
      while (!DACFormArb.getString(DACFormArb.JUIATTR_PANEL_NAME_DETAIL).equals(wizard.getSelectedPage().getLabel()))
      {
        driver.click(dialog, "Next >");
      }
      // the detail binds Empno, Ename and Deptno: Sal goes back
      DialogDriver.onEdt(() -> {
        // On that page, the showing list with four entries holds the chosen detail attributes;
        // index 2 is Sal, and the < button moves it back, which leaves three.
        DialogDriver.find(dialog, JList.class, l -> l.isShowing() && l.getModel().getSize() == 4).get(0).setSelectedIndex(2);
        DialogDriver.find(dialog, JButton.class, b -> b.isShowing() && "<".equals(b.getText())).get(0).doClick();
      });
      driver.click(dialog, "Finish");
      driver.result();
      // the compiled project: the master-detail panel opens with its panels bound, the table's columns its own attributes
      assertTrue(new File(project, "classes/hr/MDPanelDeptView1EmpView1.class").isFile());
      DialogDriver.onEdt(() -> EditorActions.run(context, "open", new String[] { "", "open", "src/hr/MDPanelDeptView1EmpView1.java" }));
    }
    finally
    {
      System.setOut(out);
    }
    String printed = log.toString();
    // (?s) lets .* span lines; the pattern wants the Form file as the editor, then dataPanel, the
    // master panel with the Number and Name labels, and the detail table with the columns Number,
    // Name and Department one after another, so no Sal column may sit between them.
    assertTrue(printed, printed.matches("(?s).*editor: src/hr/FormDeptView1EmpView1.java\\s+panel dataPanel:\\s+panel masterViewPanel:\\s+"
                                       + "Number\\s+Name\\s+.*panel detailViewPanel:\\s+column Number\\s+column Name\\s+column Department\\s.*"));
  }

  @Test
  public void masterDetailFormHasTheDetailPageOnceAndReachesTheFileNames() throws Exception
  {
    driver.start(() -> new DACFormWizard().invoke(context));
    Dialog dialog = driver.dialog("Form");
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JRadioButton.class, b -> b.getText().startsWith("Master-Detail")).get(0).doClick());
    BaseWizard wizard = ((TitledWizardDialog) dialog).getWizard();
    List<String> labels = new ArrayList<String>();
    DialogDriver.onEdt(() -> IntStream.range(0, wizard.getPageCount()).forEach(i -> labels.add(wizard.getPageAt(i).getLabel())));
    String detail = DACFormArb.getString(DACFormArb.JUIATTR_PANEL_NAME_DETAIL);
    String fileNames = DACFormArb.getString(DACFormArb.JUIFILENAMES_PANEL_NAME);
    // Equal first and last indexes mean the detail page label appears at most once in the page
    // list.
    assertEquals(labels.toString(), labels.lastIndexOf(detail), labels.indexOf(detail));
    // The file names page must come directly after the detail page.
    assertEquals(labels.toString(), labels.indexOf(detail) + 1, labels.indexOf(fileNames));
    // Bounded by the page count, so a missing file names page ends the loop instead of clicking on
    // and on.
    for (int i = 0; i < labels.size() && !fileNames.equals(wizard.getSelectedPage().getLabel()); i++)
    {
      driver.click(dialog, "Next >");
    }
    // The frame and detail class names typed here become the file names checked below.
    driver.type(dialog, "FieldFrameClass", "DeptEmpForm");
    driver.type(dialog, "FieldDetailClass", "EmpDetailPanel");
    driver.click(dialog, "Finish");
    driver.result();
    assertTrue(new File(project, "src/hr/DeptEmpForm.java").isFile());
    assertTrue(new File(project, "src/hr/EmpDetailPanel.java").isFile());
  }

  @Test
  public void dataPanelWritesThePanelAndItsPageDefinition() throws Exception
  {
    // a text attribute of three lines is a text area in its scroller
    Path view = project.toPath().resolve("src/model/DeptView.xml");
    // Adds DisplayHeight="3" to the Location attribute of the view definition before the wizard
    // reads it, so Loc is generated as the text area mLoc inside scrollerLoc.
    Files.write(view, read("src/model/DeptView.xml").replace("Label=\"Location\"", "Label=\"Location\" DisplayHeight=\"3\"").getBytes("UTF-8"));
    // Fully qualified to pick the panel wizard of the dacpanel package, not the empty panel wizard
    // of dacempty.
    driver.start(() -> new oracle.jbo.dt.jclient.dacpanel.DACPanelWizard().invoke(context));
    Dialog dialog = driver.dialog(null);
    for (int i = 0; i < 5; i++)
    {
      driver.click(dialog, "Next >");
    }
    driver.click(dialog, "Finish");
    driver.result();
    String panel = parse("src/hr/PanelDeptView1.java").toString();
    assertTrue(panel, panel.contains("bindUIControl(\"Deptno\"") && panel.contains("scrollerLoc.getViewport().add(mLoc)"));
    String pageDef = read("src/hr/pageDefs/PanelDeptView1PageDef.xml");
    assertTrue(pageDef, pageDef.contains("DeptView1Iter") && pageDef.contains("id=\"Loc\""));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }
}
