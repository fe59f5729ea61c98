// Stand-in for the host's page validation hook: called on the current page before Next or Finish; a veto keeps the page.
package oracle.bali.ewt.wizard;

import java.beans.PropertyVetoException;
import java.util.EventListener;

public interface WizardValidateListener extends EventListener
{
  void wizardValidatePage(WizardEvent event) throws PropertyVetoException;
}
