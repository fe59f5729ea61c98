package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlValue;

/**
 * The binding of a bounded-range control (slider, scroll bar, progress bar) to a numeric
 * attribute, with the control's range: Min, Max and extent (Ext).
 */
public class JUDTBoundedRangeAttr extends CtrlValue
{
  /**
   * Attribute names of the range on the binding element.
   */
  public static final String MIN = "Min";
  public static final String MAX = "Max";
  public static final String EXT = "Ext";

  /**
   * No tag is set here; each subclass sets its own.
   */
  public JUDTBoundedRangeAttr()
  {
  }

  /** The lowest value; 0 when not set. */
  public int getMin()
  {
    return getIntValue(MIN, 0);
  }

  public void setMin(int min)
  {
    // Values are stored as given; nothing here keeps Min <= Max or Ext inside the range.
    setIntValue(MIN, min);
  }

  /** The highest value; 100 when not set. */
  public int getMax()
  {
    return getIntValue(MAX, 100);
  }

  public void setMax(int max)
  {
    setIntValue(MAX, max);
  }

  /** The extent (the visible amount); 0 when not set. */
  public int getExt()
  {
    return getIntValue(EXT, 0);
  }

  public void setExt(int ext)
  {
    setIntValue(EXT, ext);
  }

  /** The attribute and the range are chosen in the binding's editor. */
  public boolean hasCustomDialog()
  {
    return true;
  }

  /** A dropped binding has its attribute already and keeps the default range. */
  public boolean showEditorDialogAfterDragNDrop()
  {
    return false;
  }
}
