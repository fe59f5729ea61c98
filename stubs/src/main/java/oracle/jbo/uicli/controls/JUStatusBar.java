// Stand-in for the client runtime's status bar: its model and the factory generated forms call.
package oracle.jbo.uicli.controls;

import javax.swing.JPanel;

import oracle.jbo.uicli.binding.JUIteratorBinding;
import oracle.jbo.uicli.jui.JUPanelBinding;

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

  /** The bar's iterator binding in the panel binding: the bar's own model. */
  public static JUIteratorBinding createPanelBinding(JUPanelBinding panelBinding, JUStatusBar bar)
  {
    return bar.getModel();
  }

  public void release()
  {
    model = null;
  }
}
