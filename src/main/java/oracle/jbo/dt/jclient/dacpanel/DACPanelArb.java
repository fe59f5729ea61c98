/*
 * Holds the panel wizard's user-visible strings and its gallery icon name as a table addressed by
 * integer keys. A bundle is loaded once, when the class initializes, through BundleLoader by this
 * class's name. Every static getter delegates to that shared instance, which may be a locale
 * variant such as DACPanelArb_ja rather than this class. Callers pass one of the key constants to
 * getString, getIcon and the other getters.
 */
package oracle.jbo.dt.jclient.dacpanel;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * <@link oracle.ide.util.ArrayResourceBundle> implementation
 */
public final class
  DACPanelArb
  extends ArrayResourceBundle
{
  /**
   * The bundle is shared by all static getters and is never reloaded. The cast goes through Object
   * so the compiler accepts it whatever static type getBundle declares.
   */
  static private final ArrayResourceBundle resources =
    (ArrayResourceBundle) (Object) BundleLoader.getBundle(DACPanelArb.class.getName(),
                                                          DACPanelArb.class.getClassLoader());

  /**
   * Each key is the position of its entry in contents, so WIZ_NAME = 0 picks the first string and
   * RUNNABLE = 25 picks the 26th. Inserting or reordering entries shifts every later key.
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
   * Returns the shared loaded bundle, not a new instance of this class.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Supplies this class's own table for lookups by index.
   */
  protected Object[]
    getContents()
  {
    return contents;
  }

  /**
   * Looks the key up in the loaded bundle, so the text can come from a locale variant rather than
   * the contents shown here.
   */
  static public String
    getString(int key)
    {
      return resources.getStringImpl(key);
    }

  /**
   * Same delegation as getString, returning the entry as a char.
   */
  static public char
    getChar(int key)
    {
      return resources.getCharImpl(key);
    }

  /**
   * Same delegation as getString, returning the entry as an Integer.
   */
  static public Integer
    getInteger(int key)
    {
      return resources.getIntegerImpl(key);
    }

 /**
  * The order must match the key constants; the numbers in the inline comments are only a reading
  * aid. The trailing comma after the last entry is legal in a Java array initializer.
  */
 private static final Object[] contents =
  {
    /*                   0 WIZ_NAME                         */ "JUI Panel wizard.",
    /*                   1 GALLERY_ICON_GIF                 */ "dac_panl.png",
    /*                   2 ERR_TITLE                        */ "Application Error",
    /*                   3 MESSAGE_NO_PROJECT               */ "This wizard requires a project",
    /*                   4 PANEL_WIZARD_NAME                */ "Panel",
    /*                   5 TEMPLATE_SELECTION               */ "Template Selection",
    /*                   6 VIEW_SELECTION                   */ "Panel View ",
    /*                   7 ATTRIBUTE_SELECTION              */ "Attribute Selection",
    /*                   8 FILE_NAME                        */ "File Names",
    /*                   9 WIZARD_TITLE                     */ "Create ADF Swing Panel",
    /*                  10 STEP1                            */ "What form generation template to use.",
    /*                  11 STEP2                            */ "Select the client data model.",
    /*                  12 STEP3                            */ "Select a view object.",
    /*                  13 STEP4                            */ "Select the attributes.",
    /*                  14 STEP5                            */ "Provide the names of all the generated components.",
    /*                  15 FINISH_LABEL                     */ "Finish",
    /*                  16 TECH_NAME                        */ "ADF Swing",
    /*                  17 TOP_LABEL                        */ "This wizard will create one component",
    /*                  18 PANEL_DESC                       */ "This panel provides the data from the selected view object.",
    /*                  19 SELECT_VIEW                      */ "Select a &view object:",
    /*                  20 PANEL_ADVISORY                   */ "Define the name of the 'panel' java class.",
    /*                  21 PANEL_NAME                       */ "Panel na&me:",
    /*                  22 PANEL_ERROR                      */ "Panel error",
    /*                  23 PANEL_FILENAME_INVALID           */ "File definition for 'panel' is not valid",
    /*                  24 PANEL_PACNAME_INVALID            */ "Package name for 'panel' is not valid",
    /*                  25 RUNNABLE                         */ "&Generate a runnable panel",
  };

  /**
   * The key should name an entry that holds an image resource name, such as GALLERY_ICON_GIF.
   */
  static public Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  /**
   * Same lookup as getIcon, returning an AWT Image for the same kind of entry.
   */
  static public Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

}
