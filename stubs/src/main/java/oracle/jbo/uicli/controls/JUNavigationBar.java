// Stand-in for the client runtime's navigation tool bar.
package oracle.jbo.uicli.controls;

import javax.swing.JToolBar;

import oracle.jbo.uicli.binding.JUIteratorBinding;

public class JUNavigationBar extends JToolBar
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
