/*
 * Turns a dragged data control tree node into palette-item transfer data. Source infos arrive in
 * the DBPANEL_NODE_FLAVOR. For each one, the plugin reads the node without side effects and asks
 * the shared JClientBindingManager singleton for the control list that matches the node. It then
 * augments the transferable with one JClientBindingsProviderInfo for each usable palette item. The
 * manager's selected node is set before the list is requested, so the manager's shared state
 * always refers to the node being handled.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import oracle.adfdt.model.meta.bean.BeanMethodReturnDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataTransfer;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JNestedAppModuleDefinition;
import oracle.bali.xml.model.XmlContext;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/** This class helps in data transfer between the DBPanel and the palette
*/
public class JClientBindingsPlugin extends AbstractTransformingDataTransferPlugin {

	private final XmlContext _context;

    public JClientBindingsPlugin(XmlContext context) {
        _context = context;
    }

    /** Links each dragged DataControlTreeNode with the matching palette items
    * and keeps a reference of that in a JClientBindingsProviderInfo.
    */
    @Override
    protected void augmentImpl(AugmentableTransferable trans, Collection sourceDataInfos) {


        // Each source info is handled on its own, so an info that is not a usable node adds
        // nothing and does not stop the rest.
        Iterator dataInfoItor = sourceDataInfos.iterator();

        while (dataInfoItor.hasNext()) {
            TransferDataInfo dataInfo = (TransferDataInfo)dataInfoItor.next();
            handleDataControlInfo(trans, dataInfo);
        }
    }

    protected void handleDataControlInfo(AugmentableTransferable trans,
                                         TransferDataInfo dcInfo) {

		// Null here means the data was not a DataControlTreeNode or the fetch threw.
		DataControlTreeNode node = getTransferDCNode(dcInfo);
		if(node == null)
			return;

        JClientBindingManager jcMgr = JClientBindingManager.getInstance();
		// Nodes without a definition, and nested application module nodes, get no palette items.
		if(node.getDefinition() == null || node.getDefinition() instanceof BC4JNestedAppModuleDefinition )
			return;

		jcMgr.setSelectedNode(node);
		Vector items = null;
		// Accessor method returns use the fixed list type 10. A non-accessor method return leaves
		// items null, so the loop below adds nothing.
		if( node.getDefinition() instanceof BeanMethodReturnDefinition ){
			if(((BeanMethodReturnDefinition)node.getDefinition()).isAccessor() )
				items = jcMgr.getControlListFortheNode(10);
		}else
			items = jcMgr.getControlListFortheNode(node.getNodeType());

		// The null test in the loop condition covers both the skipped method-return case and a
		// manager that returns no list.
		for(int i=0;items != null && i<items.size();i++ ){
			PaletteItemDefinition item = (PaletteItemDefinition)items.get(i);
			// exclude
            //   1) EditForms
            //   2) BeanMethod input text box controls
			if(item.requiresControlSelectionDialog() || item.isMethodControl())
				continue;
			// For example, a list of four items holding one edit form and one method control
			// yields two provider infos.
			trans.augment(new JClientBindingsProviderInfo( item,node ) );
		}
	}

    @Override
    protected DataFlavor getSourceFlavor() {

        return DataTransfer.DBPANEL_NODE_FLAVOR;
    }

    /**
     * Returns null instead of throwing when the fetch fails or the data is not a node.
     * NO_SIDE_EFFECTS keeps this probe from doing fetch-time work while dragging.
     */
    public DataControlTreeNode getTransferDCNode(TransferDataInfo trans) {

        try {

            Object o = trans.getData(FetchMode.NO_SIDE_EFFECTS, false);
            if (!(o instanceof DataControlTreeNode))
                return null;
            return(DataControlTreeNode)o;
        }
        catch (Exception e) {
            return null;
        }
    }
}
