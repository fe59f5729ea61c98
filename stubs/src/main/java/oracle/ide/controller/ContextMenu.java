// Stand-in for the host's context menu: a popup menu filled by its listeners for a context.
package oracle.ide.controller;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.Context;

public class ContextMenu
{
  private final List<ContextMenuListener> listeners = new ArrayList<ContextMenuListener>();
  private final JPopupMenu popup = new JPopupMenu();
  private Context context;

  public synchronized void addContextMenuListener(ContextMenuListener l)
  {
    listeners.add(l);
  }

  public synchronized List<ContextMenuListener> getContextMenuListeners()
  {
    return new ArrayList<ContextMenuListener>(listeners);
  }

  /** Empties the menu and lets the listeners fill it for the context; returns the filled popup. */
  public JPopupMenu prepare(Context context)
  {
    this.context = context;
    popup.removeAll();
    for (ContextMenuListener l : getContextMenuListeners())
    {
      l.menuWillShow(this);
    }
    return popup;
  }

  public void hide()
  {
    for (ContextMenuListener l : getContextMenuListeners())
    {
      l.menuWillHide(this);
    }
  }

  public Context getContext()
  {
    return context;
  }

  public JPopupMenu getGUI(boolean create)
  {
    return popup;
  }

  public void add(Component item)
  {
    popup.add(item);
  }

  public void addSeparator()
  {
    popup.addSeparator();
  }

  public void remove(Component item)
  {
    popup.remove(item);
  }

  public JMenuItem createMenuItem(IdeAction action)
  {
    return new JMenuItem(action);
  }

  public JMenu createMenu(String label, Icon icon)
  {
    JMenu menu = new JMenu(label);
    menu.setIcon(icon);
    return menu;
  }
}
