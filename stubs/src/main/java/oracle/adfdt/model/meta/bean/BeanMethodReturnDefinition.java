// Stand-in for the data-binding design time's metadata of a bean method's return.
package oracle.adfdt.model.meta.bean;

import oracle.adfdtinternal.model.ide.meta.OperationReturnDefinitionImpl;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

public class BeanMethodReturnDefinition extends OperationReturnDefinitionImpl
{
  public BeanMethodReturnDefinition(String name, String javaType, StructureDefinition structure, Definition parent)
  {
    super(name, javaType, structure, parent);
  }
}
