// Stand-in for the adapter data control's parameter metadata: a parameter typed by a class name.
package oracle.adf.model.adapter.dataformat;

import oracle.adfdtinternal.model.ide.meta.ParameterDefinitionImpl;
import oracle.binding.meta.OperationDefinition;

public class ParamDef extends ParameterDefinitionImpl
{
  public ParamDef(String name, String javaType, OperationDefinition parent, boolean accessor)
  {
    super(name, javaType, parent, accessor);
  }
}
