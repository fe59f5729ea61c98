// Stand-in for the data-binding design time's plain parameter definition.
package oracle.adfdtinternal.model.ide.meta;

import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

public class ParameterDefinitionImpl extends NamedDefinitionImpl implements AccessorParameterDefinition
{
  private final String mJavaType;
  private final boolean mAccessor;
  private StructureDefinition mStructure;

  public ParameterDefinitionImpl(String name, String javaType, Definition parent, boolean accessor)
  {
    super(name, TYPE_PARAMETER, parent);
    mJavaType = javaType;
    mAccessor = accessor;
  }

  public String getJavaTypeString()
  {
    return mJavaType;
  }

  public boolean isAccessor()
  {
    return mAccessor;
  }

  public StructureDefinition getStructure()
  {
    return mStructure;
  }

  public void setStructure(StructureDefinition structure)
  {
    mStructure = structure;
  }
}
