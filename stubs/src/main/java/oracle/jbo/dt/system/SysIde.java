// Stand-in for the business-components design-time view of the IDE: active project, main frame, Java helper and server admin.
package oracle.jbo.dt.system;

import java.awt.Frame;
import java.net.URL;

import oracle.ide.Ide;

public class SysIde
{
  private static final SysIde INSTANCE = new SysIde();
  private static final JavaUtil JAVA_UTIL = new JavaUtil();
  private final Oc4jConfigAdmin admin = new Oc4jConfigAdmin();

  public static SysIde getInstance()
  {
    return INSTANCE;
  }

  public static Frame getIdeFrame()
  {
    return Ide.getMainWindow();
  }

  public static JavaUtil getJavaUtil()
  {
    return JAVA_UTIL;
  }

  public Object getIdeActiveProject()
  {
    return Ide.getActiveProject();
  }

  public Oc4jConfigAdmin getOc4jConfigAdmin()
  {
    return admin;
  }

  /** The suffix of the URL's file name without the dot, e.g. "xml"; "" when it has none. */
  public String getURLSuffix(URL url)
  {
    if (url == null)
    {
      return "";
    }
    String path = url.getPath();
    String name = path.substring(path.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }
}
