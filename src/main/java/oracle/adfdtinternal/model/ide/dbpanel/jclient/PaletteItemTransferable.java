/*
 * Supplies drag-and-drop or clipboard data as a palette item in exactly one flavor. The item is
 * built only when getTransferData is called, from whatever node is then selected in the panel's
 * data controls tree. Any failure, including an unsupported flavor, is printed and turned into
 * null instead of being thrown to the caller.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanel;
import oracle.ide.palette.PaletteItem;

/**
 * Transferable that supplies a binding PaletteItem for the node selected
 * in the data controls tree of a DataBindingPanel.
 */
public class PaletteItemTransferable  implements Transferable {
        
    /**
     * Panel whose data controls tree selection is read at transfer time, not at construction.
     */
    DataBindingPanel _panel = null;
    public PaletteItemTransferable (DataBindingPanel panel) {
        _panel = panel;
    }

    public  PaletteItemTransferable() {
    }

    /**
     * Holds a single flavor, the palette item flavor, so every flavor check compares against it
     * alone.
     */
    private static DataFlavor[] _sSupportedFlavors = {
        PaletteItem.PALETTE_ITEM_FLAVOR
    };

    
    public static boolean isFlavorSupported(DataFlavor flavor) {
        try {
            return _contains(_sSupportedFlavors, flavor);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        // In case of any error.
        return false;
    }

    /**
     * Returns a copy so callers cannot alter the shared static array.
     */
    public DataFlavor[] getTransferDataFlavors() {
        try {
            DataFlavor[] transferFlavors =
                new DataFlavor[_sSupportedFlavors.length];
            System.arraycopy(_sSupportedFlavors, 0, transferFlavors, 0,
                             transferFlavors.length);
            return transferFlavors;
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        // In case of any error.
        return null;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        try {
            return isFlavorSupported(flavor);
        } catch (Exception exc) {
            // NO-OP.  Return false only.
        }
        return false;
    }
        
    /**
     * The UnsupportedFlavorException thrown inside the try is caught by the general catch below,
     * so a wrong flavor also ends in a printed trace and a null result.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException,
        IOException {
        try {
            if (!flavor.equals(PaletteItem.PALETTE_ITEM_FLAVOR)) {
                throw new UnsupportedFlavorException(flavor);
            }
            

            JClientBindingManager jbm = JClientBindingManager.getInstance();
            PaletteItem item = jbm.createBinding(_panel.getDataControlsTree().getSelectedNode());
            return item;
       
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        // In case of error.
        return null;
    }

  
    /**
     * Linear search using DataFlavor.equals; true on the first match.
     */
    private static boolean _contains(DataFlavor[] flavors, DataFlavor testFlavor) {
        for (int i = 0; i < flavors.length; i++) {
            if (flavors[i].equals(testFlavor)) {
                return true;
            }
        }
        return false;
    } // End _contains
}
