// Stand-in for the host's wizard welcome page: a title and a description on an image page.
package oracle.ide.wizard;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import oracle.bali.ewt.wizard.ImageWizardPage;

public class WizardWelcomePage
{
  private final String id;
  private final JLabel title = new JLabel();
  private final JTextArea description = new JTextArea();
  private final ImageWizardPage page;

  public WizardWelcomePage(String id)
  {
    this.id = id;
    JPanel panel = new JPanel(new BorderLayout());
    description.setEditable(false);
    description.setOpaque(false);
    description.setLineWrap(true);
    description.setWrapStyleWord(true);
    panel.add(title, BorderLayout.NORTH);
    panel.add(description, BorderLayout.CENTER);
    page = new ImageWizardPage(panel);
  }

  public String getId()
  {
    return id;
  }

  public void setTitle(String text)
  {
    title.setText(text);
  }

  public void setDescription(String text)
  {
    description.setText(text);
  }

  public ImageWizardPage getWizardPage()
  {
    return page;
  }
}
