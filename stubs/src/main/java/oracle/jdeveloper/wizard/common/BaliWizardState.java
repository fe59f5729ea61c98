// Stand-in for the host's one-page wizard state: the project worked on and the commit run on OK.
package oracle.jdeveloper.wizard.common;

import oracle.ide.model.Project;

public interface BaliWizardState
{
  Project getProject();

  void commitWizardState();
}
