/*
 * Checks the single-column layout generator's code for the Deptno attribute of DeptView1, found
 * through the HrModule application module of the sample project that setUp opens. One test checks
 * that the generator's position restarts with each layout definition, the other that every
 * statement it emits parses as one Java statement under each field-label style.
 */
package oracle.jbo.dt.jclient.templategen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.github.javaparser.StaticJavaParser;

import host.Host;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The label-left layout's rules on the sample's mandatory Deptno attribute. */
public class LayoutGeneratorsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private JboViewReference dept;
  private JboAttribute deptno;

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("ide.system.dir", tmp.newFolder("settings").getPath());
    Host.openProject(new File("src/test/resources/sample"));
    dept = JboApplication.getApplication(oracle.ide.Ide.getActiveProject()).findAppModule("model.HrModule")
                         .findViewReference("DeptView1");
    deptno = dept.getView().getViewAttr("Deptno");
  }

  @Test
  public void eachGeneratedPanelStartsAtItsFirstCell()
  {
    // layoutDefinition runs again before the second call, so equal output means no cell position
    // carries over from the first field.
    SingleCols gen = new SingleCols();
    gen.layoutDefinition();
    String[] first = gen.fieldADFStatements(dept, deptno);
    gen.layoutDefinition();
    assertArrayEquals(first, gen.fieldADFStatements(dept, deptno));
  }

  @Test
  public void aMandatoryLabelIsAWholeStatementForEveryLabelStyle()
  {
    for (String style : new String[] { "0", "1", "2" })
    {
      // Styles 0, 1 and 2 of ShowFieldLabel are each tried on a new generator.
      PreferencesManager.setProperty("ShowFieldLabel", style);
      for (String statement : new SingleCols().fieldADFStatements(dept, deptno))
      {
        // parseStatement throws on text that is not a single statement, so a label split across
        // statements fails the test here.
        assertTrue(statement, StaticJavaParser.parseStatement(statement + ";") != null);
      }
    }
  }
}
