// Stand-in for the host's wizard page with an image beside its content.
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.awt.Image;

public class ImageWizardPage extends WizardPage
{
  private Image image;

  public ImageWizardPage(Component content)
  {
    super(content);
  }

  public ImageWizardPage(Component content, Image image, String label)
  {
    super(content, label);
    this.image = image;
  }

  public Image getImage()
  {
    return image;
  }

  public void setImage(Image image)
  {
    this.image = image;
  }
}
