/*
 * Drives the host's migrate action on a throwaway project and checks what it leaves behind: the
 * libraries in the .jpr, the EAR build file, the saved setting that records it, and page
 * definitions rewritten into the Swing namespace. The temporary-folder rule gives each test fresh
 * settings, IDE and project folders, and setUp loads the add-ins before any project is opened. The
 * migrate helper writes the .jpr, runs the action and returns the rewritten file, so each library
 * test only states its input list and matches the output.
 */
package oracle.jbo.dt.jclient.migrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.xml.parsers.DocumentBuilderFactory;

import host.DialogDriver;
import host.Host;
import host.MigrateActions;

import oracle.ide.Context;
import oracle.ide.config.IdeSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/** The host's "migrate" action on a project saved by an older release, through what JClientAddin registered. */
public class MigrationTest
{
  /**
   * Namespace the migrated Swing binding elements must carry; a control the migration leaves alone
   * stays in the uimodel namespace, as the last assertion of the page-definition test checks.
   */
  private static final String JC = "http://xmlns.oracle.com/adfm/jcuimodel";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File project;
  private File ide;

  @Before
  public void setUp() throws Exception
  {
    // Settings go to a per-test folder, so preferences saved by one test are not seen by another.
    System.setProperty("ide.system.dir", tmp.newFolder("settings").getPath());
    ide = tmp.newFolder("ide");
    // The IDE home is ide/jdev, which is never created; a test creates ide/BC4J/bin next to it
    // only when the default location for the EAR build file must exist.
    System.setProperty("ide.home.dir", new File(ide, "jdev").getPath());
    project = tmp.newFolder("old");
    // Add-ins are loaded last, once the folders they may read are set.
    Host.loadAddins();
  }

  @After
  public void tearDown()
  {
    // Only the home property is cleared, since every setUp sets the system folder again.
    System.clearProperty("ide.home.dir");
  }

