package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlScroll;

/**
 * The binding of a slider to an iterator's range: sliding moves the current row.
 */
public class JUDTSlider extends CtrlScroll
{
  public static final String TAG = "slider";

  public JUDTSlider()
  {
    // Names the element slider in the Swing client namespace, so the binding is written and read
    // as a slider.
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
