// Stand-in for the data-binding design time's palette node of an accessor: a collection (or a single structure) of rows.
package oracle.adfdtinternal.model.ide.controls.treemodel.jsr227;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.binding.meta.AccessorDefinition;

public class AccessorDefinitionNode extends DefaultDataControlAccessorNode
{
  public AccessorDefinitionNode(TreeNodesChooser model, DataControl dataControl, AccessorDefinition accessor)
  {
    super(model, dataControl, accessor, accessor == null || accessor.isCollection() ? COLLECTION : STRUCTURE);
  }
}
