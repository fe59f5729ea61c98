/*
 * Fixture panel whose panel binding names the page definition hr_DeptFormPageDef and binds mDname
 * through it under the id Dname.
 */
package hr;

import javax.swing.*;
import javax.swing.text.*;
import oracle.jbo.uicli.jui.*;

public class DeptForm extends JPanel {
  private JUPanelBinding panelBinding = new JUPanelBinding("hr_DeptFormPageDef");
  private JTextField mDname = new JTextField();

  public void jbInit() throws Exception {
    mDname.setDocument((Document) panelBinding.bindUIControl("Dname", mDname));
  }
}