  /**
   * Writes old.jpr with one library item per argument, or an empty list when none are given, opens
   * the project, runs migrate and returns the .jpr as saved afterwards.
   */
  private String migrate(String... libs) throws Exception
  {
    StringBuilder jpr = new StringBuilder("<project><list name=\"libraries\">");
    for (String lib : libs)
    {
      jpr.append("<item>").append(lib).append("</item>");
    }
    File file = new File(project, "old.jpr");
    Files.write(file.toPath(), jpr.append("</list></project>").toString().getBytes(StandardCharsets.UTF_8));
    MigrateActions.migrate(Host.openProject(project));
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void oldLibrariesAreReplacedAndTheEarBuildFileIsWritten() throws Exception
  {
    // With the default folder present, no location dialog is expected.
    new File(ide, "BC4J/bin").mkdirs();
    String jpr = migrate("JClient Runtime", "BC4J Datum", "Oracle Intermedia JClient", "JDBC Driver");
    // The three old libraries go, JDBC Driver stays, and ADF Swing Runtime is added as the last
    // item of the list.
    assertTrue(jpr, jpr.matches("(?s).*<item>JDBC Driver</item>\\s*<item>ADF Swing Runtime</item>\\s*</list>.*"));
    assertFalse(jpr.contains("JClient Runtime") || jpr.contains("BC4J Datum") || jpr.contains("Intermedia"));
    assertTrue(new String(Files.readAllBytes(new File(ide, "BC4J/bin/bc4jlibs_build.xml").toPath()), "UTF-8").contains("name=\"buildear\""));
  }

  @Test
  public void theHostSavesTheSettingThatTheEarBuildFileIsWrittenWhenItEnds() throws Exception
  {
    IdeSettings.revert(); // a new host session on this test's settings folder
    new File(ide, "BC4J/bin").mkdirs();
    Files.write(new File(project, "old.jpr").toPath(), "<project><list name=\"libraries\"><item>JClient Runtime</item></list></project>".getBytes(StandardCharsets.UTF_8));
    // Runs the host as from the command line with the project and the migrate command, so the
    // check reads the file the host writes when it ends.
    Host.run(new String[] { project.getPath(), "migrate" });
    String saved = new String(Files.readAllBytes(new File(System.getProperty("ide.system.dir"), "swing-client-preferences.properties").toPath()), "UTF-8");
    assertTrue(saved, saved.contains("JCLIENT_EAR_BUILD_FILE_CREATED=true"));
  }

  @Test
  public void anUnwritableDefaultFolderAsksWhereToWriteTheEarBuildFile() throws Exception
  {
    // BC4J/bin is not created here, so the default location can't be used and the migration asks
    // for one; the chosen file lies outside the IDE folders.
    File chosen = new File(tmp.getRoot(), "my_build.xml");
    DialogDriver driver = new DialogDriver();
    // The migration runs on the driver's thread while this thread waits for its dialog;
    // driver.result() then gives migrate's return value, the rewritten .jpr.
    driver.start(() -> migrate("JClient Runtime"));
    JFileChooser chooser = DialogDriver.find(driver.dialog("Select the location"), JFileChooser.class, c -> true).get(0);
    // The chooser is a Swing component, so the file is selected and approved on the event thread.
    DialogDriver.onEdt(() -> { chooser.setSelectedFile(chosen); chooser.approveSelection(); });
    assertTrue((String) driver.result(), ((String) driver.result()).contains("ADF Swing Runtime"));
    assertTrue(new String(Files.readAllBytes(chosen.toPath()), "UTF-8").contains("name=\"buildear\""));
  }

  @Test
  public void aProjectWithoutTheOldLibrariesIsLeftUnchanged() throws Exception
  {
    new File(ide, "BC4J/bin").mkdirs();
    // Neither library is one the migration replaces, so the list keeps its order, nothing is
    // added, and no build file is written even though its folder exists.
    String jpr = migrate("BC4J Datum", "JDBC Driver");
    assertTrue(jpr, jpr.matches("(?s).*<item>BC4J Datum</item>\\s*<item>JDBC Driver</item>\\s*</list>.*"));
    assertFalse(jpr.contains("ADF Swing Runtime"));
    assertFalse(new File(ide, "BC4J/bin/bc4jlibs_build.xml").exists());
  }

  @Test
  public void oldPageDefinitionElementsAreReplacedAndSaved() throws Exception
  {
    File pageDef = new File(project, "src/view/pageDefs/EmpFormPageDef.xml");
    pageDef.getParentFile().mkdirs();
    // Shared opening of each control; every use appends the quoted id, the SubType and that
    // control's own attributes.
    String ctl = "<DCControl IterBinding=\"EmpView1Iterator\" id=";
    String items = "<AttrNames><Item Value=\"A\"/></AttrNames>";
    Files.write(pageDef.toPath(), ("<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"EmpFormPageDef\"><bindings>"
      + ctl + "\"Sal\" SubType=\"DCSlider\" ScrollCurrRow=\"true\" Horizontal=\"true\">" + items + "</DCControl>"
      + ctl + "\"Deptno\" SubType=\"DCComboBox\" ListIter=\"DeptIter\" Editable=\"true\">" + items
      + "<ListDisplayAttrNames><Item Value=\"Dname\"/></ListDisplayAttrNames></DCControl>"
      + ctl + "\"Hiredate\" SubType=\"DCFormattedTextField\" ActiveFormatter=\"Date\">" + items
      + "<DateFormatDef FormatString=\"yyyy-MM-dd\"/></DCControl>"
      + ctl + "\"Comm\" SubType=\"DCSpinner\">" + items + "<SpinnerNumberModelDef Min=\"0\" Max=\"5000\" StepSize=\"100\"/></DCControl>"
      + ctl + "\"Ename\" SubType=\"DCLabel\">" + items + "</DCControl>"
      + ctl + "\"Chart\" SubType=\"DCGraph\"/></bindings></pageDefinition>").getBytes(StandardCharsets.UTF_8));
    // No libraries are listed, so the action runs here only for the page definition under the
    // project's source tree.
    migrate();

    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    // Any namespace is accepted, since the bindings element's namespace after migration is not
    // asserted.
    Element bindings = (Element) f.newDocumentBuilder().parse(pageDef).getElementsByTagNameNS("*", "bindings").item(0);
    // One migrated tag per subtype, in the order DCSlider, DCComboBox, DCFormattedTextField,
    // DCSpinner, DCLabel; each must keep its iterator and Item and lose SubType.
    String[] tags = { "slider", "combobox", "formattedTextField", "spinner", "label" };
    for (int i = 0; i < tags.length; i++)
    {
      Element e = (Element) bindings.getElementsByTagNameNS(JC, tags[i]).item(0);
      assertEquals("EmpView1Iterator", e.getAttribute("IterBinding"));
      assertEquals("A", ((Element) e.getElementsByTagNameNS(JC, "Item").item(0)).getAttribute("Value"));
      assertFalse(e.hasAttribute("SubType"));
    }
    Element slider = (Element) bindings.getElementsByTagNameNS(JC, "slider").item(0);
    // Attributes are joined into one string so a single assertion shows them all, e.g. id Sal,
    // Horizontal true, ScrollCurrRow true.
    assertEquals("Sal true true", slider.getAttribute("id") + " " + slider.getAttribute("Horizontal") + " " + slider.getAttribute("ScrollCurrRow"));
    Element combo = (Element) bindings.getElementsByTagNameNS(JC, "combobox").item(0);
    assertEquals("DeptIter true", combo.getAttribute("ListIter") + " " + combo.getAttribute("Editable"));
    assertEquals(1, combo.getElementsByTagNameNS(JC, "ListDisplayAttrNames").getLength());
    Element date = (Element) bindings.getElementsByTagNameNS(JC, "DateFormatDef").item(0);
    // Child definitions must move with their control: DateFormatDef under formattedTextField, and
    // SpinnerNumberModelDef under spinner with Min 0, Max 5000 and StepSize 100.
    assertEquals("formattedTextField yyyy-MM-dd", date.getParentNode().getLocalName() + " " + date.getAttribute("FormatString"));
    Element model = (Element) bindings.getElementsByTagNameNS(JC, "SpinnerNumberModelDef").item(0);
    assertEquals("spinner 0 5000 100", model.getParentNode().getLocalName() + " " + model.getAttribute("Min") + " " + model.getAttribute("Max") + " " + model.getAttribute("StepSize"));
    // DCGraph has no Swing tag here, so it must remain a DCControl in the old namespace with its
    // SubType.
    Element chart = (Element) bindings.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/uimodel", "DCControl").item(0);
    assertEquals("Chart DCGraph", chart.getAttribute("id") + " " + chart.getAttribute("SubType"));
  }
}
