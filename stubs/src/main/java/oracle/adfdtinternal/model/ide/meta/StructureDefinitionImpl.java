// Stand-in for the data-binding design time's plain structure definition: attributes, accessors and operations.
package oracle.adfdtinternal.model.ide.meta;

import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

public class StructureDefinitionImpl extends NamedDefinitionImpl implements StructureDefinition
{
  private final String mFullName;
  private final DefinitionContainerImpl mAttributes = new DefinitionContainerImpl();
  private final DefinitionContainerImpl mAccessors = new DefinitionContainerImpl();
  private final DefinitionContainerImpl mOperations = new DefinitionContainerImpl();

  /** A structure named by its type, e.g. "model.DeptView" (the full name) and "DeptView". */
  public StructureDefinitionImpl(String name, String fullName, Definition parent)
  {
    super(name, TYPE_STRUCTURE, parent);
    mFullName = fullName;
  }

  public String getFullName()
  {
    return mFullName != null ? mFullName : getName();
  }

  public DefinitionContainer getAttributeDefinitions()
  {
    return mAttributes;
  }

  public DefinitionContainer getAccessorDefinitions()
  {
    return mAccessors;
  }

  public DefinitionContainer getOperationDefinitions()
  {
    return mOperations;
  }

  public void addAttribute(AttributeDefinitionImpl attr)
  {
    attr.setDefinitionParent(this);
    mAttributes.add(attr);
  }

  public void addAccessor(AccessorDefinitionImpl accessor)
  {
    accessor.setDefinitionParent(this);
    mAccessors.add(accessor);
  }

  public void addOperation(OperationDefinitionImpl op)
  {
    op.setDefinitionParent(this);
    mOperations.add(op);
  }
}
