/*
 * Counterpart of BindPanelsArb_en with the same shape: it declares the same 66 int constants with
 * the same values, 0 to 65, and its contents array holds 66 entries in the same order, returned
 * unchanged by getContents. Most entries are written as Unicode escape sequences, which the Java
 * compiler turns into characters before parsing, so the source stays plain ASCII. A few entries
 * keep ASCII text identical to the English bundle: the headers OpenIcon and ClosedIcon and all
 * eight image file names, while several LOV labels mix the literal letters LOV with escaped text.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, with the same base type as the English bundle and nothing but the constants, getContents
 * and contents, so a new text needs a constant and an entry both here and in BindPanelsArb_en.
 */
public final class BindPanelsArb_ja extends ArrayResourceBundle
{
  public static final int SELECT_DATADEF        = 0;
  public static final int CHOOSE_ATTRIBUTE      = 1;
  public static final int CHOOSE_VIEW           = 2;

  /**
   * Indices 3 to 5 equal their English twins, so code written against either class reads the
   * matching heading from both arrays.
   */
  public static final int AVAIL_ATTS            = 3;
  public static final int SELECTED_ATTS         = 4;
  public static final int DISPLAY_ATTS          = 5;

  /**
   * Indices 6 to 12 are the rule editing labels. RULES here and RULES_HEADER (51) point at
   * separate entries even though their escaped text is the same, so either one may change alone.
   */
  public static final int RULES                 = 6;
  public static final int CHECK_RULES           = 7;
  public static final int POLYMORPH_DEF         = 8;
  public static final int LEAFNODE_DEF          = 9;
  public static final int DEFINE_ROOT           = 10;
  public static final int MODIFY_CURR_RULE      = 11;
  public static final int ADD_NEW_RULE          = 12;

  public static final int ROOT_VO               = 13;
  public static final int SELECT_VIEW           = 14;
  public static final int VIEW_TYPE_DEF         = 15;
  public static final int SELECT_ATT            = 16;
  public static final int POLYMORPH_LABEL       = 17;
  public static final int ATT_DEFINITION        = 18;
  public static final int SELECT_ACCESSOR       = 19;
  public static final int ACCESSOR_DEF          = 20;
  public static final int SHOW_RULES            = 21;
  public static final int EDIT_RULE             = 22;
  public static final int NONE                  = 23;

  /**
   * Indices 24 to 30 are the rule validation messages, in the same order as in the English bundle;
   * a message moved in this bundle alone would show the wrong text here while the English bundle
   * stays right.
   */
  public static final int INVALID_DEFINITION_ERROR      = 24;
  public static final int HIBRID_DEFINITION_ERROR       = 25;
  public static final int ACCESSOR_DEFINITION_ERROR     = 26;
  public static final int NO_RULES_ERROR                = 27;
  public static final int NO_ROOT_ERROR                 = 28;
  public static final int NO_ROOT_RULE_ERROR            = 29;
  public static final int NO_ACCESSOR_RULE_ERROR        = 30;

  /**
   * VO_RULE and DS_RULE, like ROOT_VO (13), end in a plain ASCII colon after the escapes.
   */
  public static final int VO_RULE               = 31;
  public static final int DS_RULE               = 32;

  // the Add  and Remove Buttons
  public static final int ADD_BUTTON            = 33;
  /**
   * Indices 34 to 44 follow ADD_BUTTON (33). LOV_VIEWOBJECT (36), LOV_ATTS (38), DEFINE_BINDING
   * (40), SEL_LOVATTS (42), DISP_LOVATTS (43) and DEFINE_LOV (44) contain the ASCII letters LOV
   * among the escaped characters.
   */
  public static final int REMOVE_BUTTON         = 34;
  public static final int SELECT_VIEWOBJECTS    = 35;
  public static final int LOV_VIEWOBJECT        = 36;
  public static final int TARGET_VIEWOBJECT     = 37;
  public static final int LOV_ATTS              = 38;
  public static final int TARGET_ATTS           = 39;
  public static final int DEFINE_BINDING        = 40;
  public static final int SEL_ATTS              = 41;
  public static final int SEL_LOVATTS           = 42;
  public static final int DISP_LOVATTS          = 43;
  public static final int DEFINE_LOV            = 44;

  /**
   * Indices 45 to 50 are the incomplete-definition messages for the binding panels.
   */
  public static final int ATTRIBUTE_ERROR       = 45;
  public static final int ATTRIBUTELIST_ERROR   = 46;
  public static final int VIEW_ERROR            = 47;
  public static final int LOVVIEW_ERROR         = 48;
  public static final int LOVLINK_ERROR         = 49;
  public static final int LOVDISPLAY_ERROR      = 50;

