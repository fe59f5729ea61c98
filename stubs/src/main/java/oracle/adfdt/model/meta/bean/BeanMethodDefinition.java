// Stand-in for the data-binding design time's metadata of a bean method.
package oracle.adfdt.model.meta.bean;

import oracle.adfdtinternal.model.ide.meta.OperationDefinitionImpl;
import oracle.binding.meta.Definition;

public class BeanMethodDefinition extends OperationDefinitionImpl
{
  public BeanMethodDefinition(String name, Definition parent)
  {
    super(name, METHOD, parent);
  }
}
