package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import oracle.ide.util.ArrayResourceBundle;

/**
 * ArrayResourceBundle for oracle.adfdtinternal.model.ide.datatransfer.jclient
 * containing translatable strings used in code.
 **/
public final class Res_en extends ArrayResourceBundle
{
  /**
   * English variant; its keys and the order of contents must stay aligned with Res, since lookups
   * are by index.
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
   *  &quot;Select Controls for Parameters &amp; Result&quot;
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
}
