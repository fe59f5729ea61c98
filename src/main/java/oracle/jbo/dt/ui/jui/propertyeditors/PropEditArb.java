/*
 * Supplies the property editors' labels, binding-type names and validation messages as an indexed
 * string table. One bundle is loaded at class initialization through BundleLoader, using this
 * class's name and class loader. The static getters read from that loaded bundle, not from this
 * class's own table. Each int constant is an index into contents, so the constants, the order of
 * contents and the matching tables in PropEditArb_en and PropEditArb_ja must stay in step.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class PropEditArb extends ArrayResourceBundle{
  public PropEditArb(){
    super();
  }
  /**
   * Shared bundle behind every static getter; the cast assumes BundleLoader hands back an
   * ArrayResourceBundle.
   */
  private  final static ArrayResourceBundle resources = 
    (ArrayResourceBundle) BundleLoader.getBundle(PropEditArb.class.getName(),
                           PropEditArb.class.getClassLoader());
  /**
   * Index into contents. To add an entry, append a string and a new constant here and in each
   * locale class, because inserting in the middle shifts every later lookup.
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
  /**
   * Indices 19 to 21 and 25 to 26 hold validation messages rather than labels; for example
   * INT_ERROR, 21, selects the message saying min, max or extent is not an integer.
   */
  public static final int BOOLEAN_ERROR = 19;
  public static final int ENUM_ERROR = 20;
  public static final int INT_ERROR = 21;
  public static final int SEARCHABILITY = 22;
  public static final int TITLE = 23;
  public static final int LOCATION = 24;
  public static final int ERR_SEVERAL_ATTR = 25;
  public static final int ERR_NO_ATTR  = 26;
  public static final int FORMATTED_BINDING = 27;

  
  /**
   * Returns the shared loaded bundle, not a new instance of this class.
   */
  public static final ArrayResourceBundle getInstance(){
    return resources;
  }
  protected Object[] getContents() {
    return contents;
  }
  /**
   * Looks up key in the loaded bundle; for example getString(LOV_BINDING) reads index 11, which in
   * this table is the LOV binding label.
   */
  public static String getString(int key){
  return resources.getStringImpl( key );
  }
  public static char getChar(int key){
  return resources.getCharImpl( key );
  }
  public static Integer getInteger(int key){
  return resources.getIntegerImpl( key );
  }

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
      "Several attributes were selected. Please select one attribute only.",
      "No attributes were selected. Please select one attribute",
      "ADF Swing Formatted Binding"   
  };
 }
