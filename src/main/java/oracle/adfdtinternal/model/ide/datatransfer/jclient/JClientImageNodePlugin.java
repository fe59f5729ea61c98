/*
 * Turns a dragged image node into palette transfer data, but only while a UI editor is the current
 * editor. Each source info in the IMAGE_NODE_FLAVOR is fetched with a STANDARD fetch and kept only
 * if it is an ImageNode. The plugin then augments the transferable with an
 * ImageNodePaletteItemProviderInfo built from that node and the project of ControlBindingFinder's
 * context.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ImageNode;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.uieditor.UIEditor;

/** This class helps in data transfer between the ImageNode and the palette
*/
public class JClientImageNodePlugin extends AbstractTransformingDataTransferPlugin {



    /** Augments the transferable with an ImageNodePaletteItemProviderInfo
    * for each dragged ImageNode.
    */
    @Override
    protected void augmentImpl(AugmentableTransferable trans, Collection sourceDataInfos) {


        // Each source info is handled on its own, so one non-image info does not stop the others.
        Iterator dataInfoItor = sourceDataInfos.iterator();

        while (dataInfoItor.hasNext()) {
            TransferDataInfo dataInfo = (TransferDataInfo)dataInfoItor.next();
            handleDataControlInfo(trans, dataInfo);
        }
    }

    protected void handleDataControlInfo(AugmentableTransferable trans,
                                         TransferDataInfo dcInfo) {

                ImageNode imNode = getTransferNode(dcInfo);
		if(imNode == null)
			return;
                // When the current editor is not a UIEditor, the drag offers no image palette
                // item.
                if ( !( EditorManager.getEditorManager().getCurrentEditor() instanceof UIEditor) ){
                    return;
                }
                // The project is read when the drag is augmented, not when it is dropped.
                Project currentProject  = ControlBindingFinder.getContext().getProject(); 

        // At most one provider info is added for each image source info.
        trans.augment(new ImageNodePaletteItemProviderInfo(imNode,currentProject) );

	}


    private ImageNode getTransferNode(TransferDataInfo dcInfo){

	try{
		// A STANDARD fetch is used here, unlike the NO_SIDE_EFFECTS fetch in
		// JClientBindingsPlugin.
		Object o=dcInfo.getData(FetchMode.STANDARD, false);
		if(o == null || !(o instanceof ImageNode) )
			return null;
                return (ImageNode)o;
    	}catch(Exception e) {
		// Exceptions are logged through Logger.throwing and turned into null, so a failing info is
		// skipped.
		_LOGGER.throwing("JClientImageNodePlugin", "getTransferDCNode", e);
		return null;
	}        
    }

    @Override
    protected DataFlavor getSourceFlavor() {

        return ImageNodeDragHelper.IMAGE_NODE_FLAVOR;
    }
        
	 private void showErrorMessage(String title, String msg) {
		JOptionPane.showMessageDialog(Ide.getMainWindow(), title, msg, JOptionPane.ERROR_MESSAGE);
	}

    private static final Logger _LOGGER = Logger.getLogger(JClientImageNodePlugin.class.getName());

}
