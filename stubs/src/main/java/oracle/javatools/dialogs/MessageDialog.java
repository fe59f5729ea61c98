// Stand-in for the host's message dialogs: plain message boxes.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  public static void error(Component parent, String message, String title, String helpTopic)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }
}
