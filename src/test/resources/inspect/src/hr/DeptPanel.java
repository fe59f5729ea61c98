/*
 * Fixture panel with a panel binding on hr.HrModule, an unbound text field, formatted field, table
 * and navigation bar, and an empty jbInit that the inspector tests fill.
 */
package hr;

import javax.swing.*;
import oracle.jbo.uicli.jui.*;
import oracle.jbo.uicli.controls.*;

public class DeptPanel extends JPanel {
  private JUPanelBinding panelBinding = new JUPanelBinding("hr.HrModule");
  private JTextField jTextField1 = new JTextField();
  private JFormattedTextField jFormattedTextField1 = new JFormattedTextField();
  private JTable jTable1 = new JTable();
  private JUNavigationBar navBar = new JUNavigationBar();

  public void jbInit() throws Exception {
  }
}
