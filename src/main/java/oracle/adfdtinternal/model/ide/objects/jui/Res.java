/*
 * Supplies the messages shown when choosing a region panel class, looked up by integer key through
 * a bundle loaded once when the class is initialized. The static getString and format go through
 * that shared bundle.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle of the Swing client binding objects. Keys are positions in contents; only the
 * positions from REGION_PANEL_CLASS_INVALID on are used, the earlier ones are left empty.
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once by this class's name and class loader, so every static lookup below uses this one
   * instance.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object params[])
  {
    return resources.formatImpl(key, params);
  }

  /**
   * MISSING_START and MISSING_END read as the text before and after an attribute name. INVALID
   * starts with a space so it can follow a class name.
   */
  public static final int REGION_PANEL_CLASS_INVALID = 25;
  public static final int REGION_PANEL_CLASS_NONE = 26;
  public static final int REGION_PANEL_CLASS_SELECTED = 27;
  public static final int REGION_PANEL_CLASS_MISSING_START = 28;
  public static final int REGION_PANEL_CLASS_MISSING_END = 29;

  /**
   * Padded with nulls so each string sits at the index its constant names; for example,
   * contents[28] holds the MISSING_START text. A new entry must keep its constant and its position
   * equal.
   */
  private static final Object[] contents =
  {
    null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null,
    " does not implement oracle.jbo.uicli.controls.JURegionPanel.", //REGION_PANEL_CLASS_INVALID = 25
    "Click to choose the region panel class.", //REGION_PANEL_CLASS_NONE = 26
    "Region panel class:", //REGION_PANEL_CLASS_SELECTED = 27
    "No region panel class has been selected for attribute", //REGION_PANEL_CLASS_MISSING_START = 28
    ". Please select one." //REGION_PANEL_CLASS_MISSING_END = 29
  };
}
