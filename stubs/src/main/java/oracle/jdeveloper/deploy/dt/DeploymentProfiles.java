// Stand-in for the host's deployment profiles of a project, kept in the project.
package oracle.jdeveloper.deploy.dt;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class DeploymentProfiles
{
  private static final String KEY = "deploy.profiles";

  private final List<ArchiveProfile> profiles;

  private DeploymentProfiles(List<ArchiveProfile> profiles)
  {
    this.profiles = profiles;
  }

  public static DeploymentProfiles getInstance(Project project)
  {
    List<ArchiveProfile> list = (List<ArchiveProfile>) project.getProperty(KEY);
    if (list == null)
    {
      list = new ArrayList<ArchiveProfile>();
      project.setProperty(KEY, list);
    }
    return new DeploymentProfiles(list);
  }

  /** True when the project has a profile of the same name. */
  public static boolean profileExists(Project project, ArchiveProfile profile)
  {
    for (ArchiveProfile p : getInstance(project).profiles)
    {
      if (p.getName() != null && p.getName().equals(profile.getName()))
      {
        return true;
      }
    }
    return false;
  }

  public void addProfile(ArchiveProfile profile) throws InvalidProfileException, ProfileOperationException
  {
    if (profile == null || profile.getName() == null)
    {
      throw new InvalidProfileException("A profile needs a name");
    }
    profiles.add(profile);
  }

  public List<ArchiveProfile> getProfiles()
  {
    return new ArrayList<ArchiveProfile>(profiles);
  }
}
