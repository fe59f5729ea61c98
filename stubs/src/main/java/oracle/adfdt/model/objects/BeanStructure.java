// Stand-in for the data-binding design time's bean structure: the structure of a Java bean, named by its class.
package oracle.adfdt.model.objects;

import oracle.adfdtinternal.model.ide.meta.StructureDefinitionImpl;
import oracle.binding.meta.Definition;

public class BeanStructure extends StructureDefinitionImpl
{
  public BeanStructure(String beanClassName, Definition parent)
  {
    super(beanClassName.substring(beanClassName.lastIndexOf('.') + 1), beanClassName, parent);
  }

  /** The bean's class name. */
  public String getId()
  {
    return getFullName();
  }
}
