/*
 * Offers master-detail palette controls as drop choices in a UI editor when bindings-provider data
 * is dragged onto it. getApplicableDataAndPositionsImpl takes the first
 * JClientBindingsProviderInfo among the dragged data and passes it to
 * getMenuItemsForDataBindingPanelDrop. That method checks the node and its child nodes, asks the
 * shared JClientBindingManager for the node's control list, and keeps items that need a control
 * selection dialog and whose text contains "Master". Each kept item becomes a DataAndPositions
 * paired with the distinct container positions of the drop. getMenuItemsForConnMgrDrop builds the
 * same kind of list from a database table node, and apply records the drop location and component
 * name in the manager before checking the dropped palette item.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.adfdtinternal.model.ide.jdbcdc.jclient.JClientConnMgrBasedDataControlTreeNodeInfo;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cmt.CmtModel;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.AbstractSingleFlavorOperation;
import oracle.jdeveloper.uieditor.datatransfer.DataAndPositions;
import oracle.jdeveloper.uieditor.datatransfer.UIPosition;

public class JClientMasterDetailsOperation
  extends AbstractSingleFlavorOperation
{
  /**
   * Editor this operation was created for; when it is null, no data or positions are offered.
   */
  private UIEditor _editor = null;
  
  public JClientMasterDetailsOperation(UIEditor view)
  {
    this._editor = view;
  }
  
  /**
   * Scans the dragged data in order and returns the result for the first
   * JClientBindingsProviderInfo only, so any later ones are ignored. Returns an empty list when
   * the editor is null or no such info is present.
   */
  public List getApplicableDataAndPositionsImpl(CmtModel model, List positions, List dataInfos)
  {
    if (this._editor == null) {
      return Collections.EMPTY_LIST;
    }
    Iterator itor = dataInfos.iterator();
    while (itor.hasNext())
    {
      TransferDataInfo info = (TransferDataInfo)itor.next();
      if ((info instanceof JClientBindingsProviderInfo))
      {
        JClientBindingsProviderInfo jclientInfo = (JClientBindingsProviderInfo)info;
        
        return getMenuItemsForDataBindingPanelDrop(jclientInfo, positions);
      }
    }
    return Collections.EMPTY_LIST;
  }
  
  /**
   * Builds master-detail choices for a table dragged from a database connection. Each palette item
   * that needs a control selection dialog and whose text contains "Master" becomes one entry,
   * wrapping the table node and that item in a new JClientConnMgrBasedDataControlTreeNodeInfo.
   * Returns an empty list for null info or when the manager returns no control list.
   */
  public List getMenuItemsForConnMgrDrop(JClientConnMgrBasedDataControlTreeNodeInfo jclientInfo, List positions)
  {
    if (jclientInfo == null) {
      return Collections.EMPTY_LIST;
    }
    DBObjectNode tableNode = jclientInfo.getTableNode();
    JClientBindingManager jcMgr = JClientBindingManager.getInstance();
    
    // Uses the fixed node type 10 rather than the type of the dropped node, unlike the data
    // binding panel path; the table has no palette node yet.
    jcMgr.setSelectedNode(null);
    Vector items = jcMgr.getControlListFortheNode(10);
    if (items == null) {
      return Collections.EMPTY_LIST;
    }
    ArrayList ret = new ArrayList();
    for (int i = 0; i < items.size(); i++)
    {
      PaletteItemDefinition item = (PaletteItemDefinition)items.get(i);
      if ((item.requiresControlSelectionDialog()) && (item.toString().indexOf("Master") != -1))
      {
        JClientConnMgrBasedDataControlTreeNodeInfo info = new JClientConnMgrBasedDataControlTreeNodeInfo(tableNode, item);
        

        // The position filter is rebuilt for each item. A position is kept only if it is non-null,
        // its location has not been seen, and its model node is a container. alreadyUsed.add runs
        // before the container test, so a non-container position still marks its location as used.
        // Example: A(loc1, container), B(loc1, container), C(loc2, not a container) give [A].
        HashSet alreadyUsed = new HashSet(17);
        ArrayList validPositions = new ArrayList(positions.size());
        Iterator posItor = positions.iterator();
        while (posItor.hasNext())
        {
          UIPosition pos = (UIPosition)posItor.next();
          if ((pos != null) && 
            (alreadyUsed.add(pos.getLocation())) && 
            (pos.getModelNode().isContainer())) {
            validPositions.add(pos);
          }
        }
        // Items with no usable position are left out, so every entry has a target. trimToSize
        // shrinks the capacity that was sized for all positions.
        if (!validPositions.isEmpty())
        {
          validPositions.trimToSize();
          ret.add(new DataAndPositions(info, validPositions));
        }
      }
    }
    return ret;
  }
  
  /**
   * Offers master-detail choices for a data control tree node. The node must have type 20 or 10
   * and allow children. It is cast to DefaultDataControlTreeNode so its children can be loaded
   * before they are counted, so it must be of that class.
   */
  public List getMenuItemsForDataBindingPanelDrop(JClientBindingsProviderInfo jclientInfo, List positions)
  {
    if (jclientInfo == null) {
      return Collections.EMPTY_LIST;
    }
    DataControlTreeNode node = jclientInfo.getNode();
    if ((node.getNodeType() != 20) && 
      (node.getNodeType() != 10)) {
      return Collections.EMPTY_LIST;
    }
    if (!node.getAllowsChildren()) {
      return Collections.EMPTY_LIST;
    }
    ((DefaultDataControlTreeNode)node).loadChildNodes();
    

    // Children are loaded first so getChildCount sees them. Only child DataControlTreeNodes of
    // type 20 or 10 count, and if there are none the node yields an empty list.
    ArrayList childAccessorNodes = new ArrayList();
    for (int i = 0; i < node.getChildCount(); i++)
    {
      TreeNode childnode = node.getChildAt(i);
      if ((childnode instanceof DataControlTreeNode))
      {
        DataControlTreeNode childDCnode = (DataControlTreeNode)childnode;
        if ((childDCnode.getNodeType() == 20) || (childDCnode.getNodeType() == 10)) {
          childAccessorNodes.add(childDCnode);
        }
      }
    }
    if (childAccessorNodes.size() <= 0) {
      return Collections.EMPTY_LIST;
    }
    JClientBindingManager jcMgr = JClientBindingManager.getInstance();
    // The node becomes the manager's selected node before its control list is fetched by the
    // node's own type.
    jcMgr.setSelectedNode(node);
    
    Vector items = jcMgr.getControlListFortheNode(node.getNodeType());
    if (items == null) {
      return Collections.EMPTY_LIST;
    }
    ArrayList ret = new ArrayList();
    for (int i = 0; i < items.size(); i++)
    {
      PaletteItemDefinition item = (PaletteItemDefinition)items.get(i);
      if ((item.requiresControlSelectionDialog()) && (item.toString().indexOf("Master") != -1))
      {
        // Each matching item is wrapped with the same parent node in a new
        // JClientBindingsProviderInfo, and positions are filtered the same way as in
        // getMenuItemsForConnMgrDrop.
        JClientBindingsProviderInfo info = new JClientBindingsProviderInfo(item, node);
        
        HashSet alreadyUsed = new HashSet(17);
        ArrayList validPositions = new ArrayList(positions.size());
        Iterator posItor = positions.iterator();
        while (posItor.hasNext())
        {
          UIPosition pos = (UIPosition)posItor.next();
          if ((pos != null) && 
            (alreadyUsed.add(pos.getLocation())) && 
            (pos.getModelNode().isContainer())) {
            validPositions.add(pos);
          }
        }
        if (!validPositions.isEmpty())
        {
          validPositions.trimToSize();
          ret.add(new DataAndPositions(info, validPositions));
        }
      }
    }
    return ret;
  }
  
  public DataFlavor getRequiredDataFlavor()
  {
    return PaletteItem.PALETTE_ITEM_FLAVOR;
  }
  
  public int getSupportedActions()
  {
    return 1;
  }
  
  public String getDisplayName(CmtModel model, TransferDataInfo info)
  {
    return Res.getString(8);
  }
  
  public float getSuitabilityRank()
  {
    return 0.88209F;
  }
  
  /**
   * Stores the drop location and the target model node's name in the shared manager, then fetches
   * the dropped palette item. Returns true only when the item has a non-empty long label. A null
   * item, a null or empty label, or any exception (which is printed) gives false. The manager
   * values are set before the check, so they stay set even when false is returned.
   */
  public boolean apply(CmtModel model, UIPosition pos, TransferDataInfo data)
    throws IOException
  {
    try
    {
      JClientBindingManager jcMgr = JClientBindingManager.getInstance();
      jcMgr.setLocation(pos.getLocation());
      jcMgr.setCmtSubCompName(pos.getModelNode().getName());
      
      PaletteItem item = (PaletteItem)data.getData(FetchMode.STANDARD, false);
      if ((item == null) || (item.getLongLabel() == null) || (item.getLongLabel().equals(""))) {
        return false;
      }
      return true;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return false;
  }
}
