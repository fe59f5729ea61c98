// Stand-in for the client runtime's status bar.
package oracle.jbo.uicli.controls;

import javax.swing.JPanel;

import oracle.jbo.uicli.binding.JUIteratorBinding;

public class JUStatusBar extends JPanel
{
  private JUIteratorBinding model;

  /** The iterator binding the bar works on (its "model" property). */
  public void setModel(JUIteratorBinding model)
  {
    this.model = model;
  }

  public JUIteratorBinding getModel()
  {
    return model;
  }
}