  /**
   * Indices 51 to 57: RULES_HEADER and ICON_HEADER are escaped, OPENICON_HEADER and
   * CLOSEDICON_HEADER stay as the ASCII words OpenIcon and ClosedIcon, and 55 to 57 are tooltips.
   * Indices 58 to 65 are the same image file names as in the English bundle, so both bundles name
   * the same image files.
   */
  public static final int RULES_HEADER          = 51;
  public static final int ICON_HEADER           = 52;
  public static final int OPENICON_HEADER       = 53;
  public static final int CLOSEDICON_HEADER     = 54;
  public static final int MOVEUP_TT             = 55;
  public static final int MOVEDOWN_TT           = 56;
  public static final int DELETE_TT             = 57;
  public static final int DEL_ICON              = 58;
  public static final int DEL_DISICON           = 59;
  public static final int INS_ICON              = 60;
  public static final int INS_DISICON           = 61;
  public static final int UP_ICON               = 62;
  public static final int UP_DISICON            = 63;
  public static final int DOWN_ICON             = 64;
  public static final int DOWN_DISICON          = 65;


  /**
   * @return Array of all Resource Strings.
   */
  protected Object [ ] getContents()
  {
    // Returns the static array itself, so all instances of this bundle share one set of 66
    // entries.
    return contents;
  }

