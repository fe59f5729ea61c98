package oracle.jbo.dt.jclient.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jclient.dacform.JCTechnologyScope;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;

/**
 * Configures a project for Swing clients: the client technology scope, the client runtime
 * libraries and the additional libraries chosen in the preferences.
 */
public class JClientProject implements ProjectConfigurer
{
  public void configureProject(BaseWizardState state, Project project)
  {
    JCTechnologyScope.addJClientTechnologyScope(project);
    String[] libs = oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer.getJClientLibrariesList();
    for (int i = 0; i < libs.length; i++)
    {
      // Client runtime libraries are added first, then the ones chosen in the preferences.
      JdvApplication.addLibraryToProject(project, libs[i]);
    }
    // An empty preference gives a zero-length array, so nothing more is added here.
    String[] additional = PreferencesManager.getAdditionalLibraries();
    for (int i = 0; i < additional.length; i++)
    {
      JdvApplication.addLibraryToProject(project, additional[i]);
    }
  }
}
