// Stand-in for the design-time admin of the embedded application server: knows no deployed application and deploys nothing.
package oracle.jbo.dt.system;

import java.net.URL;

public class Oc4jConfigAdmin
{
  public boolean containsApp(String appName)
  {
    return false;
  }

  public void deployEar(URL earURL, String appName)
  {
  }
}
