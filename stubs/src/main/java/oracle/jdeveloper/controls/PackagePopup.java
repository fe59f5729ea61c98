// Stand-in for the host's package field: a text field for a package name of a project; its browse action does nothing.
package oracle.jdeveloper.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import oracle.ide.model.Project;

public class PackagePopup extends JTextField implements ActionListener
{
  private Project project;

  public void setProject(Project project)
  {
    this.project = project;
  }

  public Project getProject()
  {
    return project;
  }

  public void actionPerformed(ActionEvent e)
  {
  }
}
