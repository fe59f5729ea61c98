package oracle.jbo.dt.common.wizard;

import java.awt.Image;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.WizardPage;

/**
 * The frame of a wizard: the IDE wizard over the pages added to it, each page sharing the wizard
 * state.
 */
public class CommonWizard
{
  private final BaseWizard _wizard = new BaseWizard();
  private final BaseWizardState _state;

  public CommonWizard(BaseWizardState state)
  {
    _state = state;
  }

  /**
   * The mode tells a first invocation (0) from a reentrant one (1); the pages added decide what is
   * shown.
   */
  public CommonWizard(BaseWizardState state, int mode)
  {
    // mode is not kept; both modes build the same wizard.
    this(state);
  }

  public BaseWizard getBaliWizard()
  {
    return _wizard;
  }

  /**
   * Adds the panel as the wizard's next page: it gets the state, its page, and the wizard's page
   * changes, and it is left (and may refuse) before the wizard moves on.
   */
  public WizardPage addNewPanel(BaseOracleWizardPanel panel, Image image, String label)
  {
    ImageWizardPage page = new ImageWizardPage(panel, image, label);
    panel.setWizardState(_state);
    panel.setWizardPage(page);
    // As validate listener, the panel's leave can veto moving past this page.
    page.addWizardValidateListener(panel);
    // Every panel hears all page changes and enters only on its own page.
    _wizard.addWizardListener(panel);
    _wizard.addPage(page);
    return page;
  }

  /**
   * The description followed by the numbered steps, one per line.
   */
  protected String formatToMultiLineString(String description, String[] steps)
  {
    StringBuffer text = new StringBuffer(description);
    for (int i = 0; i < steps.length; i++)
    {
      // Numbering starts at 1: steps {"A", "B"} add the lines "    1. A" and "    2. B".
      text.append("\n    ").append(i + 1).append(". ").append(steps[i]);
    }
    return text.toString();
  }
}
