package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import javax.swing.Icon;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientBindingManager;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PaletteItemDefinition;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/** This object will be used as a Flavor in palette item for dragging. This will carry information about which palette item is getting dragged and which datalist.
*/
public class JClientBindingsProviderInfo extends TransferDataInfo{


    /** Constructor taking palette item from which the drag has started and the DataControlTreeNode node for which the palette item is requird
    */	
    public JClientBindingsProviderInfo(PaletteItemDefinition data, DataControlTreeNode node ){
        // The short and medium descriptions are both taken from the item's toString once, here, so
        // later changes to the item's text do not show.
        _item = data;
        metaName = _item.toString();
        _node = node;
		_paletteIcon = data.getIcon();
    }


    /** Returns the DataControlTreeNode node
    */	
    public DataControlTreeNode getNode(){

		return _node;
	}


    /** Returns the palette item
    */	
    public PaletteItemDefinition getPalettleItem(){

		return _item;
	}

	
	public Icon getPalettleIcon(){

		return _paletteIcon;
	}

	@Override
    public Object getMetadata(Object key) {


        // Matching goes by the key's string value, so any key whose toString equals one of these
        // constants is accepted; a null key throws here.
        if(key.toString().equals(TransferDataInfo.METADATA_SHORT_DESCRIPTION) ) {
			return metaName;
        }
        else if ( key.toString().equals(TransferDataInfo.METADATA_MEDIUM_DESCRIPTION) ) {
			return metaName;						
        }
        else if ( key.toString().equals(UNIQUE_KEY_FOR_ICON) ) {
			// The icon is read from the item again on every call, not from the icon stored by the
			// constructor.
			return _item.getIcon();						
        }

		// Any other key gives no metadata.
		return null;
	}
	
    public DataFlavor getDataFlavor() {

		return PaletteItem.PALETTE_ITEM_FLAVOR;
	}

    /** This method will be called when the drop occurs. This will call the JClientBindingManager's createBinding() for the selected palette item and node.
    */	
    public Object getData(FetchMode mode, boolean asReference) throws IOException{

        // A STANDARD fetch has a side effect: it changes the manager's selected item before the
        // binding is built, so each such fetch creates a new binding. Other fetches get the item.
        if (!FetchMode.STANDARD.equals(mode))
            return _item;
        JClientBindingManager jcMgr = JClientBindingManager.getInstance();
        jcMgr.setSelectedItem(_item);
        return jcMgr.createBinding(_node);
    }

    public float getSuitabilityRank() {

		return 5.0F;
	}

	PaletteItemDefinition _item;
	String metaName;
    DataControlTreeNode _node;
	Icon _paletteIcon;
	public static final Object UNIQUE_KEY_FOR_ICON="palettleItemIcon";
	
}
