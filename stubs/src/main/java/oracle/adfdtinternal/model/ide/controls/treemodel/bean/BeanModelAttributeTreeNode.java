// Stand-in for the data-binding design time's palette node of an attribute of a structure.
package oracle.adfdtinternal.model.ide.controls.treemodel.bean;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.binding.meta.AttributeDefinition;

public class BeanModelAttributeTreeNode extends DefaultDataControlTreeNode
{
  public BeanModelAttributeTreeNode(TreeNodesChooser model, DataControl dataControl, AttributeDefinition attribute)
  {
    super(model, dataControl, attribute, ATTRIBUTE);
    setAllowsChildren(false);
  }
}
