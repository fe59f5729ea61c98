// Stand-in for the host's empty wizard listener.
package oracle.bali.ewt.wizard;

public class WizardAdapter implements WizardListener
{
  public void wizardSelectionChanged(WizardEvent event)
  {
  }

  public void wizardFinished(WizardEvent event)
  {
  }

  public void wizardCanceled(WizardEvent event)
  {
  }
}
