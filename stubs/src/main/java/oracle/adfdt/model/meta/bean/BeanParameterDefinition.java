// Stand-in for the data-binding design time's metadata of a bean method parameter, typed by a class.
package oracle.adfdt.model.meta.bean;

import oracle.adfdtinternal.model.ide.meta.ParameterDefinitionImpl;

public class BeanParameterDefinition extends ParameterDefinitionImpl
{
  private final Class mParamClass;
  private final Object mBean;

  public BeanParameterDefinition(BeanMethodDefinition method, Class paramClass, String name, Object bean)
  {
    super(name, paramClass == null ? null : paramClass.getName(), method,
          paramClass != null && !paramClass.isPrimitive() && !paramClass.getName().startsWith("java."));
    mParamClass = paramClass;
    mBean = bean;
  }

  public static BeanParameterDefinition create(BeanMethodDefinition method, Class paramClass, String name, Object bean)
  {
    return new BeanParameterDefinition(method, paramClass, name, bean);
  }

  public Class getParamClass()
  {
    return mParamClass;
  }

  /** The bean the parameter belongs to. */
  public Object getBean()
  {
    return mBean;
  }
}
