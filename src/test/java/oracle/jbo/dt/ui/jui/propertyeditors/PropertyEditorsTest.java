/*
 * Runs the host's property inspector on components of copied sample panels and checks the binding
 * expression it returns and the source it writes. inspect starts the inspector on the driver's
 * thread and returns the editor dialog; pick and format act on that dialog on the event thread,
 * and driver.result() gives the expression once OK or Cancel ends the action. Each test works on a
 * fresh copy of the sample model and the inspect panels, so files one test writes are not seen by
 * another.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;

import host.DialogDriver;
import host.Host;
import host.SampleForm;
import host.InspectActions;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.AppModelView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The property inspector of the host on a panel's component: the editor extension registered for the property's
 * type binds its model, and the setting is written into jbInit (and into the page definition when there is one).
 */
public class PropertyEditorsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File project;
  private Context context;
  /**
   * One driver per test runs the inspect action off the test thread and hands back its dialogs and
   * result.
   */
  private final DialogDriver driver = new DialogDriver();

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("ide.system.dir", tmp.newFolder("settings").getPath());
    project = tmp.newFolder("hr");
    // Both trees go into one project folder: the sample gives the HrModule model, and inspect
    // gives the hr panels and the page definition.
    for (String from : new String[] { "src/test/resources/sample", "src/test/resources/inspect" })
    {
      SampleForm.copy(Paths.get(from), project.toPath());
    }
    Host.loadAddins();
    context = Host.openProject(project);
  }

  private String read(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(project, path).toPath()), "UTF-8");
  }

  private Dialog inspect(String panel, String component, String property, String tag) throws Exception
  {
    // When tag names a binding kind, no dialog is driven: the navigation-bar test passes one and
    // reads its result directly.
    driver.start(() -> InspectActions.inspect(context, "src/hr/" + panel, component, property, tag));
    // The editor dialog is titled after component and property, e.g. jTextField1.document.
    return driver.dialog(component + "." + property);
  }

  /** Picks a view in the bind panel's tree and the attributes in its list. */
  private void pick(Container dialog, String view, String... attrs) throws Exception
  {
    DialogDriver.onEdt(() -> {
      DialogDriver.find(dialog, AppModelView.class, v -> true).get(0).setSelectedItem(view);
      // The first showing list is the bind panel's attribute list.
      JList list = DialogDriver.find(dialog, JList.class, l -> l.isShowing()).get(0);
      for (String a : attrs)
      {
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
          if (a.equals(list.getModel().getElementAt(i)))
          {
            // Selections are added, so several attributes can be picked; a name not in the list is
            // skipped, and no names leaves only the view chosen.
            list.addSelectionInterval(i, i);
          }
        }
      }
    });
  }

  @Test
  public void bindsASwingModelWithTheBusinessComponentsBindings() throws Exception
  {
    Dialog dialog = inspect("DeptPanel.java", "jTextField1", "document", null);
    // OK without a selection is vetoed with the panel's message
    driver.click(dialog, "OK");
    Dialog error = driver.dialog("Error");
    assertTrue(DialogDriver.text(error).contains("incomplete attribute binding"));
    // After the error the bind dialog stays open, so the same dialog is then completed.
    driver.click(error, "OK");
    pick(dialog, "DeptView1", "Dname");
    driver.click(dialog, "OK");
    String init = "JUTextFieldBinding.createAttributeBinding(panelBinding, jTextField1, \"DeptView1\", null, \"DeptView1Iter\", \"Dname\")";
    assertEquals(init, driver.result());
    assertTrue(read("src/hr/DeptPanel.java").contains("jTextField1.setDocument(" + init + ");"));

    dialog = inspect("DeptPanel.java", "jTable1", "model", null);
    // Only the view is picked, and the expected binding lists all four attributes: Empno, Ename,
    // Sal and Deptno.
    pick(dialog, "EmpView1");
    driver.click(dialog, "OK");
    assertEquals("JUTableBinding.createAttributeListBinding(panelBinding, jTable1, \"EmpView1\", null, \"EmpView1Iter\", "
                 + "new String [] {\"Empno\", \"Ename\", \"Sal\", \"Deptno\"} ,false, null)", driver.result());
  }

  @Test
  public void editsThePageDefinitionBindingBehindAModel() throws Exception
  {
    Dialog dialog = inspect("DeptForm.java", "mDname", "document", null);
    // Picks Loc for the existing page-definition binding: jbInit keeps the binding id Dname while
    // the page definition's AttrNames becomes Loc.
    DialogDriver.onEdt(() -> DialogDriver.find(dialog, JList.class, l -> true).get(0).setSelectedValue("Loc", false));
    driver.click(dialog, "OK");
    assertEquals("(Document)panelBinding.bindUIControl(\"Dname\", mDname)", driver.result());
    assertTrue(read("src/hr/DeptFormPageDef.xml").contains("AttrNames=\"Loc\""));
  }

  /**
   * The format builder on the formatted field's "Format" page: a date pattern typed in, or a mask picked, then a
   * custom mask typed into the mask combo and committed with Enter when one is given.
   */
  private String format(String formatter, String choice, String... customMask) throws Exception
  {
    Dialog dialog = inspect("DeptPanel.java", "jFormattedTextField1", "document", null);
    pick(dialog, "DeptView1", "Loc");
    DialogDriver.onEdt(() -> {
      // Row 2 of the shown tree is the Format page, and the first shown combo chooses the
      // formatter.
      DialogDriver.find(dialog, JTree.class, t -> t.isShowing()).get(0).setSelectionRow(2);
      DialogDriver.find(dialog, JComboBox.class, c -> c.isShowing()).get(0).setSelectedItem(formatter);
    });
    // A date formatter takes a typed pattern under Java Format, while a mask formatter takes the
    // preset button named by choice, e.g. U.S. Phone Number.
    driver.click(dialog, formatter.startsWith("Date") ? "Java Format" : choice);
    if (formatter.startsWith("Date"))
    {
      DialogDriver.onEdt(() -> DialogDriver.find(dialog, JTextField.class, f -> f.isShowing() && f.isEnabled()).get(0).setText(choice));
    }
    if (customMask.length > 0)
    {
      driver.click(dialog, "Custom format");
      DialogDriver.onEdt(() -> {
        JComboBox mask = DialogDriver.find(dialog, JComboBox.class, c -> c.isShowing() && c.isEditable()).get(0);
        mask.getEditor().setItem(customMask[0]);
        // Firing the combo's action with its editor as source commits the typed mask as Enter
        // would.
        mask.actionPerformed(new ActionEvent(mask.getEditor(), ActionEvent.ACTION_PERFORMED, ""));
      });
    }
    driver.click(dialog, "OK");
    return (String) driver.result();
  }

  @Test
  public void formatBuilderGivesTheChosenMaskOrDatePattern() throws Exception
  {
    // U.S. Phone Number gives the mask (###)-###-####, placed between the component and the view
    // name in the binding call.
    assertEquals("JUFormattedTextFieldBinding.createAttributeBinding(panelBinding, jFormattedTextField1, "
                 + "new MaskFormatter(\"(###)-###-####\"), \"DeptView1\", null, \"DeptView1Iter\", \"Loc\")",
                 format("Mask Formatter", "U.S. Phone Number"));
    assertTrue(format("Date Formatter", "dd/MM/yyyy").contains("new DateFormatter( new SimpleDateFormat(\"dd/MM/yyyy\"))"));
    // a custom mask after a preset: the custom choice is open again and the mask is taken once
    assertTrue(format("Mask Formatter", "U.S. Phone Number", "UU-##").contains("new MaskFormatter(\"UU-##\")"));
  }

  @Test
  public void bindsANavigationBarToThePanelBinding() throws Exception
  {
    driver.start(() -> InspectActions.inspect(context, "src/hr/DeptPanel.java", "navBar", "model", "ADF Swing Panel binding"));
    assertEquals("JUNavigationBar.createPanelBinding(panelBinding, navBar)", driver.result());
    assertTrue(read("src/hr/DeptPanel.java").contains("navBar.setModel(JUNavigationBar.createPanelBinding(panelBinding, navBar));"));
  }

  @Test
  public void aFormWithoutAPanelBindingIsInspectedWithoutBindingKinds() throws Exception
  {
    // A plain JPanel with one list and no panelBinding field.
    Files.write(new File(project, "src/hr/Plain.java").toPath(),
                "package hr;\npublic class Plain extends javax.swing.JPanel {\n  javax.swing.JList l = new javax.swing.JList();\n}\n".getBytes());
    driver.click(inspect("Plain.java", "l", "model", null), "Cancel");
    // Cancel ends the inspection without an expression.
    assertEquals(null, driver.result());
  }
}
