// Stand-in for the data-binding design time's plain accessor definition.
package oracle.adfdtinternal.model.ide.meta;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

public class AccessorDefinitionImpl extends NamedDefinitionImpl implements AccessorDefinition
{
  private StructureDefinition mStructure;
  private final boolean mCollection;

  public AccessorDefinitionImpl(String name, StructureDefinition structure, boolean collection, Definition parent)
  {
    super(name, TYPE_ACCESSOR, parent);
    mStructure = structure;
    mCollection = collection;
    // A structure reached through the accessor has the accessor as its parent (its attributes lead to its iterator).
    if (structure instanceof NamedDefinitionImpl && structure.getDefinitionParent() == null)
    {
      ((NamedDefinitionImpl)structure).setDefinitionParent(this);
    }
  }

  public StructureDefinition getStructure()
  {
    return mStructure;
  }

  public void setStructure(StructureDefinition structure)
  {
    mStructure = structure;
  }

  public boolean isCollection()
  {
    return mCollection;
  }
}
