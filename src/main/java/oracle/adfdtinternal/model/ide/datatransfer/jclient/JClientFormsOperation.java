/*
 * Offers an "Add Edit Form..." drop action in the UI editor for palette-item transfers.
 * getApplicableDataAndPositionsImpl finds the first JClient info among the data infos, either a
 * data control node provider or a database table info. For each "Edit Forms" item in the manager's
 * control list, it builds a DataAndPositions holding the distinct container positions where that
 * item can go. Both list builders set the manager's selected node before asking for the list. On
 * drop, apply stores the chosen position's location and component name in the shared
 * JClientBindingManager before fetching the data with a STANDARD fetch.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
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

/**
 * Creates an operation to deal with Controls dropped onto a ADF view. We don't have to deal here with the real data transfer but just allow the drop and make sure the position in the view is valid.  
*/
public class JClientFormsOperation extends AbstractSingleFlavorOperation {

    /**
     * Set once by the constructor. When it is null, no drop is offered.
     */
    private UIEditor _editor;

    public JClientFormsOperation(UIEditor view) {

        _editor = view;
    }

    /*
     * Returns the "Edit Forms" data and valid positions for the first
     * JClient transfer info found among the data infos.
     */

    public List getApplicableDataAndPositionsImpl(CmtModel model, List positions,
                                                  List dataInfos) {

        if (_editor == null)
            return Collections.EMPTY_LIST;
        Iterator itor = dataInfos.iterator();


        while (itor.hasNext()) {
           TransferDataInfo info = (TransferDataInfo)itor.next();
           // Only the first info of either JClient type counts; any later infos are never looked
           // at.
           if ( info instanceof JClientBindingsProviderInfo ) {
               JClientBindingsProviderInfo jclientInfo = (JClientBindingsProviderInfo)info;
               return getMenuItemsForDataBindingPanelDrop(jclientInfo, positions);
           }else if ( info instanceof JClientConnMgrBasedDataControlTreeNodeInfo  ) {
               JClientConnMgrBasedDataControlTreeNodeInfo jclientConnMgrBasedInfo = (JClientConnMgrBasedDataControlTreeNodeInfo)info;
               return getMenuItemsForConnMgrDrop(jclientConnMgrBasedInfo, positions);
           }
        }
        // Reached when the list is empty or holds no info of either JClient type.
        return Collections.EMPTY_LIST;
    }

    /**
     * Collects the "Edit Forms" items for the dropped table node together
     * with the distinct container positions they can be dropped on.
     */
    public List getMenuItemsForConnMgrDrop(JClientConnMgrBasedDataControlTreeNodeInfo jclientInfo,
                                      List positions) {
        if (jclientInfo == null)
            return Collections.EMPTY_LIST;
        DBObjectNode tableNode=jclientInfo.getTableNode();
        JClientBindingManager jcMgr = JClientBindingManager.getInstance();

        // Tables use the fixed list type 10, the same as
        // JClientConnMgrBasedDataControlTreeNodePlugin; the table has no palette node yet.
        jcMgr.setSelectedNode(null);
        // Table drops use the fixed list type 10, the same type the table drag plugin asks for,
        // with no node selected.
        Vector items = jcMgr.getControlListFortheNode(10);

        if (items == null)
            return Collections.EMPTY_LIST;

        ArrayList ret = new ArrayList();

        for (int i = 0; i < items.size(); i++) {

            PaletteItemDefinition item = (PaletteItemDefinition)items.get(i);
            // Only items that need the control selection dialog are offered here, and of those
            // only the one labelled "Edit Forms". These are exactly the items the drag plugins
            // leave out.
            if (!item.requiresControlSelectionDialog())
                continue;
            
            if (!item.toString().equals("Edit Forms"))
				continue;
            
            JClientConnMgrBasedDataControlTreeNodeInfo info = new JClientConnMgrBasedDataControlTreeNodeInfo( tableNode, item );

            // The set is rebuilt for each item, so every item checks the full position list. A
            // location is claimed by its first position before the container test. For example,
            // positions A (location 1, not a container), B (location 1, container) and C (location
            // 2, container) yield only C.
            HashSet alreadyUsed = new HashSet(17);
            // The capacity is the most positions that can pass; trimToSize below drops the unused
            // space.
            ArrayList validPositions = new ArrayList(positions.size());

            for (Iterator posItor = positions.iterator();
                 posItor.hasNext(); ) {

                UIPosition pos = (UIPosition)posItor.next();

                if (pos == null)
                    continue;

                if (!(alreadyUsed.add(pos.getLocation())))
                    continue;

                if (!pos.getModelNode().isContainer())
                    continue;

                validPositions.add(pos);
            }

            // Items with no valid position are left out, so the result can be empty even when
            // matching items exist.
            if (!(validPositions.isEmpty())) {

                validPositions.trimToSize();
                ret.add(new DataAndPositions(info,validPositions));
            }
        }

        return ret;
    }

