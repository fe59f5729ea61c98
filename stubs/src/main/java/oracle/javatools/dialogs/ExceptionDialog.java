// Stand-in for the host's exception dialog: a plain error message box.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  public static void showExceptionDialog(Component parent, Throwable t, String title)
  {
    JOptionPane.showMessageDialog(parent, String.valueOf(t.getMessage()), title, JOptionPane.ERROR_MESSAGE);
  }
}
