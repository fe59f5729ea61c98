// Stand-in for the data-binding design time's palette node of a method result described by binding metadata.
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.binding.meta.OperationReturnDefinition;

public class JSR227MethodReturnNode extends MethodReturnNode
{
  public JSR227MethodReturnNode(TreeNodesChooser model, DataControl dataControl, OperationReturnDefinition definition)
  {
    super(model, dataControl, definition);
  }
}
