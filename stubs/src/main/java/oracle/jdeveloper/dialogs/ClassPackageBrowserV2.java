// Stand-in for the host's class and package browser: a plain input dialog for the name, starting from the given one.
package oracle.jdeveloper.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

import oracle.jdeveloper.java.JavaManager;

public class ClassPackageBrowserV2
{
  private Component hostParent;

  public void setHostParent(Component parent)
  {
    hostParent = parent;
  }

  /** The chosen name, or null when cancelled. */
  public String[] browseClassOrPackage(JavaManager manager, int mode, boolean multiple, ClassPackageBrowserFilterV2 filter,
                                       String initialSelection)
  {
    String s = JOptionPane.showInputDialog(hostParent, "Class or package:", initialSelection);
    return s == null || s.trim().length() == 0 ? null : new String[] { s.trim() };
  }
}
