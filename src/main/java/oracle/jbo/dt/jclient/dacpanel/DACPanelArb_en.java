/*
 * English variant of the panel wizard string table. It repeats the base class's key constants and
 * returns a table of the same length and order from getContents. Lookups reach it through the
 * bundle that DACPanelArb loads, so a key resolves to the entry at the same index here. Its
 * entries are the same text as the base table, so an English lookup yields what the base class
 * would.
 */
package oracle.jbo.dt.jclient.dacpanel;

import oracle.ide.util.ArrayResourceBundle;

public final class
  DACPanelArb_en
  extends ArrayResourceBundle
{
  /**
   * These keys must keep the same values as in DACPanelArb. Callers use the base class's
   * constants, and a mismatch would return the wrong string for this locale.
   */
  public static final int WIZ_NAME = 0;
  public static final int GALLERY_ICON_GIF = 1;
  public static final int ERR_TITLE = 2;
  public static final int MESSAGE_NO_PROJECT = 3;
  public static final int PANEL_WIZARD_NAME = 4;
  public static final int TEMPLATE_SELECTION = 5;
  public static final int VIEW_SELECTION = 6;
  public static final int ATTRIBUTE_SELECTION = 7;
  public static final int FILE_NAME = 8;
  public static final int WIZARD_TITLE = 9;
  public static final int STEP1 = 10;
  public static final int STEP2 = 11;
  public static final int STEP3 = 12;
  public static final int STEP4 = 13;
  public static final int STEP5 = 14;
  public static final int FINISH_LABEL = 15;
  public static final int TECH_NAME = 16;
  public static final int TOP_LABEL = 17;
  public static final int PANEL_DESC = 18;
  public static final int SELECT_VIEW = 19;
  public static final int PANEL_ADVISORY = 20;
  public static final int PANEL_NAME = 21;
  public static final int PANEL_ERROR = 22;
  public static final int PANEL_FILENAME_INVALID = 23;
  public static final int PANEL_PACNAME_INVALID = 24;
  public static final int RUNNABLE = 25;

  /**
   * Hands the locale table to the base bundle for lookup by index.
   */
  protected Object[]
    getContents()
  {
    return contents;
  }

  /**
   * Entries carry only name comments, not numbers, so position alone ties each one to its key.
   * Adding an entry anywhere but the end would shift every later key. The blank line and trailing
   * comma after RUNNABLE do not add an element.
   */
  private static final Object[] contents =
  {
    /* WIZ_NAME                         */ "JUI Panel wizard.",
    /* GALLERY_ICON_GIF                 */ "dac_panl.png",
    /* ERR_TITLE                        */ "Application Error",
    /* MESSAGE_NO_PROJECT               */ "This wizard requires a project",
    /* PANEL_WIZARD_NAME                */ "Panel",
    /* TEMPLATE_SELECTION               */ "Template Selection",
    /* VIEW_SELECTION                   */ "Panel View ",
    /* ATTRIBUTE_SELECTION              */ "Attribute Selection",
    /* FILE_NAME                        */ "File Names",
    /* WIZARD_TITLE                     */ "Create ADF Swing Panel",
    /* STEP1                            */ "What form generation template to use.",
    /* STEP2                            */ "Select the client data model.",
    /* STEP3                            */ "Select a view object.",
    /* STEP4                            */ "Select the attributes.",
    /* STEP5                            */ "Provide the names of all the generated components.",
    /* FINISH_LABEL                     */ "Finish",
    /* TECH_NAME                        */ "ADF Swing",
    /* TOP_LABEL                        */ "This wizard will create one component",
    /* PANEL_DESC                       */ "This panel provides the data from the selected view object.",
    /* SELECT_VIEW                      */ "Select a &view object:",
    /* PANEL_ADVISORY                   */ "Define the name of the 'panel' java class.",
    /* PANEL_NAME                       */ "Panel na&me:",
    /* PANEL_ERROR                      */ "Panel error",
    /* PANEL_FILENAME_INVALID           */ "File definition for 'panel' is not valid",
    /* PANEL_PACNAME_INVALID            */ "Package name for 'panel' is not valid",
    /* RUNNABLE                         */ "&Generate a runnable panel",

  };
}
