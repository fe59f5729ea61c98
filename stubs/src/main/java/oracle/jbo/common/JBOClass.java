// Stand-in for the business-components class loader helper: loads classes by name.
package oracle.jbo.common;

public class JBOClass
{
  public static Class forName(String name) throws ClassNotFoundException
  {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    return Class.forName(name, true, cl != null ? cl : JBOClass.class.getClassLoader());
  }
}
