// Stand-in for the host's deployment profiles of a project, kept in the project as the list of their names.
package oracle.jdeveloper.deploy.dt;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class DeploymentProfiles
{
  private static final String KEY = "deploy.profiles";

  private final List<String> names;

  private DeploymentProfiles(List<String> names)
  {
    this.names = names;
  }

  public static DeploymentProfiles getInstance(Project project)
  {
    List<String> list = (List<String>) project.getProperty(KEY);
    if (list == null)
    {
      list = new ArrayList<String>();
      project.setProperty(KEY, list);
    }
    return new DeploymentProfiles(list);
  }

  /** True when the project has a profile of the same name. */
  public static boolean profileExists(Project project, ArchiveProfile profile)
  {
    return profile.getName() != null && getInstance(project).names.contains(profile.getName());
  }

  public void addProfile(ArchiveProfile profile) throws InvalidProfileException, ProfileOperationException
  {
    if (profile == null || profile.getName() == null)
    {
      throw new InvalidProfileException("A profile needs a name");
    }
    names.add(profile.getName());
  }

  public List<ArchiveProfile> getProfiles()
  {
    List<ArchiveProfile> profiles = new ArrayList<ArchiveProfile>();
    for (String name : names)
    {
      ArchiveProfile p = new ArchiveProfile();
      p.setName(name);
      profiles.add(p);
    }
    return profiles;
  }
}
