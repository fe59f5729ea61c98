// Stand-in for the business-components design-time image set: icons by file name, blank when missing.
package oracle.jbo.dt.ui.main.images;

import javax.swing.ImageIcon;

public class DtuImages
{
  public static ImageIcon getImageIcon(String name)
  {
    return new ImageIcon(DtuImageLoader.loadFromResource(name, null, DtuImages.class));
  }
}
