// Stand-in for the client runtime's metadata manager that generated forms bootstrap with.
package oracle.jbo.uicli.mom;

import java.util.Map;

/**
 * Serves one shared instance; loading a CPX does nothing, and both report methods only print the
 * stack trace.
 */
public class JUMetaObjectManager
{
  private static final JUMetaObjectManager MOM = new JUMetaObjectManager();
  private static Object errorHandler;
  private Object defFactory;

  public static JUMetaObjectManager getJUMom()
  {
    return MOM;
  }

  public static void setErrorHandler(Object handler)
  {
    errorHandler = handler;
  }

  public void setJClientDefFactory(Object factory)
  {
    defFactory = factory;
  }

  public void loadCpx(String cpxName, Map params)
  {
  }

  public static void reportException(Object ctx, Exception ex)
  {
    reportException(ctx, ex, true);
  }

  public static void reportException(Object ctx, Exception ex, boolean showDialog)
  {
    ex.printStackTrace();
  }
}
