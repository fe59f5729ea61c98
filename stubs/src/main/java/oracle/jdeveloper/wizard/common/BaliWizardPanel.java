// Stand-in for the host's one-page wizard panel: it shows the state and writes it back on OK.
package oracle.jdeveloper.wizard.common;

public interface BaliWizardPanel
{
  void initializeFromState(BaliWizardState state);

  /** False keeps the dialog open. */
  boolean validateAndWriteToState(BaliWizardState state);
}
