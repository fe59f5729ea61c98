// Stand-in for the host's deployment helpers: a new profile of a class with a name.
package oracle.jdeveloper.deploy.dt;

import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public final class Deployment
{
  private Deployment()
  {
  }

  public static <T extends ArchiveProfile> T createDeploymentProfile(Project project, String name, Class<T> type)
  {
    try
    {
      T profile = type.getConstructor().newInstance();
      profile.setName(name);
      return profile;
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
