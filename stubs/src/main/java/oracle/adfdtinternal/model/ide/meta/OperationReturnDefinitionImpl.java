// Stand-in for the data-binding design time's plain operation return definition.
package oracle.adfdtinternal.model.ide.meta;

import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;

public class OperationReturnDefinitionImpl extends NamedDefinitionImpl implements OperationReturnDefinition
{
  private final String mJavaType;
  private final StructureDefinition mStructure;

  public OperationReturnDefinitionImpl(String name, String javaType, StructureDefinition structure, Definition parent)
  {
    super(name, TYPE_OPERATION_RETURN, parent);
    mJavaType = javaType;
    mStructure = structure;
  }

  public String getJavaTypeString()
  {
    return mJavaType;
  }

  /** A return that is a structure is walked like an accessor. */
  public boolean isAccessor()
  {
    return mStructure != null;
  }

  public StructureDefinition getStructure()
  {
    return mStructure;
  }
}