    /**
     * Collects the "Edit Forms" items for the dropped data control node
     * together with the distinct container positions they can be dropped on.
     */
    public List getMenuItemsForDataBindingPanelDrop(JClientBindingsProviderInfo jclientInfo,
                                      List positions) {
        if (jclientInfo == null)
            return Collections.EMPTY_LIST;
        DataControlTreeNode node = jclientInfo.getNode();
        JClientBindingManager jcMgr = JClientBindingManager.getInstance();
        // Selecting the node first matches the order used in JClientBindingsPlugin, so the list is
        // built with this node as the manager's selected node.
        jcMgr.setSelectedNode(node);

        // Unlike the drag plugin, this asks by the node's type directly, with no special case for
        // method return nodes.
        Vector items = jcMgr.getControlListFortheNode( node.getNodeType() );

        if (items == null)
            return Collections.EMPTY_LIST;

        ArrayList ret = new ArrayList();

        for (int i = 0; i < items.size(); i++) {

            PaletteItemDefinition item = (PaletteItemDefinition)items.get(i);
            if (!item.requiresControlSelectionDialog())
                continue;
            
            if (!item.toString().equals("Edit Forms"))
				continue;
            
            // A fresh provider info for the same item and node. Its STANDARD fetch at drop time
            // selects the item and creates the binding.
            JClientBindingsProviderInfo info = new JClientBindingsProviderInfo( item,node );

            HashSet alreadyUsed = new HashSet(17);
            ArrayList validPositions = new ArrayList(positions.size());

            for (Iterator posItor = positions.iterator();
                 posItor.hasNext(); ) {

                UIPosition pos = (UIPosition)posItor.next();

                if (pos == null)
                    continue;

                // Same per-item filtering as in the table path: skip null positions, repeated
                // locations and non-container model nodes.
                if (!(alreadyUsed.add(pos.getLocation())))
                    continue;

                if (!pos.getModelNode().isContainer())
                    continue;

                validPositions.add(pos);
            }

            if (!(validPositions.isEmpty())) {

                validPositions.trimToSize();
                ret.add(new DataAndPositions(info,validPositions));
            }
        }

        return ret;
    }

    public DataFlavor getRequiredDataFlavor() {

        // Only palette-item transfers reach this operation.
        return PaletteItem.PALETTE_ITEM_FLAVOR;
    }

    public int getSupportedActions() {

        // Only copy drops are supported.
        return DnDConstants.ACTION_COPY;
    }

    public String getDisplayName(CmtModel model, TransferDataInfo info) {

        return("Add Edit Form...");
    }

    public float getSuitabilityRank() {

        // The rank used to order this operation against other offered drop operations.
        return(0.891f);
    }

    /**
     * Assigns the Position
     * @return true if the dropped palette item has a long label
     */
    public boolean apply(CmtModel model, UIPosition pos, TransferDataInfo data) throws IOException{

        try {
           JClientBindingManager jcMgr = JClientBindingManager.getInstance();
                    // Location and component name must be stored in the manager before the fetch
                    // below. For a JClientBindingsProviderInfo, that STANDARD fetch is the step
                    // that selects the item and creates the binding.
                    jcMgr.setLocation( pos.getLocation() );
                    jcMgr.setCmtSubCompName( pos.getModelNode().getName()  );
                                    PaletteItem item = (PaletteItem)data.getData( FetchMode.STANDARD, false );
                                    // A null item, a null long label or an empty long label gives
                                    // false; any other item gives true.
                                    if( item == null || item.getLongLabel() == null || item.getLongLabel().equals("") ){

                                        return false;
                                    }
            return true;
        } catch (Exception ex) {
            // Any exception is printed and the method falls through to return false.
            ex.printStackTrace();
            }
        return false;
    }
}
