// Stand-in for the host's context menu listener: it fills the menu before it shows.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener
{
  void menuWillShow(ContextMenu popup);

  void menuWillHide(ContextMenu popup);

  boolean handleDefaultAction(Context context);
}
