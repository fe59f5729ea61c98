/*
 * Supplies the English texts for the bind panel editors as one fixed array, returned by
 * getContents and addressed by the int constants declared here, so constant n names the n-th entry
 * of contents. The constants run from 0 to 65 with no gaps, and contents holds exactly 66 entries
 * in the same order, each tagged with the name of its constant. Most entries are labels, prompts,
 * error messages and tooltips; the last eight are image file names. BindPanelsArb_ja declares
 * identical constants, so both arrays must keep the same order and length.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, and it hands its texts to the ArrayResourceBundle base type only through getContents.
 */
public final class BindPanelsArb_en extends ArrayResourceBundle
{
  /**
   * Indices 0 to 2 are prompts for choosing a data definition, an attribute or a view. Each value
   * must equal the position of its text in contents: renumbering one constant without moving its
   * entry makes lookups by that constant return a neighbour's text.
   */
  public static final int SELECT_DATADEF        = 0;
  public static final int CHOOSE_ATTRIBUTE      = 1;
  public static final int CHOOSE_VIEW           = 2;

  /**
   * Indices 3 to 5 are attribute headings and the display question. SELECTED_ATTS here and
   * SEL_ATTS (41) hold the same English text but stay separate keys, so one can be reworded
   * without touching the other.
   */
  public static final int AVAIL_ATTS            = 3;
  public static final int SELECTED_ATTS         = 4;
  public static final int DISPLAY_ATTS          = 5;

  /**
   * Indices 6 to 12 are rule editing labels. RULES (6) and RULES_HEADER (51) are another pair of
   * keys with equal text.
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
   * Indices 24 to 30 are messages for rule definitions that fail a check, such as no root, no
   * rules, or restricted and unrestricted rules mixed for one view type.
   */
  public static final int INVALID_DEFINITION_ERROR      = 24;
  public static final int HIBRID_DEFINITION_ERROR       = 25;
  public static final int ACCESSOR_DEFINITION_ERROR     = 26;
  public static final int NO_RULES_ERROR                = 27;
  public static final int NO_ROOT_ERROR                 = 28;
  public static final int NO_ROOT_RULE_ERROR            = 29;
  public static final int NO_ACCESSOR_RULE_ERROR        = 30;

  /**
   * Indices 31 and 32 are prefixes that end in a colon, like ROOT_VO (13), for a label placed
   * before a value.
   */
  public static final int VO_RULE               = 31;
  public static final int DS_RULE               = 32;

  // the Add  and Remove Buttons
  public static final int ADD_BUTTON            = 33;
  /**
   * Indices 34 to 44 follow ADD_BUTTON (33) with the LOV screens: picking the LOV and target view
   * objects, pairing their attributes and choosing which LOV attributes to display.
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
   * Indices 45 to 50 are messages for incomplete attribute, attribute list, view and LOV
   * definitions.
   */
  public static final int ATTRIBUTE_ERROR       = 45;
  public static final int ATTRIBUTELIST_ERROR   = 46;
  public static final int VIEW_ERROR            = 47;
  public static final int LOVVIEW_ERROR         = 48;
  public static final int LOVLINK_ERROR         = 49;
  public static final int LOVDISPLAY_ERROR      = 50;

