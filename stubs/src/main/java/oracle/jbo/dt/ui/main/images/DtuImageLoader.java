// Stand-in for the business-components design-time image loader: a resource image, or a blank placeholder when it is missing.
package oracle.jbo.dt.ui.main.images;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

public class DtuImageLoader
{
  /** The image named by the resource path, looked up beside the class (or in the folder when one is given). */
  public static Image loadFromResource(String name, String folder, Class owner)
  {
    Class c = owner == null ? DtuImageLoader.class : owner;
    URL url = c.getResource(folder == null ? name : folder + "/" + name);
    if (url == null)
    {
      return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    }
    return new ImageIcon(url).getImage();
  }
}
