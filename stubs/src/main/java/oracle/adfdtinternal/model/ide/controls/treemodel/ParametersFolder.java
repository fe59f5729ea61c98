// Stand-in for the data-binding design time's palette folder holding a method's parameters.
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.Iterator;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

public class ParametersFolder extends DefaultDataControlTreeNode
{
  private final ActionNode mMethodNode;

  public ParametersFolder(TreeNodesChooser model, DataControl dataControl, ActionNode methodNode)
  {
    super(model, dataControl, null, 0);
    mMethodNode = methodNode;
  }

  public String getNodeText()
  {
    return "Parameters";
  }

  public boolean isReadyForBinding()
  {
    return false;
  }

  protected void createChildNodes()
  {
    OperationDefinition op = mMethodNode.getOperationDefinition();
    for (Iterator it = iterator(op.getOperationParameters()); it.hasNext(); )
    {
      add(new JSR227OperationParameterNode(getModel(), getDataControl(), mMethodNode, (ParameterDefinition)it.next()));
    }
  }
}
