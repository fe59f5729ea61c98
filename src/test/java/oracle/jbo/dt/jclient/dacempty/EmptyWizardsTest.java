/*
 * Drives the empty form and empty panel wizards on a fresh project in a temporary folder, then
 * parses the generated sources with JavaParser and checks their package, superclass, fields and
 * methods, the page definition and the DataBindings.cpx entry, and that the project compiles. Each
 * run starts the wizard with driver.start, finds its dialog by title, fills fields and sets boxes
 * by component name, clicks OK and then reads driver.result. emptyPanel bundles that sequence for
 * the panel wizard. The invalid name test follows the error path, where the wizard stays open
 * until it is cancelled.
 */
package oracle.jbo.dt.jclient.dacempty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.File;
import java.nio.file.Files;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;

import host.DialogDriver;
import host.Host;

import oracle.ide.Context;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jdeveloper.compiler.JCompiler;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EmptyWizardsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Context context;
  private File project;
  private final DialogDriver driver = new DialogDriver();

  @Before
  public void setUp() throws Exception
  {
    // The IDE settings folder points into this test's temporary folder before the project opens,
    // so settings written during a test land in a folder discarded with it.
    System.setProperty("ide.system.dir", tmp.newFolder("settings").getPath());
    project = tmp.newFolder("proj");
    context = Host.openProject(project);
  }

  private static CompilationUnit parse(File f) throws Exception
  {
    // Reads the whole file as UTF-8 and parses it; a missing file fails the test with an exception
    // rather than with an assertion.
    return StaticJavaParser.parse(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
  }

  @Test
  public void emptyFormWritesTheFrameWithItsLoginDialogAndPageDefinition() throws Exception
  {
    driver.start(() -> new DACFrameWizard().invoke(context));
    Dialog dialog = driver.dialog("Empty Form");
    driver.type(dialog, "FieldFrameClassName", "EmpForm");
    driver.type(dialog, "FieldPackageName", "view.forms");
    driver.check(dialog, "CheckBoxLoginDialog", true);
    driver.click(dialog, "OK");
    // TRUE means the wizard closed through OK; the generated files are checked only after this
    // returns.
    assertEquals(Boolean.TRUE, driver.result());

    // The package view.forms becomes the folder src/view/forms, where the frame, its login dialog,
    // the pageDefs folder and DataBindings.cpx are all expected.
    File dir = new File(project, "src/view/forms");
    CompilationUnit frame = parse(new File(dir, "EmpForm.java"));
    assertEquals("view.forms", frame.getPackageDeclaration().get().getNameAsString());
    ClassOrInterfaceDeclaration cls = frame.getClassByName("EmpForm").get();
    assertEquals("javax.swing.JFrame", cls.getExtendedTypes(0).getNameWithScope());
    assertTrue(cls.getFieldByName("menubarFrame").isPresent());
    assertTrue(parse(new File(dir, "JCLoginDialog.java")).getClassByName("JCLoginDialog").isPresent());
    assertTrue(new File(dir, "pageDefs/EmpFormPageDef.xml").exists());
    // The cpx must register the frame by its fully qualified name, package plus class.
    assertTrue(new String(Files.readAllBytes(new File(dir, "DataBindings.cpx").toPath()))
               .contains("path=\"view.forms.EmpForm\""));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }

  /** Runs the empty panel wizard for the class in the package, as a panel or an internal frame, runnable or not. */
  private void emptyPanel(String className, String packageName, boolean internalFrame, boolean runnable) throws Exception
  {
    driver.start(() -> new DACPanelWizard().invoke(context));
    Dialog dialog = driver.dialog("Empty Panel");
    driver.type(dialog, "FieldPanelClassName", className);
    driver.type(dialog, "FieldPackageName", packageName);
    // Clicking InternalFrame makes the generated class a JInternalFrame; without the click it is a
    // JPanel, as the test below checks both ways.
    if (internalFrame)
    {
      driver.click(dialog, "InternalFrame");
    }
    driver.check(dialog, "CheckBoxRunnable", runnable);
    driver.click(dialog, "OK");
    assertEquals(Boolean.TRUE, driver.result());
  }

  @Test
  public void emptyPanelWritesAnInternalFrameOrARunnablePanelWithItsFrame() throws Exception
  {
    // A runnable plain panel: DeptPanel gets a main method and a separate FormDeptPanel frame
    // whose dataPanel field has the panel's type.
    emptyPanel("DeptPanel", "view.panels", false, true);
    File dir = new File(project, "src/view/panels");
    ClassOrInterfaceDeclaration panel = parse(new File(dir, "DeptPanel.java")).getClassByName("DeptPanel").get();
    assertEquals("javax.swing.JPanel", panel.getExtendedTypes(0).getNameWithScope());
    assertFalse(panel.getMethodsByName("main").isEmpty());
    ClassOrInterfaceDeclaration frame = parse(new File(dir, "FormDeptPanel.java")).getClassByName("FormDeptPanel").get();
    assertEquals("DeptPanel", frame.getFieldByName("dataPanel").get().getElementType().asString());

    // A non-runnable internal frame: no main method, and no Form frame file is written.
    emptyPanel("EmpFrame", "view.panels", true, false);
    ClassOrInterfaceDeclaration iframe = parse(new File(dir, "EmpFrame.java")).getClassByName("EmpFrame").get();
    assertEquals("javax.swing.JInternalFrame", iframe.getExtendedTypes(0).getNameWithScope());
    assertTrue(iframe.getMethodsByName("main").isEmpty());
    assertFalse(new File(dir, "FormEmpFrame.java").exists());

    // a runnable internal frame: its frame puts it in the internal frame class written beside it
    emptyPanel("OrdersFrame", "app.mdi", true, true);
    assertTrue(parse(new File(project, "src/app/mdi/FormOrdersFrame.java")).toString().contains("new InternalFramesFrame("));
    assertTrue(new File(project, "src/app/mdi/InternalFramesFrame.java").isFile());
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }

  @Test
  public void anInternalFrameWithTheOldStyleApplicationConstructorsCompiles() throws Exception
  {
    // Set before the wizard runs; with it the generated EmpFrame passes appIn to
    // panelBinding.setApplication, and the result must still compile.
    PreferencesManager.setProperty("GenApplicationConstructor", "true");
    emptyPanel("EmpFrame", "view.panels", true, false);
    String frame = parse(new File(project, "src/view/panels/EmpFrame.java")).toString();
    assertTrue(frame, frame.contains("panelBinding.setApplication(appIn)"));
    assertTrue(JCompiler.getInstance().compile(context, true, true));
  }

  @Test
  public void anInvalidClassNameIsRefusedOnThePage() throws Exception
  {
    driver.start(() -> new DACFrameWizard().invoke(context));
    Dialog dialog = driver.dialog("Empty Form");
    // 1Form starts with a digit, which is not a valid Java identifier, so OK brings up an Error
    // dialog instead of closing the wizard.
    driver.type(dialog, "FieldFrameClassName", "1Form");
    driver.click(dialog, "OK");
    Dialog message = driver.dialog("Error");
    assertTrue(DialogDriver.text(message).contains("not valid"));
    driver.click(message, "OK");
    // Once the message is dismissed the wizard is still showing, so it is cancelled and its result
    // read to end the driven run.
    assertTrue(dialog.isShowing());
    driver.click(dialog, "Cancel");
    driver.result();
    // Nothing is written for the refused name.
    assertFalse(new File(project, "src/proj/1Form.java").exists());
  }
}
