// Stand-in for the business-components design-time default configurer: adds the libraries of the selected module's configuration.
package oracle.jbo.dt.common;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;

public class DefaultProjectConfigurer implements ProjectConfigurer
{
  public void configureProject(BaseWizardState state, Project project)
  {
    JboAppModule am = state == null ? null : state.getSelectedAppModule();
    if (am != null && project != null)
    {
      oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer.addPlatformSpecificLibList(
        project, am.getPackage().getConfigFile(), state.getSelectedConfigName());
    }
  }
}
