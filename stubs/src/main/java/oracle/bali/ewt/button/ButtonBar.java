// Stand-in for the host's button bar: a panel laying its buttons out in a row or a column.
package oracle.bali.ewt.button;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ButtonBar extends JPanel
{
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  public ButtonBar(int orientation)
  {
    setLayout(new BoxLayout(this, orientation == VERTICAL ? BoxLayout.Y_AXIS : BoxLayout.X_AXIS));
  }
}
