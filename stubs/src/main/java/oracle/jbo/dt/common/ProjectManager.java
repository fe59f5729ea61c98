// Stand-in for the business-components design-time project manager: a project's application definition, data-control configuration and WAR profile.
package oracle.jbo.dt.common;

import java.net.URL;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class ProjectManager
{
  /** The project's application definition, or null when it has none yet. */
  public static Application findApplication(Project project)
  {
    CpxNode node = project == null ? null : ApplicationManager.findCpxNode(project);
    return node == null ? null : node.getAppDef();
  }

  public static Application findOrCreateApplication(Project project)
  {
    return ApplicationManager.findOrCreateApplication(project);
  }

  /** The configuration name of a business-components data control, else null. */
  public static String getConfiguration(DataControl dc)
  {
    return dc instanceof JUDTBC4JDataControl ? ((JUDTBC4JDataControl)dc).getConfiguration() : null;
  }

  /** Adds an archive profile named after the path without its extension, unless the project has it; the flag is not used. */
  public static void createOrUpdateDefaultWarDeploymentProfile(BaseWizardState state, String profileName, boolean flag)
    throws Exception
  {
    Project project = state.getProject() != null ? state.getProject() : state.getActiveProject();
    URL url = URLFactory.newFileURL(profileName);
    String name = URLFileSystem.getPathNoExt(url);
    ArchiveProfile profile = (ArchiveProfile)Deployment.createDeploymentProfile(project, name, ArchiveProfile.class);
    if (!DeploymentProfiles.profileExists(project, profile))
    {
      DeploymentProfiles.getInstance(project).addProfile(profile);
    }
  }
}
