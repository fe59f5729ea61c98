// Stand-in for the data-binding design time's palette node of a method parameter.
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.binding.meta.ParameterDefinition;

public class JSR227OperationParameterNode extends DefaultDataControlTreeNode
{
  private final DefaultDataControlTreeNode mMethodNode;

  public JSR227OperationParameterNode(TreeNodesChooser model, DataControl dataControl,
                                      DefaultDataControlTreeNode methodNode, ParameterDefinition parameter)
  {
    super(model, dataControl, parameter, parameter != null && parameter.isAccessor() ? STRUCTURE : ATTRIBUTE);
    mMethodNode = methodNode;
    setAllowsChildren(false);
  }

  /** The node of the method the parameter belongs to. */
  public DefaultDataControlTreeNode getMethodNode()
  {
    return mMethodNode;
  }
}
