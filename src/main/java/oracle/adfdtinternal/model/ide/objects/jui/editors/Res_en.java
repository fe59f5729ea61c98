/*
 * Holds the same twelve strings as Res, in the same order and keyed by the same constants. It only
 * overrides getContents and has no static lookup methods, unlike Res.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {

    /**
     * Returns the shared static array directly.
     */
    protected Object[] getContents() {
        return contents;
    }
    /**
     * These constants repeat those in Res and Res_ja. All three sets and arrays must stay in step,
     * or the same key would fetch different text.
     */
    public static final int TABLE_EDITOR_CHOOSE_VIEW = 0;
    public static final int TABLE_EDIOR_TOHEADER = 1;
    public static final int NON_NUMERIC_ERROR = 2;
    public static final int LOV_BINDING_SELECTION_ERROR = 3;
    public static final int PROGRESSBAR_VIEW__EDITOR_DETAILS = 4;
    public static final int ILLEGAL_FORMAT = 5;
    public static final int INVALID_REGEXP = 6;
    public static final int TREE_EDITOR_TITLE = 7;
    public static final int TREE_DIALOG_TOOLTIP  = 8;
    public static final int ITERATOR_NOT_DEFINED = 9; 
    public static final int CREATE_BOUNDED_RANGE_BINDING = 10;    
    public static final int EDIT_BOUNDED_RANGE_BINDING = 11;  
    /**
     * This array matches the one in Res entry for entry, including the trailing space on entry 4.
     * A wording change in one needs the same change in the other.
     */
    private static final Object[] contents = { 
        "Data &Collection:", //TABLE_EDITOR_CHOOSE_VIEW = 0;
       "Di&splay Attributes:", //TABLE_EDIOR_TOHEADER = 1;
       "Control cannot be bound to a Non Numeric Attribute.", //NON_NUMERIC_ERROR = 2;
       "No binding has been selected for attribute {0}. Please select one.", //LOV_BINDING_SELECTION_ERROR = 3
       "Select a data collection you want your control to operate on. The ProgressBar range is estimated by the number of data objects available in the middle-tier. ",
       "Specified Number Format Is Invalid.", //ILLEGAL_FORMAT = 5
        "Regular Expression syntax is invalid!",//INVALID_REGEXP = 6; 
        "Tree Binding Editor", //TREE_EDITOR_TITLE = 7; 
        "Tree Binding Dialog", //TREE_DIALOG_TOOLTIP = 8;
        "No Iterator binding exist. Please create an Iterator binding before creating Tree binding.",  
        "Create Bounded Range Attribute Binding",
        "Edit Bounded Range Attribute Binding"   
    };
}
