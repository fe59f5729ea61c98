// Stand-in for the host's wrapping label.
package oracle.ide.controls;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class JMultiLineLabel extends JTextArea
{
  public JMultiLineLabel()
  {
    setEditable(false);
    setFocusable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
  }

  public void setPreferredRows(int rows)
  {
    setRows(rows);
  }
}
