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

  /** The width-to-height ratio the label prefers; 0 leaves the size to the rows. Not used for layout here. */
  public void setPreferredAspectRatio(float ratio)
  {
  }
}
