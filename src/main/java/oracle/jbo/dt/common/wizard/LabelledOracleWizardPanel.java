package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * A wizard page with a descriptive label above its contents.
 */
public class LabelledOracleWizardPanel extends BaseOracleWizardPanel
{
  private final JLabel _description = new JLabel();
  private Component _contents;

  public LabelledOracleWizardPanel()
  {
    setLayout(new BorderLayout());
    _description.setBorder(BorderFactory.createEmptyBorder(0, 0, 8, 0));
    add(_description, BorderLayout.NORTH);
  }

  public void setDescriptiveText(String text)
  {
    _description.setText(text);
  }

  /** Puts the given component below the label, in place of any earlier contents. */
  public void setContents(Component contents)
  {
    // The earlier contents are removed first, so only one component holds the centre.
    if (_contents != null)
    {
      remove(_contents);
    }
    _contents = contents;
    add(contents, BorderLayout.CENTER);
    // Lays out the new contents when the page is already shown.
    revalidate();
  }
}
