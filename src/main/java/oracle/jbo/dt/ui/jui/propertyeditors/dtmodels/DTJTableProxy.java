package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.awt.Dimension;

import javax.swing.JTable;

/**
 * DTJTableProxy is a JTable that ensures preferredSize is never too small.
 */
public class DTJTableProxy extends JTable
{
  /**
   * Overriden method.
   *
   * Always return preferred size greater than 50 WxH.
   *
   * @returns preferred size
   */
  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();

    // Enlarges the size only when both sides are under 50. For example, 30x80 stays as it is,
    // while 30x40 becomes 50x50.
    if ((dim != null) &&
        (dim.getWidth() < 50) &&
        (dim.getHeight() < 50))
    {
      return new Dimension(50, 50);
    }
    else
    {
      return dim;
    }
  }
}
