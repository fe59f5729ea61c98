// Stand-in for the data-binding design time's palette node whose children (attributes, accessors, operations) are made on first use.
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.tree.TreeNode;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.bean.BeanModelAttributeTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class DefaultDataControlTreeNode extends DataControlTreeNode implements ContainerNode
{
  private final int mNodeType;
  private boolean mLoaded;

  public DefaultDataControlTreeNode(TreeNodesChooser model, DataControl dataControl, NamedDefinition definition,
                                    int nodeType)
  {
    super(model, dataControl, definition);
    mNodeType = nodeType;
  }

  /** The node of a data control, over its definition. */
  public static DefaultDataControlTreeNode createDataControlNode(TreeNodesChooser model, DataControl dataControl)
  {
    DataControlDefinition def = dataControl == null ? null : dataControl.getDefinition();
    DefaultDataControlTreeNode node = new DefaultDataControlTreeNode(model, dataControl, def, DATA_CONTROL);
    return node;
  }

  public int getNodeType()
  {
    return mNodeType;
  }

  public String getNodeText()
  {
    if (mNodeType == DATA_CONTROL && getDataControl() != null)
    {
      return getDataControl().getId();
    }
    return super.getNodeText();
  }

  public synchronized void loadChildNodes()
  {
    if (!mLoaded)
    {
      mLoaded = true;
      if (getAllowsChildren())
      {
        createChildNodes();
      }
    }
  }

  /** Adds the children; the default lists the node's structure. */
  protected void createChildNodes()
  {
    addStructureChildren(JSR227Util.getStructure(getDefinition()));
  }

  /** Adds a structure's accessors, attributes and operations, as the chooser allows. */
  protected void addStructureChildren(StructureDefinition s)
  {
    if (s == null)
    {
      return;
    }
    TreeNodesChooser model = getModel();
    if (model.isShowAttrs())
    {
      for (Iterator it = iterator(s.getAttributeDefinitions()); it.hasNext(); )
      {
        add(new BeanModelAttributeTreeNode(model, getDataControl(), (AttributeDefinition)it.next()));
      }
    }
    if (model.isShowAccessorNodes())
    {
      for (Iterator it = iterator(s.getAccessorDefinitions()); it.hasNext(); )
      {
        add(new AccessorDefinitionNode(model, getDataControl(), (AccessorDefinition)it.next()));
      }
    }
    boolean atDataControl = mNodeType == DATA_CONTROL;
    for (Iterator it = iterator(s.getOperationDefinitions()); it.hasNext(); )
    {
      OperationDefinition op = (OperationDefinition)it.next();
      boolean method = op.getOperationId() == OperationDefinition.METHOD;
      if (method ? model.isShowActionNodes() || model.isShowMethodReturn()
          : (atDataControl ? model.isShowTransactionNodes() : model.isShowActionNodes()))
      {
        add(new ActionNode(model, getDataControl(), op));
      }
    }
  }

  static Iterator iterator(oracle.binding.meta.DefinitionContainer c)
  {
    return c == null ? java.util.Collections.emptyIterator() : c.iterator();
  }

  // The children are made when first asked for.

  public int getChildCount()
  {
    loadChildNodes();
    return super.getChildCount();
  }

  public TreeNode getChildAt(int index)
  {
    loadChildNodes();
    return super.getChildAt(index);
  }

  public Enumeration children()
  {
    loadChildNodes();
    return super.children();
  }
}
