// Stand-in for the host's wizard listener: page changes, finish and cancel.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  void wizardSelectionChanged(WizardEvent event);

  void wizardFinished(WizardEvent event);

  void wizardCanceled(WizardEvent event);
}
