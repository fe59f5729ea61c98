// Stand-in for the data-binding design time's palette node of an operation: a built-in action, or a method with its parameters and result.
package oracle.adfdtinternal.model.ide.controls.treemodel;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227MethodReturnNode;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;

public class ActionNode extends DefaultDataControlTreeNode
{
  public ActionNode(TreeNodesChooser model, DataControl dataControl, OperationDefinition operation)
  {
    super(model, dataControl, operation,
          operation != null && operation.getOperationId() == OperationDefinition.METHOD ? METHOD : OPERATION);
    setAllowsChildren(getNodeType() == METHOD);
  }

  public OperationDefinition getOperationDefinition()
  {
    return (OperationDefinition)getDefinition();
  }

  protected void createChildNodes()
  {
    OperationDefinition op = getOperationDefinition();
    if (op.getOperationParameters() != null && !op.getOperationParameters().isEmpty()
        && getModel().isShowMethodParameters())
    {
      add(new ParametersFolder(getModel(), getDataControl(), this));
    }
    OperationReturnDefinition ret = op.getOperationReturnType();
    if (ret != null && getModel().isShowMethodReturn()
        && (getModel().isShowCriteriaNodes() || !"oracle.jbo.ViewCriteria".equals(ret.getJavaTypeString())))
    {
      add(new JSR227MethodReturnNode(getModel(), getDataControl(), ret));
    }
  }
}
