// Stand-in for the host's view selection event: the view and its new selection.
package oracle.ide.view;

import java.util.EventObject;

import oracle.ide.model.Element;

public class ViewSelectionEvent extends EventObject
{
  private final Element[] selection;

  public ViewSelectionEvent(View view, Element[] selection)
  {
    super(view);
    this.selection = selection;
  }

  public View getView()
  {
    return (View) getSource();
  }

  public Element[] getSelection()
  {
    return selection;
  }
}
