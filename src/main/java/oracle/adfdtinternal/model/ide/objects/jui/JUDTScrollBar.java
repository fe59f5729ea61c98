package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlScroll;

/**
 * The binding of a scroll bar to an iterator's range: scrolling moves the current row.
 */
public class JUDTScrollBar extends CtrlScroll
{
  public static final String TAG = "scrollBar";

  public JUDTScrollBar()
  {
    // Written as a "scrollBar" element. The attribute-bound scroll bar is JUDTScrollBarAttr.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }

  /** The range binding is chosen in its editor (the iterator to follow). */
  public boolean hasCustomDialog()
  {
    return true;
  }

  /** A dropped binding has its iterator already. */
  public boolean showEditorDialogAfterDragNDrop()
  {
    return false;
  }
}