  /**
   * The length must stay 66 to match the constants. Dropping one entry would shift every later
   * text down by one index and leave DOWN_DISICON (65) past the end of the array.
   */
  private static final Object [ ] contents =
  {
    /* SELECT_DATADEF       */    "\u4F7F\u7528\u3059\u308B\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30C7\u30EB\u306E\u9078\u629E", 
    /* CHOOSE_ATTRIBUTE     */    "\u5C5E\u6027\u306E\u9078\u629E", 
    /* CHOOSE_VIEW          */    "\u30D3\u30E5\u30FC\u306E\u9078\u629E", 
    /* AVAIL_ATTS           */    "\u4F7F\u7528\u53EF\u80FD\u306A\u5C5E\u6027", 
    /* SELECTED_ATTS        */    "\u9078\u629E\u6E08\u306E\u5C5E\u6027", 
    /* DISPLAY_ATTS         */    "\u3069\u306E\u5C5E\u6027\u3092\u8868\u793A\u3057\u307E\u3059\u304B\u3002", 
    /* RULES                */    "\u30EB\u30FC\u30EB", 
    /* CHECK_RULES          */    "\u30EB\u30FC\u30EB\u5B9A\u7FA9\u306E\u78BA\u8A8D", 
    /* POLYMORPH_DEF        */    "\u591A\u76F8\u5236\u9650 ", 
    /* LEAFNODE_DEF         */    "\u3053\u308C\u306F\u30EA\u30FC\u30D5\u30FB\u30CE\u30FC\u30C9\u5B9A\u7FA9\u3067\u3059", 

    /* DEFINE_ROOT          */    "\u30EB\u30FC\u30C8\u306E\u5B9A\u7FA9", 
    /* MODIFY_CURR_RULE     */    "\u73FE\u5728\u306E\u30EB\u30FC\u30EB\u306E\u5909\u66F4", 
    /* ADD_NEW_RULE         */    "\u65B0\u898F\u30EB\u30FC\u30EB\u306E\u8FFD\u52A0",

    /* ROOT_VO              */    "\u30EB\u30FC\u30C8\u30FB\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8:",
    /* SELECT_VIEW          */    "\u30D3\u30E5\u30FC\u306E\u9078\u629E",
    /* VIEW_TYPE_DEF        */    "\u30D3\u30E5\u30FC\u30FB\u30BF\u30A4\u30D7\u5B9A\u7FA9",
    /* SELECT_ATT            */    "\u8868\u793A\u5C5E\u6027\u306E\u9078\u629E",
    /* POLYMORPH_LABEL       */    "\u591A\u76F8\u5B9A\u7FA9\u306E\u5B9A\u7FA9(\u5C5E\u6027/\u5024)",
    /* ATT_DEFINITION       */    "\u5C5E\u6027\u5B9A\u7FA9",
    /* SELECT_ACCESSOR       */    "\u30A2\u30AF\u30BB\u30C3\u30B5\u306E\u9078\u629E",
    /* ACCESSOR_DEF          */    "\u30A2\u30AF\u30BB\u30C3\u30B5\u5B9A\u7FA9",
    /* SHOW_RULES            */    "\u30EB\u30FC\u30EB\u306E\u8868\u793A",
    /* EDIT_RULE             */    "\u30EB\u30FC\u30EB\u306E\u7DE8\u96C6",
    /* NONE                */    "<\u306A\u3057>",

    /* INVALID_DEFINITION_ERROR */  "\u5B9A\u7FA9\u304C\u7121\u52B9\u3067\u3059\u3002\u30EB\u30FC\u30C8\u304C\u306A\u3044\u304B\u30EB\u30FC\u30EB\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093",
    /* HIBRID_DEFINITION_ERROR  */  "\u8A31\u53EF\u3055\u308C\u3066\u3044\u306A\u3044\u30D3\u30E5\u30FC\u30FB\u30BF\u30A4\u30D7\u306B\u5BFE\u3059\u308B\u591A\u76F8\u5236\u9650\u304A\u3088\u3073\u5236\u9650\u3055\u308C\u3066\u3044\u306A\u3044\u30EB\u30FC\u30EB\u4E21\u65B9\u306E\u7D44\u5408\u305B",
    /* ACCESSOR_DEFINITION_ERROR*/  "\u65E2\u5B58\u306E\u30D3\u30E5\u30FC\u30FB\u30BF\u30A4\u30D7\u306B\u5BFE\u3059\u308B\u5236\u9650\u3055\u308C\u3066\u3044\u306A\u3044\u30EB\u30FC\u30EB",
    /* NO_RULES_ERROR           */  "\u30EB\u30FC\u30EB\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093",
    /* NO_ROOT_ERROR            */  "\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306B\u306F\u5B9A\u7FA9\u3055\u308C\u305F\u30EB\u30FC\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093",
    /* NO_ROOT_RULE_ERROR       */  "\u30EB\u30FC\u30C8\u30FB\u30CE\u30FC\u30C9\u306E\u30EB\u30FC\u30EB\u5B9A\u7FA9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093",
    /* NO_ACCESSOR_RULE_ERROR   */  "\u30A2\u30AF\u30BB\u30C3\u30B5\u306E\u30EB\u30FC\u30EB\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093",

    /* VO_RULE              */    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30EB\u30FC\u30EB:",
    /* DS_RULE              */    "\u591A\u76F8\u6027\u30EB\u30FC\u30EB:",

    /* ADD_BUTTON           */    "\u8FFD\u52A0",
    /* REMOVE_BUTTON        */    "\u524A\u9664",
    /* SELECT_VIEWOBJECTS   */    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u9078\u629E",
    /* LOV_VIEWOBJECT                 */    "LOV\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8",
    /* TARGET_VIEWOBJECT    */    "\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8",
    /* LOV_ATTS             */    "LOV\u5C5E\u6027",
    /* TARGET_ATTS          */    "\u30BF\u30FC\u30B2\u30C3\u30C8\u5C5E\u6027",
    /* DEFINE_BINDING       */    "LOV/\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u5B9A\u7FA9",
    /* SEL_ATTS              */    "\u9078\u629E\u6E08\u306E\u5C5E\u6027",
    /* SEL_LOVATTS           */    "\u8868\u793A\u3059\u308BLOV\u5C5E\u6027\u306E\u9078\u629E",
    /* DISP_LOVATTS          */    "\u8868\u793A\u3059\u308BLOV\u5C5E\u6027",
    /* DEFINE_LOV            */    "LOV\u306E\u5B9A\u7FA9",

    /* ATTRIBUTE_ERROR      */    "\u3053\u308C\u306F\u3001\u4E0D\u5B8C\u5168\u306A\u5C5E\u6027\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u5B9A\u7FA9\u3067\u3059",
    /* ATTRIBUTELIST_ERROR  */    "\u3053\u308C\u306F\u3001\u4E0D\u5B8C\u5168\u306A\u5C5E\u6027\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u5B9A\u7FA9\u3067\u3059",
    /* VIEW_ERROR           */    "\u3053\u308C\u306F\u4E0D\u5B8C\u5168\u306A\u30D3\u30E5\u30FC\u5B9A\u7FA9\u3067\u3059",
    /* LOVVIEW_ERROR        */    "LOV\u307E\u305F\u306F\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u5B9A\u7FA9\u304C\u3042\u308A\u307E\u305B\u3093",
    /* LOVLINK_ERROR        */    "\u30EA\u30F3\u30AF\u5217\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093",
    /* LOVDISPLAY_ERROR     */    "\u8868\u793A\u5024\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093",

    /* RULES_HEADER     */    "\u30EB\u30FC\u30EB",
    /* ICON_HEADER      */    "\u30A2\u30A4\u30B3\u30F3",
    /* OPENICON_HEADER  */    "OpenIcon",
    /* CLOSEDICON_HEADER*/    "ClosedIcon",
    /* MOVEUP_TT         */    "\u9078\u629E\u3057\u305F\u5024\u3092\u4E0A\u306B\u79FB\u52D5",
    /* MOVEDOWN_TT             */    "\u9078\u629E\u3057\u305F\u5024\u3092\u4E0B\u306B\u79FB\u52D5",
    /* DELETE_TT             */    "\u9078\u629E\u3057\u305F\u5024\u306E\u524A\u9664",
    /* DEL_ICON        */    "delete.gif",
    /* DEL_DISICON  */    "deletedis.gif",
    /* INS_ICON */    "insert.gif",
    /* INS_DISICON  */    "insertdis.gif",
    /* UP_ICON */    "orderup.gif",
    /* UP_DISICON  */    "orderupdis.gif",
    /* DOWN_ICON */    "orderdown.gif",
    /* DOWN_DISICON  */    "orderdowndis.gif"
  };
}
