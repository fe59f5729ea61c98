// Stand-in for the host's icon set: each icon is a blank placeholder image.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class OracleIcons
{
  private OracleIcons()
  {
  }

  public static Icon getIcon(String name)
  {
    // The name is ignored here: each call gives a new blank 16x16 image, while the host returns
    // the named icon.
    return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
  }
}
