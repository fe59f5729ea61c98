package oracle.adfdtinternal.model.ide.dbpanel;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * Finds the bean properties of a class, without those it inherits from Object.
 */
public class PropertyDescriptorFinder
{
  private final Class _cls;

  public PropertyDescriptorFinder(Class cls)
  {
    _cls = cls;
  }

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    try
    {
      // With Object as the stop class, the "class" property from getClass is left out.
      return Introspector.getBeanInfo(_cls, Object.class).getPropertyDescriptors();
    }
    catch (IntrospectionException e)
    {
      // A class that cannot be introspected gives an empty array, never null.
      return new PropertyDescriptor[0];
    }
  }
}
