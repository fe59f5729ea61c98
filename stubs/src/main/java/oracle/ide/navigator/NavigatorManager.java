// Stand-in for the host's navigator manager: context menus for node types, kept per node class.
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

public class NavigatorManager
{
  private static final NavigatorManager WORKSPACE = new NavigatorManager();

  private final Map<Class, ContextMenu> menus = new LinkedHashMap<Class, ContextMenu>();

  public static NavigatorManager getWorkspaceNavigatorManager()
  {
    return WORKSPACE;
  }

  public synchronized void addContextMenuListener(ContextMenuListener l, Class nodeType)
  {
    getContextMenu(nodeType).addContextMenuListener(l);
  }

  /** The node types that have a context menu. */
  public synchronized List<Class> getNodeTypes()
  {
    return new ArrayList<Class>(menus.keySet());
  }

  /** The context menu shown for nodes of the type. */
  public synchronized ContextMenu getContextMenu(Class nodeType)
  {
    ContextMenu menu = menus.get(nodeType);
    if (menu == null)
    {
      menu = new ContextMenu();
      menus.put(nodeType, menu);
    }
    return menu;
  }

  /** The context menus for the node's class and its superclasses, nearest first. */
  public synchronized List<ContextMenu> getContextMenus(Object node)
  {
    List<ContextMenu> result = new ArrayList<ContextMenu>();
    for (Map.Entry<Class, ContextMenu> e : menus.entrySet())
    {
      if (e.getKey().isInstance(node))
      {
        result.add(e.getValue());
      }
    }
    return result;
  }
}
