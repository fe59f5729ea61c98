// Stand-in for the data-binding design time's plain operation definition.
package oracle.adfdtinternal.model.ide.meta;

import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;

public class OperationDefinitionImpl extends NamedDefinitionImpl implements OperationDefinition
{
  private final int mOperationId;
  private final DefinitionContainerImpl mParameters = new DefinitionContainerImpl();
  private OperationReturnDefinition mReturn;

  public OperationDefinitionImpl(String name, int operationId, Definition parent)
  {
    super(name, TYPE_OPERATION, parent);
    mOperationId = operationId;
  }

  public int getOperationId()
  {
    return mOperationId;
  }

  public DefinitionContainer getOperationParameters()
  {
    return mParameters;
  }

  public void addParameter(NamedDefinition parameter)
  {
    if (parameter instanceof NamedDefinitionImpl)
    {
      ((NamedDefinitionImpl)parameter).setDefinitionParent(this);
    }
    mParameters.add(parameter);
  }

  public OperationReturnDefinition getOperationReturnType()
  {
    return mReturn;
  }

  public void setOperationReturnType(OperationReturnDefinition returnType)
  {
    mReturn = returnType;
  }
}
