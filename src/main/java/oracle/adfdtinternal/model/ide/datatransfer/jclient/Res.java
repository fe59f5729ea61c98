/*
 * Gives typed access to this package's translatable strings, with each integer constant serving as
 * an index into the contents array. The static getters and format methods read from the bundle
 * that BundleLoader loads once under this class's name.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded when the class initializes, so every static accessor shares this one instance.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle( Res.class.getName(),
                                                 Res.class.getClassLoader() );
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Keys index this array by position: DROP_ON_SAME_FILE (0) is the first string and
   * MENU_ITEMS_DATA_BINDING_PANEL_ADD_MASTER_DETAIL_FORM (8) the last, so constants and entries
   * must stay in step.
   */
  protected Object[] getContents() { return contents; }

  // Start of resource keys.
  /**
   *  &quot;Can not be dropped on the same file.&quot;
   **/
  public static final int DROP_ON_SAME_FILE = 0;

  /**
   *  &quot;Error&quot;
   **/
  public static final int ERROR = 1;

  /**
   *  &quot;Rebind {0} To {1}&quot;
   **/
  public static final int REBIND_MENU_TEXT = 2;

  /**
   *  &quot;Select Controls for Parameters & Result&quot;
   **/
  public static final int PARAMETER_SELECTOR_PANEL_TITLE = 3;

  /**
   *  &quot;Parameter&quot;
   **/
  public static final int PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN1 = 4;

  /**
   *  &quot;Control&quot;
   **/
  public static final int PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN2 = 5;

  /**
   *  &quot;&amp;Result : &quot;
   **/
  public static final int RESULT_LABEL = 6;

  /**
   *  &quot;&lt;No Control&gt;&quot;
   **/
  public static final int NO_CONTROL_STRING = 7;

  /**
   *  &quot;Add Master-Detail Form...&quot;
   **/
  public static final int MENU_ITEMS_DATA_BINDING_PANEL_ADD_MASTER_DETAIL_FORM = 8;

  // Resource strings.
  private static final Object[] contents =
  {
    "Can not be dropped on the same file.",
    "Error",
    "Rebind {0} To {1}",
    "Select Controls for Parameters & Result",
    "Parameter",
    "Control",
    "&Result : ",
    "<No Control>",
    "Add Master-Detail Form..."
  };

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Substitutes the parameters into the indexed pattern; REBIND_MENU_TEXT with "A" and "B" gives
   * "Rebind A To B".
   */
  public static String format(int index, Object[] params)
  {
    return resources.formatImpl(index, params);
  }

  public static String format(int index, Object param1)
  {
    return resources.formatImpl(index, param1);
  }

  public static String format(int index, Object param1, Object param2)
  {
    return resources.formatImpl(index, param1, param2);
  }

  public static String format(int index,
                              Object param1,
                              Object param2,
                              Object param3)
  {
    return resources.formatImpl(index, param1, param2, param3);
  }

}
