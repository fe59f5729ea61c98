package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English variant; its constants and contents must mirror PropEditArb one for one, since lookups
 * pass the same integer keys.
 */
public final class PropEditArb_en extends ArrayResourceBundle {
  public PropEditArb_en() {
    super();
  }
  /**
   * These constants duplicate PropEditArb's; callers shown use PropEditArb's, so changing a value
   * here alone would desynchronise the bundles.
   */
  public final static int SET_OF_VALUES = 0;
  public final static int TRUE_LABEL = 1;
  public final static int FALSE_LABEL = 2;
  public static final int MINIMUM_LABEL = 3;
  public static final int MAXIMUM_LABEL = 4;
  public static final int EXTENT_LABEL = 5;
  public static final int CURRENTROW_LABEL = 6;
  public static final int USEEST_LABEL = 7;
  public static final int SORTING_ON_CLIENT  = 8;
  public static final int VIEW_BINDING = 9;
  public static final int ATTRIBUTE_BINDING = 10;
  public static final int LOV_BINDING = 11;
  public static final int ACTION_BINDING = 12;
  public static final int BOOL_BINDING = 13;
  public static final int ENUM_BINDING = 14;
  public static final int ATTLIST_BINDING = 15;
  public static final int NODE_BINDING = 16;
  public static final int NAVIGATION_BINDING = 17;
  public static final int PANEL_BINDING = 18;
  public static final int BOOLEAN_ERROR = 19;
  public static final int ENUM_ERROR = 20;
  public static final int INT_ERROR = 21;
  public static final int SEARCHABILITY = 22;
  public static final int TITLE = 23;
  public static final int LOCATION = 24;
  public static final int ERR_SEVERAL_ATTR = 25;
  public static final int ERR_NO_ATTR  = 26;
  public static final int FORMATTED_BINDING = 27;

  protected Object[] getContents() {
    return contents;
  }

  /**
   * Same 28 entries in the same order as the base bundle; a missing or extra entry shifts every
   * later label.
   */
  private static final Object[] contents = {
      "Provide a set of values", //Set of Values
      "true value", // True label
      "false value",// False Label
      "Minimum", // Minimum label
      "Maximum", // Maximum Values label
      "Extent", // Extent label
      "scroll to current row", // Current row label
      "use estimated rowcount",// use estimated count
      "Column sorting on the client enabled", // Column sorting enabled.
      "...ADF Swing View Binding",// View binding
      "...ADF Swing Attribute Binding",// Attribute binding
      "...ADF Swing LOV Binding",// LOV binding
      "...ADF Swing Action Binding",// Action binding
      "...ADF Swing Boolean Binding",// Boolean binding
      "...ADF Swing Enumerated Binding",// Enum Binding
      "...ADF Swing Attribute list binding",// Attribute list binding
      "...ADF Swing Node type binding",//Node binding 
      "...ADF Swing Navigation binding",// Navigation Binding
      "ADF Swing Panel binding", //Panel binding
      "You have to provide a value for both true and false", // Boolean error
      "You need to provide enumeration values", //Enumeration error
      "Either the min, max or extent value is not an integer",// Integer error
      "Search ability :",// Searchability 
      "Title :", // Title label
      "Location :", // Location label                                                                                                  
      "Several attributes were selected. Please select one attribute only.", // Several attributes error
      "No attributes were selected. Please select one attribute", // No attribute error
      "ADF Swing Formatted Binding"
   };
}
