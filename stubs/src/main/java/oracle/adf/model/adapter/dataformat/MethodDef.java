// Stand-in for the adapter data control's method metadata.
package oracle.adf.model.adapter.dataformat;

import oracle.adfdtinternal.model.ide.meta.OperationDefinitionImpl;
import oracle.binding.meta.Definition;

public class MethodDef extends OperationDefinitionImpl
{
  public MethodDef(String name, Definition parent)
  {
    super(name, METHOD, parent);
  }
}
