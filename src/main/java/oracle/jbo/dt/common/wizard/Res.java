/*
 * Supplies the labels and intro text of the shared wizard pages, looked up by integer key through
 * a bundle loaded once at class initialization.
 */
package oracle.jbo.dt.common.wizard;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Strings of the shared wizard pages, by integer key.
 */
public final class Res extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  public static final int SELECT_DATADEFINITION = 126;
  public static final int SELECT_APPMODULE = 127;
  public static final int SELECTED_MODEL = 128;
  public static final int NEW_DATADEFINITION = 129;
  public static final int SELECT_CONFIGURATION = 130;
  public static final int SELECT_DATADEF_INTRO = 135;

  /**
   * Sized 136 so the highest key, SELECT_DATADEF_INTRO = 135, fits; a larger key needs a larger
   * array. The positions not set stay null.
   */
  private static final Object[] contents = new Object[136];
  /**
   * AppModulePanel passes the & labels to ResourceUtils.resLabel together with their combo boxes.
   */
  static
  {
    contents[SELECT_DATADEFINITION] = "&Select the data control:";
    contents[SELECT_APPMODULE] = "Select the &application module:";
    contents[SELECTED_MODEL] = "Data Control";
    contents[NEW_DATADEFINITION] = "&New...";
    contents[SELECT_CONFIGURATION] = "Select the &configuration:";
    contents[SELECT_DATADEF_INTRO] = "Select the data control that the generated code binds to.";
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }
}
