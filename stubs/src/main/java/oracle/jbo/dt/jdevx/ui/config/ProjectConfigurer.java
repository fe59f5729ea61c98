// Stand-in for the business-components design-time library configurer: the client library names and a configuration's libraries.
package oracle.jbo.dt.jdevx.ui.config;

import java.util.Hashtable;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboConfigFile;

public class ProjectConfigurer
{
  // The library the project's own code looks for to tell a client project.
  private static final String[] CLIENT_LIBRARIES = { "ADF Swing Runtime" };

  /** A new array of the names of the libraries a client project needs. */
  public static String[] getJClientLibrariesList()
  {
    return CLIENT_LIBRARIES.clone();
  }

  /** Adds each library named in the configuration's Libraries attribute (comma-separated) to the project. */
  public static void addPlatformSpecificLibList(Project project, JboConfigFile configFile, String configName)
  {
    Hashtable config = configFile == null ? null : configFile.getConfiguration(configName);
    String libs = config == null ? null : (String)config.get("Libraries");
    if (libs == null)
    {
      return;
    }
    for (String lib : libs.split(","))
    {
      if (lib.trim().length() > 0)
      {
        JdvApplication.addLibraryToProject(project, lib.trim());
      }
    }
  }
}
