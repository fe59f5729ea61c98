/*
 * Supplies the bind panels' strings and image file names as an array resource bundle. Each int
 * constant is an index into contents, and the static getters look that index up in the bundle
 * BundleLoader loads for this class name. Callers such as AttributeListBindPanel pass keys like
 * AVAIL_ATTS or ATTRIBUTELIST_ERROR to getString, and the last eight entries are read through
 * getIcon and getImage. Constants and entries match by position alone, so both must change
 * together.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class BindPanelsArb extends ArrayResourceBundle {

    /**
     * Loaded once during class initialization. Every static getter reads from this instance, so
     * the text comes from whatever bundle the loader resolves for this class name.
     */
    private final static ArrayResourceBundle resources = (ArrayResourceBundle) (Object) BundleLoader.getBundle( BindPanelsArb.class.getName(),
        BindPanelsArb.class.getClassLoader());

    /**
     * Returns the shared loaded bundle, for code that needs the bundle object rather than the
     * static helpers.
     */
    public final static ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Hands the array to ArrayResourceBundle, which indexes it by the key constants; for example,
     * CHOOSE_VIEW = 2 gives "Select a view".
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The key is used as an array index, so it should be one of the constants below, from 0 to 65.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Reads the entry at key through the bundle's char lookup; every shown entry is a string.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Keys run without gaps from 0, and each equals the position of its text in contents. A new
     * key takes the next free number and needs a new entry at that same position.
     */
    public static final int SELECT_DATADEF           = 0;
    public static final int CHOOSE_ATTRIBUTE         = 1;
    public static final int CHOOSE_VIEW              = 2;
    public static final int AVAIL_ATTS            = 3;
    public static final int SELECTED_ATTS            = 4;
    public static final int DISPLAY_ATTS      = 5;
    public static final int RULES              = 6;
    public static final int CHECK_RULES              = 7;
    public static final int POLYMORPH_DEF            = 8;
    public static final int LEAFNODE_DEF             = 9;
    public static final int DEFINE_ROOT              = 10;
    public static final int MODIFY_CURR_RULE         = 11;
    public static final int ADD_NEW_RULE             = 12;
    public static final int ROOT_VO            = 13;
    /**
     * Shares its text with CHOOSE_VIEW but is a separate key, so either can be reworded without
     * touching the other; RULES and RULES_HEADER, and SELECTED_ATTS and SEL_ATTS, likewise share
     * text.
     */
    public static final int SELECT_VIEW              = 14;
    public static final int VIEW_TYPE_DEF            = 15;
    public static final int SELECT_ATT               = 16;
    public static final int POLYMORPH_LABEL          = 17;
    public static final int ATT_DEFINITION           = 18;
    public static final int SELECT_ACCESSOR          = 19;
    public static final int ACCESSOR_DEF             = 20;
    public static final int SHOW_RULES               = 21;
    public static final int EDIT_RULE                = 22;
    public static final int NONE                     = 23;
    public static final int INVALID_DEFINITION_ERROR            = 24;
    public static final int HIBRID_DEFINITION_ERROR             = 25;
    public static final int ACCESSOR_DEFINITION_ERROR           = 26;
    public static final int NO_RULES_ERROR            = 27;
    public static final int NO_ROOT_ERROR            = 28;
    public static final int NO_ROOT_RULE_ERROR            = 29;
    public static final int NO_ACCESSOR_RULE_ERROR            = 30;
    public static final int VO_RULE	                     =31;
    public static final int DS_RULE	                     =32;
    public static final int ADD_BUTTON                  = 33;
    public static final int REMOVE_BUTTON                = 34;
    public static final int SELECT_VIEWOBJECTS             = 35;
    public static final int LOV_VIEWOBJECT            = 36;
    public static final int TARGET_VIEWOBJECT           = 37;
    public static final int LOV_ATTS               = 38;
    public static final int TARGET_ATTS          = 39;
    public static final int DEFINE_BINDING			 = 40;
    public static final int SEL_ATTS                = 41;
 	public static final int SEL_LOVATTS                = 42;
  	public static final int DISP_LOVATTS                = 43;
  	public static final int DEFINE_LOV                = 44;
  	public static final int ATTRIBUTE_ERROR                = 45;
  	/**
  	 * Message shown by the attribute list panel, and used as the text of its
  	 * PropertyVetoException, when a close is vetoed.
  	 */
  	public static final int ATTRIBUTELIST_ERROR                = 46;
  	public static final int VIEW_ERROR                = 47;
  	public static final int LOVVIEW_ERROR                = 48;
  	public static final int LOVLINK_ERROR                = 49;
  	public static final int LOVDISPLAY_ERROR                = 50;
  	public static final int RULES_HEADER                = 51;
  	public static final int ICON_HEADER                = 52;
  	public static final int OPENICON_HEADER                = 53;
  	public static final int CLOSEDICON_HEADER                = 54;
  	/**
  	 * Tooltip texts for the move up, move down and delete actions.
  	 */
  	public static final int MOVEUP_TT                = 55;
  	public static final int MOVEDOWN_TT               = 56;
  	public static final int DELETE_TT                = 57;
  	/**
  	 * Keys 58 to 65 pair each action icon with its disabled form, for delete, insert, order up and
  	 * order down. Their entries are image file names, not display text.
  	 */
  	public static final int DEL_ICON                = 58;
  	public static final int DEL_DISICON			 = 59;
  	public static final int INS_ICON                = 60;
  	public static final int INS_DISICON			 = 61;
  	public static final int UP_ICON                = 62;
  	public static final int UP_DISICON			 = 63;
  	public static final int DOWN_ICON                = 64;
  	public static final int DOWN_DISICON			 = 65;

    /**
     * Sixty-six entries, one per key, in key order, with a trailing comment naming each key.
     * Example: AVAIL_ATTS = 3 selects the fourth entry, "Available attributes".
     */
    private static final Object[] contents = {
       "Select the Client Application Model you want to use",//select data definition
       "Select an attribute",//choose attribute
       "Select a view",//choose view
       "Available attributes",//available attributes
       "Selected attributes",//selected atributes
       "Which attributes do you want to display?",//displayattributes
       "Rules",//rules
       "Check the rules definition",//check rules definition
       "Polymorphic restriction ",//polymorphic definition
       "This is a leaf node definition",//leafnode definition
       "Defines the root",//define root
       "Modify current rule",//Modify current rule
       "Add new rule", //add new rule
       "Root View Object:",//root View Object
       "Select a view",//select view
       "View type definition",//view type definition
       "Select a display attribute",//select attribute
       "Define a polymorphic definition (attribute/value)",//polymorphic label definition
       "Attribute definition",//attribute definition
       "Select an accessor",//select accessor
       "Accessor definition",//accessor definition
       "Show rules",//show rules
       "Edit rule",//edit rule
       "<none>",//none
       "Invalid definition, either no root or no rules defined",//invalid definition
       "A combination of both polymorphic restricted and non restricted rules for one View Type not allowed",//hibrid definition
       "A non restricted rule for this View Type already exists", //accessor definition
       "No rules defined",//no rules error
       "Defined root not found in this Application Module",//no root error
       "No rule definition found for the root node",//no root rule
       "No rule found for accessor",//no accessor rule
       "View Object rule:",//view object rule
       "Polymorphic rule:",//view data source rule
       "Add",//add button
       "Remove", //remove button
       "Select the View Objects",//select view objects
       "The LOV View Object",//lov View Object
       "The target View Object",//target View Object
       "LOV attributes",//lov attributes
       "Target attributes",//target attributes
       "Define the LOV/Target View Object binding",//define binding
       "Selected attributes",//selected attributes
       "Select the LOV attributes you want to display",//select LOV attributes
       "Displayed LOV attributes",//displayed LOV attributes
       "Define the LOV",//define lov label
       "This is an incomplete attribute binding definition",//attribute error
       "This is an incomplete attribute list binding definition",//attribute list error
       "This is an incomplete view definition",//view binding error
       "Either an LOV or a target definition is missing",//view binding LOV error
       "There are no link columns defined",//no link columns error
       "There are no display values selected",//no display values error
       "Rules",//rules header
       "Icon",//icon header
       "OpenIcon",//open icon header
       "ClosedIcon",//closed icon header
       "move selected value(s) up", //move up tt
       "move selected value(s) down", //move down tt
       "delete selected value(s)", //delete tt
       "delete.gif",
       "deletedis.gif",
       "insert.gif",
       "insertdis.gif",
       "orderup.gif",
       "orderupdis.gif",
       "orderdown.gif",
       "orderdowndis.gif"
    };

    /**
     * Resolves the file name stored at key, meant for the icon keys 58 to 65, into an Icon through
     * the loaded bundle.
     */
    public static Icon getIcon( int key ) {
      return resources.getIconImpl( key );
    }

    /**
     * Same lookup as getIcon but returns an Image.
     */
    public static Image getImage( int key ) {
      return  resources.getImageImpl( key );
    }

}
