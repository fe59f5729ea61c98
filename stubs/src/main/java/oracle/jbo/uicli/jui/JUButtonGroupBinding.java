// Stand-in for the client runtime's button-group binding.
package oracle.jbo.uicli.jui;

import javax.swing.AbstractButton;

import oracle.jbo.uicli.binding.JUCtrlValueBinding;
import oracle.jbo.uicli.binding.JUIteratorBinding;

/**
 * Stores the buttons, iterator binding, attribute name and values given at construction.
 */
public class JUButtonGroupBinding extends JUCtrlValueBinding
{
  private final AbstractButton[] buttons;
  private final JUIteratorBinding iterBinding;
  private final String attrName;
  private final Object[] values;

  public JUButtonGroupBinding(AbstractButton[] buttons, JUIteratorBinding iterBinding, String attrName, Object[] values)
  {
    this.buttons = buttons;
    this.iterBinding = iterBinding;
    this.attrName = attrName;
    this.values = values;
  }
}
