/*
 * Turns a dragged JavaSourceNode into a transferable that carries palette provider info for that
 * node and the current context's project; any other object yields null, so it offers no drag data.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import java.awt.datatransfer.Transferable;

import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.ide.util.dnd.DragHelper;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.jdeveloper.model.JavaSourceNode;

public final class GenericJavaSourceNodeDragHelper implements DragHelper {
   
  public Transferable getTransferable(Object userDataObject) {
    if (userDataObject instanceof JavaSourceNode) {
      AugmentableTransferable trans = TransferUtils.createTransferable();
      trans.augment(new JavaSourceNodePaletteItemProviderInfo((JavaSourceNode)userDataObject, JClientUtil.getContext().getProject()));
      return trans;
    }
    return null;
  }
}
