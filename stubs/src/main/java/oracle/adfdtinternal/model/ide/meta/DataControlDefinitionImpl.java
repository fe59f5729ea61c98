// Stand-in for the data-binding design time's plain data control definition: a name over a root structure.
package oracle.adfdtinternal.model.ide.meta;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

public class DataControlDefinitionImpl extends NamedDefinitionImpl implements DataControlDefinition
{
  private final StructureDefinition mStructure;

  public DataControlDefinitionImpl(String name, StructureDefinition structure)
  {
    super(name, TYPE_DATACONTROL, null);
    mStructure = structure;
    if (structure instanceof NamedDefinitionImpl)
    {
      ((NamedDefinitionImpl)structure).setDefinitionParent(this);
    }
  }

  public StructureDefinition getStructure()
  {
    return mStructure;
  }
}
