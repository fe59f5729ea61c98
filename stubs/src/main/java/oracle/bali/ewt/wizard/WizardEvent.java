// Stand-in for the host's wizard event: the wizard and the page concerned (the newly selected page on a change).
package oracle.bali.ewt.wizard;

import java.util.EventObject;

public class WizardEvent extends EventObject
{
  private final WizardPage page;

  public WizardEvent(BaseWizard wizard, WizardPage page)
  {
    super(wizard);
    this.page = page;
  }

  public BaseWizard getWizard()
  {
    return (BaseWizard) getSource();
  }

  public WizardPage getPage()
  {
    return page;
  }
}
