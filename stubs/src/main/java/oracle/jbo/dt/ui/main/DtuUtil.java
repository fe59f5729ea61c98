// Stand-in for the business-components design-time UI helper: error dialogs and file-dialog modes.
package oracle.jbo.dt.ui.main;

import java.awt.Component;

import javax.swing.JOptionPane;

public class DtuUtil
{
  public static final int FILE_OPEN = 0;
  public static final int FILE_SAVE = 1;

  /** A modal error message titled "Error"; help topics are not shown. */
  public static void errorMessageDialog(Component parent, String message, String helpId)
  {
    errorMessageDialog(parent, "Error", message, helpId);
  }

  public static void errorMessageDialog(Component parent, String title, String message, String helpId)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }
}
