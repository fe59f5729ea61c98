// Stand-in for the host's view: its context, its selection and the listeners told when the selection changes.
package oracle.ide.view;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;

public class View
{
  private Context context;
  private Element[] selection = new Element[0];
  private final List<ViewSelectionListener> listeners = new ArrayList<ViewSelectionListener>();

  public Context getContext()
  {
    return context;
  }

  public void setContext(Context context)
  {
    this.context = context;
  }

  public Element[] getSelection()
  {
    return selection;
  }

  public void setSelection(Element[] selection)
  {
    this.selection = selection == null ? new Element[0] : selection;
    ViewSelectionEvent event = new ViewSelectionEvent(this, this.selection);
    for (ViewSelectionListener l : new ArrayList<ViewSelectionListener>(listeners))
    {
      l.viewSelectionChanged(event);
    }
  }

  public void addViewSelectionListener(ViewSelectionListener l)
  {
    listeners.add(l);
  }

  public void removeViewSelectionListener(ViewSelectionListener l)
  {
    listeners.remove(l);
  }

  public Component getGUI()
  {
    return null;
  }
}