  /**
   * Indices 51 to 57 are table headers and tooltips. Indices 58 to 65 are image file names in
   * pairs, each plain name followed at the next index by its dis variant, for example delete.gif
   * at 58 and deletedis.gif at 59.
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
    // Returns the static array itself, so all instances share one set of 66 entries.
    return contents;
  }

 

  /**
   * Typed Object[] to match getContents, though every entry is a String literal. A new text
   * belongs at the end, with the next constant, 66, declared in both bundles; inserting one in the
   * middle would shift every later index by one.
   */
  private static final Object [ ] contents =
  {
    /* SELECT_DATADEF       */    "Select the Client Application Model you want to use", 
    /* CHOOSE_ATTRIBUTE     */    "Select an attribute", 
    /* CHOOSE_VIEW          */    "Select a view", 
    /* AVAIL_ATTS           */    "Available attributes", 
    /* SELECTED_ATTS        */    "Selected attributes", 
    /* DISPLAY_ATTS         */    "Which attributes do you want to display?", 
    /* RULES                */    "Rules", 
    /* CHECK_RULES          */    "Check the rules definition", 
    /* POLYMORPH_DEF        */    "Polymorphic restriction ", 
    /* LEAFNODE_DEF         */    "This is a leaf node definition", 

    /* DEFINE_ROOT          */    "Defines the root", 
    /* MODIFY_CURR_RULE     */    "Modify current rule", 
    /* ADD_NEW_RULE         */    "Add new rule",

    /* ROOT_VO              */    "Root View Object:",
    /* SELECT_VIEW          */    "Select a view",
    /* VIEW_TYPE_DEF        */    "View type definition",
    /* SELECT_ATT           */    "Select a display attribute",
    /* POLYMORPH_LABEL      */    "Define a polymorphic definition (attribute/value)",
    /* ATT_DEFINITION       */    "Attribute definition",
    /* SELECT_ACCESSOR      */    "Select an accessor",
    /* ACCESSOR_DEF         */    "Accessor definition",
    /* SHOW_RULES           */    "Show rules",
    /* EDIT_RULE            */    "Edit rule",
    /* NONE                 */    "<none>",

    /* INVALID_DEFINITION_ERROR */  "Invalid definition, either no root or no rules defined",
    /* HIBRID_DEFINITION_ERROR  */  "A combination of both polymorphic restricted and non restricted rules for one View Type not allowed",
    /* ACCESSOR_DEFINITION_ERROR*/  "A non restricted rule for this View Type already exists",
    /* NO_RULES_ERROR           */  "No rules defined",
    /* NO_ROOT_ERROR            */  "Defined root not found in this Application Module",
    /* NO_ROOT_RULE_ERROR       */  "No rule definition found for the root node",
    /* NO_ACCESSOR_RULE_ERROR   */  "No rule found for accessor",

    /* VO_RULE              */    "View Object rule:",
    /* DS_RULE              */    "Polymorphic rule:",

    /* ADD_BUTTON           */    "Add",
    /* REMOVE_BUTTON        */    "Remove",
    /* SELECT_VIEWOBJECTS   */    "Select the View Objects",
    /* LOV_VIEWOBJECT                 */    "The LOV View Object",
    /* TARGET_VIEWOBJECT    */    "The target View Object",
    /* LOV_ATTS             */    "LOV attributes",
    /* TARGET_ATTS          */    "Target attributes",
    /* DEFINE_BINDING       */    "Define the LOV/Target View Object binding",
    /* SEL_ATTS             */    "Selected attributes",
    /* SEL_LOVATTS          */    "Select the LOV attributes you want to display",
    /* DISP_LOVATTS         */    "Displayed LOV attributes",
    /* DEFINE_LOV           */    "Define the LOV",

    /* ATTRIBUTE_ERROR      */    "This is an incomplete attribute binding definition",
    /* ATTRIBUTELIST_ERROR  */    "This is an incomplete attribute list binding definition",
    /* VIEW_ERROR           */    "This is an incomplete view definition",
    /* LOVVIEW_ERROR        */    "Either an LOV or a target definition is missing",
    /* LOVLINK_ERROR        */    "There are no link columns defined",
    /* LOVDISPLAY_ERROR     */    "There are no display values selected",

    /* RULES_HEADER     */    "Rules",
    /* ICON_HEADER      */    "Icon",
    /* OPENICON_HEADER  */    "OpenIcon",
    /* CLOSEDICON_HEADER*/    "ClosedIcon",
    /* MOVEUP_TT         */    "move selected value(s) up",
    /* MOVEDOWN_TT             */    "move selected value(s) down",
    /* DELETE_TT             */    "delete selected value(s)",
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
