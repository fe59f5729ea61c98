// Stand-in for the host's drag and drop manager: the drag helpers registered per object type.
package oracle.ide.util.dnd;

import java.awt.datatransfer.Transferable;
import java.util.LinkedHashMap;
import java.util.Map;

public class DragDropManager
{
  private static final DragDropManager INSTANCE = new DragDropManager();

  private final Map<Class, DragHelper> helpers = new LinkedHashMap<Class, DragHelper>();

  public static DragDropManager getInstance()
  {
    return INSTANCE;
  }

  public synchronized void registerDragHelperForType(DragHelper helper, Class type)
  {
    helpers.put(type, helper);
  }

  public synchronized DragHelper getDragHelper(Class type)
  {
    for (Map.Entry<Class, DragHelper> e : helpers.entrySet())
    {
      if (e.getKey().isAssignableFrom(type))
      {
        return e.getValue();
      }
    }
    return null;
  }

  /** The transferable the helper registered for the object's type makes, or null. */
  public Transferable getTransferable(Object o)
  {
    DragHelper h = o == null ? null : getDragHelper(o.getClass());
    return h == null ? null : h.getTransferable(o);
  }
}
