/*
 * Covers the web start and archive jobs. setUp loads the add-ins, opens a project in a temporary
 * folder and writes a DataBindings.cpx whose ClientType is JClient. The web start tests drive the
 * Create Java Web Start File dialog started through JnlpActions.jnlp on a source file, then read
 * the generated JSP and HTML pages, web.xml and ctbuild.xml as text. The deploy test runs
 * JnlpActions.deploy on two .jcd files with System.out captured, and the last test calls
 * EarGenerator and CommonEarBuildFileGenerator directly on a folder tree of jars and .library
 * files; archive contents are compared as sorted lists of entry names.
 */
package oracle.jbo.dt.jclient.jnlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import host.DialogDriver;
import host.Host;
import host.JnlpActions;

import oracle.ide.Context;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JnlpJobsTest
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
    Host.loadAddins();
    project = tmp.newFolder("proj");
    context = Host.openProject(project);
    // a project for these clients: its application says so
    write(new File(project, "src/DataBindings.cpx"), "<Application xmlns=\"http://xmlns.oracle.com/adfm/application\" id=\"DataBindings\" ClientType=\"JClient\"/>");
  }

  private static File write(File f, String text) throws Exception
  {
    // Parent folders are created first, so callers can write deep paths such as
    // public_html/WEB-INF/web.xml in one call; an existing file is overwritten.
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f;
  }

  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()), "UTF-8");
  }

  private static List<String> entries(File zip) throws Exception
  {
    List<String> names = new ArrayList<String>();
    // try-with-resources closes the zip before the names are returned; sorting makes the
    // comparisons independent of the order in which entries were written.
    try (ZipFile z = new ZipFile(zip))
    {
      z.stream().forEach(e -> names.add(e.getName()));
    }
    Collections.sort(names);
    return names;
  }

  /**
   * Returns the dialog as Object; callers cast it to Dialog.
   */
  private Object runWizard(String source) throws Exception
  {
    driver.start(() -> { JnlpActions.jnlp(context, source); return null; });
    return driver.dialog("Create Java Web Start File");
  }

  @Test
  public void webStartWizardWritesTheJnlpPagesWebXmlAndBuildFile() throws Exception
  {
    write(new File(project, "src/HrApp.java"), "public class HrApp { public static void main(String[] a) { } }");
    // web.xml already holds the jnlp mime mapping, so the wizard must not add a second one.
    File webXml = write(new File(project, "public_html/WEB-INF/web.xml"), "<web-app xmlns=\"http://java.sun.com/xml/ns/j2ee\"><mime-mapping>"
                        + "<extension>jnlp</extension><mime-type>application/x-java-jnlp-file</mime-type></mime-mapping></web-app>");
    Dialog dialog = (Dialog) runWizard("src/HrApp.java");
    driver.type(dialog, "FieldJNLPTitle", "Hr Client");
    driver.type(dialog, "FieldJNLPVendor", "Acme Corp");
    driver.click(dialog, "OK");
    driver.result();

    File html = new File(project, "public_html");
    String usage = read(new File(html, "webstart.jsp"));
    assertTrue(usage.contains("<application-desc main-class=\"HrApp\"/>"));
    assertTrue(usage.contains("<title>Hr Client</title>") && usage.contains("<vendor>Acme Corp</vendor>"));
    assertTrue(usage.contains("<extension name=\"common\" href= \"webstartmt.jsp\" />"));
    String def = read(new File(html, "webstartmt.jsp"));
    assertTrue(def.contains("<component-desc/>") && def.contains("<vendor>Acme Corp</vendor>"));
    String page = read(new File(html, "webstart.html"));
    assertTrue(page.contains("<title>Hr Client</title>") && page.contains("href=\"webstart.jsp\""));
    // split with limit -1 keeps trailing empty pieces, so the piece count minus one is the exact
    // number of extension elements: one when no duplicate was added.
    assertEquals(1, read(webXml).split("<extension>jnlp</extension>", -1).length - 1);
    String build = read(new File(project, "ctbuild.xml"));
    // the marker that skips signing is written once the jars are signed
    assertTrue(build, build.indexOf("<touch file=\"${adf.jars.signed.marker.file}\"/>") > build.indexOf("<signjar alias"));
    // The build file records the project folder as ct.proj.dir and has a compile target.
    assertTrue(build.contains("name=\"compile\"") && build.contains("<property name=\"ct.proj.dir\" value=\"" + project.getPath() + "\"/>"));
    assertTrue(Arrays.asList(JProjectLibraries.getInstance(context.getProject()).getLibraryList()).contains("JSP Runtime"));
    // The wizard leaves exactly one deployment profile, client_war.
    assertEquals("[client_war]", DeploymentProfiles.getInstance(context.getProject()).getProfiles().toString());
  }

  @Test
  public void webStartWizardWithoutAMainClassRefusesToFinish() throws Exception
  {
    // An interface with no main method gives the wizard no main class, so OK brings up an Error
    // message and the dialog stays open.
    write(new File(project, "src/Api.java"), "public interface Api { }");
    Dialog dialog = (Dialog) runWizard("src/Api.java");
    driver.click(dialog, "OK");
    Dialog message = driver.dialog("Error");
    assertTrue(DialogDriver.text(message).contains("Main class cannot be null"));
    driver.click(message, "OK");
    assertTrue(dialog.isShowing());
    driver.click(dialog, "Cancel");
    driver.result();
    // Cancelling after the error leaves no JSP behind.
    assertFalse(new File(project, "public_html/webstart.jsp").exists());
  }

  @Test
  public void deployZipsTheNodesFolderAndLogsAMissingOne() throws Exception
  {
    write(new File(project, "site/webstart.jsp"), "jsp");
    write(new File(project, "site/lib/client.jar"), "jar");
    File zip = new File(tmp.getRoot(), "out/site.zip");
    // Each .jcd names the folder to archive and the output file; gone.jcd names a folder that does
    // not exist.
    write(new File(project, "site.jcd"), "<deploy dirToArchive=\"" + new File(project, "site") + "\" outFileName=\"" + zip + "\"/>");
    write(new File(project, "gone.jcd"), "<deploy dirToArchive=\"" + new File(project, "gone") + "\" outFileName=\"" + zip + ".2\"/>");
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setOut(new PrintStream(log, true));
    try
    {
      // Both deploys run on the event dispatch thread while System.out is captured, and the
      // finally block restores the stream.
      DialogDriver.onEdt(() -> JnlpActions.deploy(context, "site.jcd"));
      DialogDriver.onEdt(() -> JnlpActions.deploy(context, "gone.jcd"));
    }
    finally
    {
      System.setOut(out);
    }
    // Entries keep the archived folder's name as their prefix, site/..., and the missing folder's
    // output file is never created.
    assertEquals(List.of("site/lib/client.jar", "site/webstart.jsp"), entries(zip));
    assertTrue(log.toString().contains("Deployment finished"));
    assertTrue(log.toString().contains("error occured archiving: " + new File(project, "gone") + " not archived"));
    assertFalse(new File(zip + ".2").exists());
  }

  @Test
  public void earToolsPackOneWarPerLibraryGroupAndWriteItsBuildFile() throws Exception
  {
    File root = tmp.newFolder("root");
    // Library files list jar paths one per line, relative to root in BC4J Runtime and absolute in
    // Oracle JDBC, so both forms are exercised.
    write(new File(root, "BC4J/lib/bc4jmt.jar"), "mt");
    write(new File(root, "jdbc/lib/ojdbc.jar"), "jdbc");
    write(new File(root, "libraries/BC4J Runtime.library"), "BC4J/lib/bc4jmt.jar\n");
    write(new File(root, "libraries/Oracle JDBC.library"), new File(root, "jdbc/lib/ojdbc.jar") + "\n");
    String ear = new File(tmp.getRoot(), "ear").getPath();
    // what EarGenerator.main does, short of its System.exit
    EarGenerator eg = new EarGenerator(ear);
    assertTrue(eg.createEarFromNamedLibs(eg.getJClientNamedLibs(), root.getPath(), ear, EarGenerator.EAR_NAME));
    // One war is named after the top folder of each library's jar, BC4J.war and jdbc.war, beside
    // META-INF/application.xml; each war holds its web.xml and the jar under lib.
    assertEquals(List.of("BC4J.war", "META-INF/application.xml", "jdbc.war"), entries(new File(ear, "bc4jlibs.ear")));
    assertEquals(List.of("WEB-INF/web.xml", "lib/bc4jmt.jar"), entries(new File(ear, "BC4J.war")));
    assertEquals(List.of("WEB-INF/web.xml", "lib/ojdbc.jar"), entries(new File(ear, "jdbc.war")));

    File buildFile = new File(tmp.getRoot(), "earbuild.xml");
    // main takes the root folder and the output path as its two arguments; the build file packs
    // the same wars and gives each a context root named after it, /jdbc for jdbc.war.
    CommonEarBuildFileGenerator.main(new String[] { root.getPath(), buildFile.getPath() });
    String build = read(buildFile);
    assertTrue(build.contains("<jar destfile=\"${temp.ear.dir}/BC4J.war\">") && build.contains("<include name=\"lib/ojdbc.jar\"/>"));
    assertTrue(build.contains("<webmodule context-root=\"/jdbc\" web=\"jdbc.war\"/>"));
  }
}
