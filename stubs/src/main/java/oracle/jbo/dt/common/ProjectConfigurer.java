// Stand-in for the business-components design-time project configurer: sets a project up for what a wizard generates.
package oracle.jbo.dt.common;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public interface ProjectConfigurer
{
  void configureProject(BaseWizardState state, Project project);
}
