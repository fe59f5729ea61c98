package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The last page of a wizard: it lists what the wizard will generate, one name and description per
 * row.
 */
public class CommonFinishPanel extends BaseOracleWizardPanel
{
  /**
   * Two columns: each addComponent fills one row, description first, then name.
   */
  private final JPanel _rows = new JPanel(new GridLayout(0, 2, 8, 4));

  public CommonFinishPanel()
  {
    setLayout(new BorderLayout());
    add(_rows, BorderLayout.NORTH);
  }

  public void clearComponents()
  {
    _rows.removeAll();
  }

  public void addComponent(String name, String description)
  {
    _rows.add(new JLabel(description));
    _rows.add(new JLabel(name));
  }

  public void showComponents()
  {
    // Rows added after the page was shown need revalidate and repaint to appear.
    _rows.revalidate();
    _rows.repaint();
  }
}
