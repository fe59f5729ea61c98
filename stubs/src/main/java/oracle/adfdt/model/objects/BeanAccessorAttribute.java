// Stand-in for the data-binding design time's bean accessor attribute: an accessor to another bean structure.
package oracle.adfdt.model.objects;

import oracle.adfdtinternal.model.ide.meta.AccessorDefinitionImpl;
import oracle.binding.meta.Definition;

public class BeanAccessorAttribute extends AccessorDefinitionImpl
{
  public BeanAccessorAttribute(String name, BeanStructure bean, boolean collection, Definition parent)
  {
    super(name, bean, collection, parent);
  }

  public BeanStructure getBeanDefinition()
  {
    return (BeanStructure)getStructure();
  }
}
