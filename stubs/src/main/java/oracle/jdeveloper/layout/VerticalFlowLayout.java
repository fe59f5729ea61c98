// Stand-in for the host's vertical flow layout: components one under the other, at their preferred heights and full width.
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Here the gap is fixed at 5 and children always fill the width; the host's layout takes
 * alignment, gap and fill settings.
 */
public class VerticalFlowLayout implements LayoutManager
{
  private int vgap = 5;

  public VerticalFlowLayout()
  {
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Insets in = parent.getInsets();
    int w = 0;
    int h = 0;
    for (Component c : parent.getComponents())
    {
      if (c.isVisible())
      {
        Dimension d = c.getPreferredSize();
        w = Math.max(w, d.width);
        h += d.height + vgap;
      }
    }
    return new Dimension(w + in.left + in.right, h + vgap + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    int y = in.top + vgap;
    int w = parent.getWidth() - in.left - in.right;
    for (Component c : parent.getComponents())
    {
      if (c.isVisible())
      {
        int h = c.getPreferredSize().height;
        c.setBounds(in.left, y, w, h);
        y += h + vgap;
      }
    }
  }
}
