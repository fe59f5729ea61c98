// Stand-in for the business-components bean helper: reads a bean property through its getter.
package oracle.jbo.common;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

public class JboBeanUtils
{
  /** The value of the named property read through its getter, or null when the bean has no such readable property. */
  public static Object getProperty(Object bean, String name)
  {
    if (bean == null || name == null)
    {
      return null;
    }
    try
    {
      BeanInfo info = Introspector.getBeanInfo(bean.getClass());
      for (PropertyDescriptor pd : info.getPropertyDescriptors())
      {
        if (pd.getName().equals(name) && pd.getReadMethod() != null)
        {
          return pd.getReadMethod().invoke(bean);
        }
      }
    }
    catch (Exception e)
    {
      return null;
    }
    return null;
  }
}
