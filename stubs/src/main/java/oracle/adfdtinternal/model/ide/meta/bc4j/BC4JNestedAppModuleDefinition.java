// Stand-in for the data-binding design time's metadata of an application module nested in another (an accessor to its structure).
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.adfdtinternal.model.ide.meta.AccessorDefinitionImpl;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

public class BC4JNestedAppModuleDefinition extends AccessorDefinitionImpl
{
  public BC4JNestedAppModuleDefinition(String name, StructureDefinition structure, Definition parent)
  {
    super(name, structure, false, parent);
  }
}
