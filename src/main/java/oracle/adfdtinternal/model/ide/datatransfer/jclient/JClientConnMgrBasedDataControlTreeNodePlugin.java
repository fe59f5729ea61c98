package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.adfdtinternal.model.ide.jdbcdc.jclient.JClientConnMgrBasedDataControlTreeNodeInfo;
import oracle.ide.db.DBObjectTransferable;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.db.model.DBObjectNodeUtil;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * This class helps in data transfer between database table nodes and the palette
 */

public class JClientConnMgrBasedDataControlTreeNodePlugin extends AbstractTransformingDataTransferPlugin {

    /*
     * This method gets called when User started dragging the DCTreeNode. This
     * methods creates the Augmentaion Object and adds to the elements needs
     * be augmented on Augmentable Transferable DataInfo
     */

    @Override
    protected void augmentImpl(AugmentableTransferable trans,
                           Collection sourceDataInfos) {


        // Each source info is handled on its own, one at a time.
        Iterator dataInfoItor = sourceDataInfos.iterator();

        while (dataInfoItor.hasNext()) {
            TransferDataInfo dataInfo = (TransferDataInfo)dataInfoItor.next();
            handleDataControlInfo(trans, dataInfo);
        }
    }

    protected void handleDataControlInfo(AugmentableTransferable trans,
                                         TransferDataInfo dcInfo) {
        try {

            // Unlike the data control plugin, this fetch uses STANDARD mode.
            Object o = dcInfo.getData(FetchMode.STANDARD, false);
            // Only online database nodes of type TABLE go on; anything else adds nothing.
            if ( o == null || !DBObjectNodeUtil.isOnlineNodeOfType("TABLE",o) )
                    return;
               
            DBObjectNode tableNode = (DBObjectNode)o;

            JClientBindingManager jcMgr = JClientBindingManager.getInstance();

            // Tables always use the fixed list type 10; a null list would throw here and be caught
            // and logged below. The table has no palette node yet, so no earlier node picks the list.
            jcMgr.setSelectedNode(null);
            Vector items = jcMgr.getControlListFortheNode(10);

            for (int i = 0; i < items.size(); i++) {
                PaletteItemDefinition item = (PaletteItemDefinition)items.get(i);
                // Items that need the control selection dialog are left out here; only
                // JClientFormsOperation offers those.
                if (item.requiresControlSelectionDialog())
                    continue;
                trans.augment(new JClientConnMgrBasedDataControlTreeNodeInfo(tableNode,
                                                                             item));
           }
        } catch (Exception e) {
                // The failure is only logged at FINER level through throwing(), so a failed drag
                // just adds no items and shows nothing to the user.
                _LOGGER.throwing("JClientConnMgrBasedDataControlTreeNodePlugin",
                                 "handleDataControlInfo", e);
        }


    }

    /*
     * This is to handle Drag from DBPanel
     */

    @Override
    protected DataFlavor getSourceFlavor() {

        // Drags are accepted only when they carry the TABLE flavor of the database object
        // transferable.
        return DBObjectTransferable.getDataFlavor("TABLE");

    }

    private static final Logger _LOGGER =
        Logger.getLogger(JClientConnMgrBasedDataControlTreeNodePlugin.class.getName());

}
