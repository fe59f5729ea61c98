package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlScroll;

/**
 * The binding of a progress bar to an iterator's range: it shows the current row's position.
 */
public class JUDTProgressBar extends CtrlScroll
{
  public static final String TAG = "progressBar";

  public JUDTProgressBar()
  {
    // Written as a "progressBar" element. The attribute-bound progress bar is JUDTProgressBarAttr.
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
