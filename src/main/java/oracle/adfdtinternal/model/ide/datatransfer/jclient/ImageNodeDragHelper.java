package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.logging.Logger;

import oracle.ide.model.ImageNode;
import oracle.ide.util.dnd.DragHelper;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;

public final class ImageNodeDragHelper implements DragHelper {
    
  /** Use a <tt>DataFlavor</tt> whose <tt>DataFlavor#getRepresentationClass()</tt> 
   *  is <tt>ImageNode</tt>
   */
   public static final DataFlavor IMAGE_NODE_FLAVOR = new DataFlavor (DataFlavor.javaJVMLocalObjectMimeType+"; class="+ImageNode.class.getName(), "Image Node");

   private static final Logger _LOGGER = Logger.getLogger(ImageNodeDragHelper.class.getName());
   
   /**
    * Builds the Transferable carrying the dragged image node.<p>
    *  
    * @param userDataObject is the object that initiated the drag
    * @return the transferable, or null if the object is not an ImageNode
    */
   public Transferable getTransferable(Object userDataObject) 
   {
     if (userDataObject instanceof ImageNode) {
       final ImageNode imageNode = (ImageNode)userDataObject;
       final AugmentableTransferable trans = TransferUtils.createTransferable();

       // Wrap the image node in a data info:      
       TransferDataInfo imageNodeInfo = TransferUtils.createDataInfo(IMAGE_NODE_FLAVOR, imageNode, 0.5f, null);
       
       // Add the info to the transferable...
       trans.augment(imageNodeInfo);
             
       return trans;
     }
                 
     return null;
   }
}
