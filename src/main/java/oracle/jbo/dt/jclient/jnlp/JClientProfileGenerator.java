/*
 * Creates deployment artifacts for a project: a WAR profile through ProjectManager, an archive
 * profile named after a file name, and a node for the runtime EAR file. Errors are printed or
 * ignored rather than thrown.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.dt.DeploymentProfiles;
import oracle.jdeveloper.deploy.dt.InvalidProfileException;
import oracle.jdeveloper.deploy.dt.ProfileOperationException;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class JClientProfileGenerator
{
  
   
  public JClientProfileGenerator()
  {
    
  }
    
  public void createClientWarProfile(String sProfileName, BaseWizardState state)
  {
    try
    {
      // Failures are printed and logged through Assert, not passed to the caller.
      ProjectManager.createOrUpdateDefaultWarDeploymentProfile(state, sProfileName, false);
    }
    catch(Exception exc)
    {
      exc.printStackTrace();
      
      Assert.println("Error occured creating war profile");
    }

    return;
  }
  

  public void createClientJarProfile(String sProfileName,Project project)
  {
    URL jarURL = URLFactory.newFileURL(sProfileName);
    // Drops the extension from the given name, so "client.jar" becomes "client".
    String newSProfileName = URLFileSystem.getPathNoExt(jarURL);

    ArchiveProfile p = (ArchiveProfile)Deployment.createDeploymentProfile(project,
                                                                   newSProfileName,
                                                                   ArchiveProfile.class);    
    /*
     * if a profile with the same name already exists then we can't add another
     * one.
     */
    if(!DeploymentProfiles.profileExists(project, p))
    {
      try
      {
        DeploymentProfiles.getInstance(project).addProfile(p);
      }
      catch(InvalidProfileException exc)
      {
        
      }
      catch(ProfileOperationException e)
      {
        
      }
    }
  }
  
  public void createGlobalLibEarFile(Project project)
  {
    // The EAR location comes from EarGenerator, and the node is created in the same project.
    String sEarLocation = EarGenerator.getRunTimeEarFileName();
    URL earUrl = URLFactory.newFileURL(sEarLocation);
    
    JdvIde.createNode(project, earUrl, project);    
  }
    
  public void createGlobalLibWarFile(String sProfileName,Project project)
  {
    
  }
}
