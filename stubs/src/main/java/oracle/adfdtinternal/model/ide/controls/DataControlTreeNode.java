// Stand-in for the data-binding design time's data control palette node: one definition of a data control in a Swing tree.
package oracle.adfdtinternal.model.ide.controls;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.treemodel.MethodReturnNode;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;

public abstract class DataControlTreeNode extends DefaultMutableTreeNode
{
  // Node types (getNodeType).
  public static final int COLLECTION = 10;
  public static final int METHOD_RESULT_COLLECTION = 20;
  public static final int OPERATION = 30;
  public static final int METHOD = 40;
  public static final int ATTRIBUTE = 50;
  public static final int DATA_CONTROL = 60;
  public static final int STRUCTURE = 80;

  private final TreeNodesChooser mModel;
  private final DataControl mDataControl;
  private NamedDefinition mDefinition;

  protected DataControlTreeNode(TreeNodesChooser model, DataControl dataControl, NamedDefinition definition)
  {
    mModel = model == null ? new TreeNodesChooser() : model;
    mDataControl = dataControl;
    setDefinition(definition);
  }

  public abstract int getNodeType();

  /** The choice of nodes the tree this node belongs to shows. */
  public TreeNodesChooser getModel()
  {
    return mModel;
  }

  public DataControl getDataControl()
  {
    return mDataControl;
  }

  public NamedDefinition getDefinition()
  {
    return mDefinition;
  }

  /** Sets the definition; the user object becomes its model object (e.g. a view usage), else the definition. */
  public void setDefinition(NamedDefinition definition)
  {
    mDefinition = definition;
    Object model = definition == null ? null : JSR227Util.getModelObjectProperty(definition);
    setUserObject(model != null ? model : definition);
  }

  public String getNodeText()
  {
    return mDefinition == null ? "" : mDefinition.getName();
  }

  public String getTooltipText()
  {
    if (mDefinition instanceof AttributeDefinition)
    {
      return mDefinition.getName() + " : " + ((AttributeDefinition)mDefinition).getJavaTypeString();
    }
    return mDefinition == null ? getNodeText() : mDefinition.getFullName();
  }

  /** Icons are not drawn here. */
  public Icon getNodeIcon()
  {
    return null;
  }

  public boolean isReadyForBinding()
  {
    return mDefinition != null;
  }

  /** The nearest node at or above this one an iterator runs over; null at the data control. */
  public DataControlAccessorNode getIteratorSourceNode()
  {
    for (TreeNode n = this; n != null; n = n.getParent())
    {
      if (n instanceof DataControlAccessorNode)
      {
        return (DataControlAccessorNode)n;
      }
    }
    return null;
  }

  /** The name of the collection the node belongs to, else the data control's. */
  public String getInstanceName()
  {
    DataControlAccessorNode source = getIteratorSourceNode();
    if (source != null && source.getDefinition() != null)
    {
      return source.getDefinition().getName();
    }
    return mDataControl == null ? null : mDataControl.getId();
  }

  public String getDefaultBindingName()
  {
    return getNodeText();
  }

  /** The binding type to create for a palette item's type on this node: the same type. */
  public String getActualBindingType(String bindingTypeName)
  {
    return bindingTypeName;
  }

  /** Whether the action binding runs this node's operation, over this node's collection. */
  public boolean actionRepresentsNode(CtrlAction action)
  {
    if (action == null || !(mDefinition instanceof OperationDefinition))
    {
      return false;
    }
    OperationDefinition op = (OperationDefinition)mDefinition;
    if (op.getOperationId() == OperationDefinition.METHOD)
    {
      return action instanceof CtrlMethodAction && op.getName().equals(((CtrlMethodAction)action).getMethodName());
    }
    if (action.getAction() != op.getOperationId())
    {
      return false;
    }
    IteratorBinding iter = action.getIteratorBinding();
    DataControlAccessorNode source = getIteratorSourceNode();
    if (iter == null || source == null)
    {
      return iter == null || mDataControl == null || mDataControl.getId().equals(iter.getDataControlName());
    }
    return IteratorBuilder.getAccessorPath(source.getDefinition()).equals(iter.getVOName());
  }

  /** The method result node at or above this one; null outside method results. */
  public MethodReturnNode getMethodReturnNode()
  {
    for (TreeNode n = this; n != null; n = n.getParent())
    {
      if (n instanceof MethodReturnNode)
      {
        return (MethodReturnNode)n;
      }
    }
    return null;
  }

  public boolean isScalarMethodReturnNode()
  {
    return false;
  }

  public boolean isMethodReturnChildNode()
  {
    return getMethodReturnNode() != null;
  }

  public String toString()
  {
    return getNodeText();
  }
}
