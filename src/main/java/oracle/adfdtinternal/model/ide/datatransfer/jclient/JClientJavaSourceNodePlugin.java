/*
 * Turns a dragged Java source node into palette transfer data. Each source info in the
 * JAVA_SOURCE_NODE_FLAVOR is fetched with a STANDARD fetch. A
 * JavaSourceNodePaletteItemProviderInfo is added only when four PaletteItemProviderInfo checks all
 * allow it, judged against the project of the IDE's last active view. A failed fetch or any
 * failing check adds nothing for that info.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdevimpl.refactoring.dnd.JavaSourceNodeDragHelper;

/** This class helps in data transfer between the JavaSourceNode and the palette
*/
public class JClientJavaSourceNodePlugin extends AbstractTransformingDataTransferPlugin {



    /** Augments the transferable with a JavaSourceNodePaletteItemProviderInfo
    * for each dragged JavaSourceNode that can be used as a nested container.
    */
    @Override
    protected void augmentImpl(AugmentableTransferable trans, Collection sourceDataInfos) {


        // Each source info is handled on its own, so a rejected node does not stop the others.
        Iterator dataInfoItor = sourceDataInfos.iterator();

        while (dataInfoItor.hasNext()) {
            TransferDataInfo dataInfo = (TransferDataInfo)dataInfoItor.next();
            handleDataControlInfo(trans, dataInfo);
        }
    }

    protected void handleDataControlInfo(AugmentableTransferable trans,
                                         TransferDataInfo dcInfo) {

                JavaSourceNode jsNode = getTransferNode(dcInfo);
		if(jsNode == null)
			return;


                // The project comes from the last active view's context at drag time.
                Project currentProject  =  Ide.getMainWindow().getLastActiveView().getContext().getProject(); 
		
                //If same file as container nothing should be done.
                if(PaletteItemProviderInfo.dropOnSameFile(jsNode.getURL() ) ) {
                    
                        return;
                }
                // When PaletteItemProviderInfo.isWindow reports the file as a window in the
                // current project, nothing is added.
                if(PaletteItemProviderInfo.isWindow(jsNode.getURL(),currentProject ) )
                        return;
                // The checks run in order and the first one that fails ends the method, so later
                // checks are not called.
                if(!PaletteItemProviderInfo.nestedContainerSupported(jsNode,currentProject) ){
			return;
                }
                // The node must also pass hassetBindingContextCall on its URL before it is
                // offered.
                if(!PaletteItemProviderInfo.hassetBindingContextCall( jsNode.getURL() ) ){
			return;
                }

                // At most one provider info is added for each source info that passes every check.
                trans.augment(new JavaSourceNodePaletteItemProviderInfo(jsNode,currentProject) );

	}


    private JavaSourceNode getTransferNode(TransferDataInfo dcInfo){

	try{
		Object o=dcInfo.getData(FetchMode.STANDARD, false);
		// Anything that is not a JavaSourceNode, including null, yields null and is skipped by the
		// caller.
		if(o == null || !(o instanceof JavaSourceNode) )
			return null;
                return (JavaSourceNode)o;
    	}catch(Exception e) {
		// Fetch failures are logged through Logger.throwing and treated like a non-matching node.
		_LOGGER.throwing("JClientJavaSourceNodePlugin", "getTransferDCNode", e);
		return null;
	}        
    }

    @Override
    protected DataFlavor getSourceFlavor() {

        return JavaSourceNodeDragHelper.JAVA_SOURCE_NODE_FLAVOR;
    }
        
	 private void showErrorMessage(String title, String msg) {
		JOptionPane.showMessageDialog(Ide.getMainWindow(), title, msg, JOptionPane.ERROR_MESSAGE);
	}

    private static final Logger _LOGGER = Logger.getLogger(JClientJavaSourceNodePlugin.class.getName());

}
