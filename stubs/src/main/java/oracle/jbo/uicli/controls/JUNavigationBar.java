// Stand-in for the client runtime's navigation tool bar: its model, its buttons by number and the factories generated forms call.
package oracle.jbo.uicli.controls;

import javax.swing.JToolBar;

import oracle.jbo.uicli.binding.JUIteratorBinding;
import oracle.jbo.uicli.jui.JUPanelBinding;

public class JUNavigationBar extends JToolBar
{
  public static final int BUTTON_FIRST = 1;
  public static final int BUTTON_PREV = 2;
  public static final int BUTTON_NEXT = 3;
  public static final int BUTTON_LAST = 4;
  public static final int BUTTON_INSERT = 5;
  public static final int BUTTON_DELETE = 6;
  public static final int BUTTON_COMMIT = 7;
  public static final int BUTTON_ROLLBACK = 8;
  public static final int BUTTON_FIND = 9;
  public static final int BUTTON_EXECUTE = 10;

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
  public static JUIteratorBinding createPanelBinding(JUPanelBinding panelBinding, JUNavigationBar bar)
  {
    return bar.getModel();
  }

  public static JUIteratorBinding createViewBinding(JUPanelBinding panelBinding, JUNavigationBar bar, String voInstanceName,
                                                    String voDefName, String iterBindingName)
  {
    return bar.getModel();
  }

  /**
   * Performs no action, unlike the ADF bar, which acts on its iterator; only refreshes button
   * states.
   */
  public void doAction(int button)
  {
    _updateButtonStates();
  }

  /** A button acts when the bar has an iterator binding to act on. */
  public boolean isButtonActive(int button)
  {
    return model != null;
  }

  protected void _updateButtonStates()
  {
  }
}
