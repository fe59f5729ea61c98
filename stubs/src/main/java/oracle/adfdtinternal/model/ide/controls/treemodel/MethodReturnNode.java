// Stand-in for the data-binding design time's palette node of a method's result: a collection an iterator runs over, or a scalar.
package oracle.adfdtinternal.model.ide.controls.treemodel;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationReturnDefinition;

public class MethodReturnNode extends DefaultDataControlAccessorNode
{
  public MethodReturnNode(TreeNodesChooser model, DataControl dataControl, OperationReturnDefinition definition)
  {
    super(model, dataControl, definition, isScalar(definition) ? ATTRIBUTE : METHOD_RESULT_COLLECTION);
    setAllowsChildren(!isScalar(definition));
  }

  private static boolean isScalar(OperationReturnDefinition def)
  {
    return def == null || def.getStructure() == null;
  }

  /** The Java type of the result, e.g. "oracle.jbo.ViewCriteria". */
  public String getModelObjectType()
  {
    return getDefinition() == null ? null : ((OperationReturnDefinition)getDefinition()).getJavaTypeString();
  }

  public boolean isScalarMethodReturnNode()
  {
    return isScalar((OperationReturnDefinition)getDefinition());
  }

  /** An iterator over a method result is named after the method. */
  public String getIteratorName()
  {
    NamedDefinition def = getDefinition();
    Object parent = def == null ? null : def.getDefinitionParent();
    return (parent instanceof NamedDefinition ? ((NamedDefinition)parent).getName() : getNodeText()) + "Iterator";
  }
}
