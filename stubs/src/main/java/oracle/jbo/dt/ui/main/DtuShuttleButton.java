// Stand-in for the business-components design-time shuttle button: a small button of one kind (up, down, add, remove, ...).
package oracle.jbo.dt.ui.main;

import java.awt.Insets;

import javax.swing.JButton;

public class DtuShuttleButton extends JButton
{
  private final int kind;

  public DtuShuttleButton(int kind)
  {
    this.kind = kind;
    setMargin(new Insets(2, 2, 2, 2));
  }

  public int getKind()
  {
    return kind;
  }
}
