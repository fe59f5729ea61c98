// Stand-in for the host's drag helper: the transferable for a dragged object, or null.
package oracle.ide.util.dnd;

import java.awt.datatransfer.Transferable;

public interface DragHelper
{
  Transferable getTransferable(Object userDataObject);
}
