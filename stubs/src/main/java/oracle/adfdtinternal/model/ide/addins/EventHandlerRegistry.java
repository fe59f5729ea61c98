// Stand-in for the data-binding design time's registry of binding listeners, told of binding renames, deletions and attribute changes.
package oracle.adfdtinternal.model.ide.addins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlBindingChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlBindingDeleteEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlValueBindingAttrNameChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlValueBindingListener;

public final class EventHandlerRegistry
{
  private static final List<CtrlValueBindingListener> sListeners = new ArrayList<CtrlValueBindingListener>();

  private EventHandlerRegistry()
  {
  }

  public static synchronized void addCtrlValueBindingEventHandler(CtrlValueBindingListener listener)
  {
    if (listener != null && !sListeners.contains(listener))
    {
      sListeners.add(listener);
    }
  }

  public static synchronized List<CtrlValueBindingListener> getCtrlValueBindingEventHandlers()
  {
    return new ArrayList<CtrlValueBindingListener>(sListeners);
  }

  private static synchronized List<CtrlValueBindingListener> listeners()
  {
    return new ArrayList<CtrlValueBindingListener>(sListeners);
  }

  public static void fireCtrlBindingIdChanged(PageDefinition pageDef, ControlBinding binding, String oldId, String newId)
  {
    List<CtrlValueBindingListener> list = listeners();
    if (list.isEmpty())
    {
      return;
    }
    CtrlBindingChangeEvent e = new CtrlBindingChangeEvent(pageDef, oldId, newId);
    for (CtrlValueBindingListener l : list)
    {
      l.ctrlBindingIdChanged(e);
    }
  }

  public static void fireCtrlBindingDeleted(PageDefinition pageDef, ControlBinding binding)
  {
    List<CtrlValueBindingListener> list = listeners();
    if (list.isEmpty())
    {
      return;
    }
    CtrlBindingDeleteEvent e = new CtrlBindingDeleteEvent(pageDef, binding.getId());
    for (CtrlValueBindingListener l : list)
    {
      l.ctrlBindingDeleted(e);
    }
  }

  public static void fireCtrlValueBindingAttrNamesChanged(PageDefinition pageDef, ControlBinding binding,
                                                          ArrayList added, ArrayList deleted)
  {
    List<CtrlValueBindingListener> list = listeners();
    if (list.isEmpty())
    {
      return;
    }
    CtrlValueBindingAttrNameChangeEvent e =
      new CtrlValueBindingAttrNameChangeEvent(pageDef, binding.getId(), added, deleted, new HashMap());
    for (CtrlValueBindingListener l : list)
    {
      l.ctrlValueBindingAttrNamesChanged(e);
    }
  }
}
