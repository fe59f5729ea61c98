// Stand-in for the host's image loading: the image next to the class, or null when there is none.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public final class GraphicsUtils
{
  private GraphicsUtils()
  {
  }

  public static Image loadFromResource(String name, Class<?> owner)
  {
    URL url = owner.getResource(name);
    return url == null ? null : new ImageIcon(url).getImage();
  }
}
