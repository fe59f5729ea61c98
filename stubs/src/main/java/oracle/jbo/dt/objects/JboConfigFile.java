// Stand-in for the business-components design-time configuration file: the configurations of the application modules of one package.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public class JboConfigFile
{
  private final Map<String, Hashtable> configurations = new LinkedHashMap<String, Hashtable>();
  private String packageName;

  /** Loads the configurations of every application module in the given module's package. */
  public void loadFromBaseObject(JboBaseObject object)
  {
    loadFromPackage(object.getXMLContainer(), object.getPackageName());
  }

  void loadFromPackage(JboApplication container, String pkg)
  {
    packageName = pkg;
    configurations.clear();
    for (JboAppModule am : container.getAppModuleObjects())
    {
      if (am.getPackageName().equals(pkg))
      {
        for (Hashtable c : am.getConfigurations())
        {
          configurations.put((String)c.get("Name"), c);
        }
      }
    }
  }

  public String getPackageName()
  {
    return packageName;
  }

  public ArrayList getConfigurationNames()
  {
    return new ArrayList(configurations.keySet());
  }

  /** A copy of the named configuration's attributes (with AppModule and DeployPlatform), or null. */
  public Hashtable getConfiguration(String configName)
  {
    Hashtable c = configurations.get(configName);
    return c == null ? null : new Hashtable(c);
  }

  public String getAttributeValue(String configName, String attrName)
  {
    Hashtable c = configurations.get(configName);
    return c == null ? null : (String)c.get(attrName);
  }
}
