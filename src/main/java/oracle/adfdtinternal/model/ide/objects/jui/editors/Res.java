/*
 * Holds the editor's English UI strings in an index-keyed array and offers static lookups on one
 * shared bundle. That bundle is loaded once, during class initialization, through BundleLoader,
 * using this class's name and class loader. Every static getter and format overload delegates to
 * the matching Impl method on that instance. The int constants are positions in contents. For
 * example, getString(TREE_EDITOR_TITLE) passes 7 and looks up the eighth entry.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {

    /**
     * Being static, this single lookup is shared by every caller of the static methods below.
     */
    private static final ArrayResourceBundle resources  = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

    public static final ArrayResourceBundle getInstance() {
        return resources;
    }
    /**
     * Returns the shared static array itself, not a copy.
     */
    protected Object[] getContents() {
        return contents;
    }
    /**
     * getChar, getInteger and the format overloads below follow the same pattern, forwarding the
     * key to the loaded bundle.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }
    /**
     * The overloads take an array or one to three arguments. Only LOV_BINDING_SELECTION_ERROR has
     * a placeholder, a single {0}, which fits the one-argument overload.
     */
    public static String format(int key, Object params[]) {
        return resources.formatImpl(key, params);
    }
    public static String format(int key, Object param) {
        return resources.formatImpl(key, param);
    }
    public static String format(int key, Object param0, Object param1) {
        return resources.formatImpl(key, param0, param1);
    }
    public static String format(int key, Object param0, Object param1, Object param2) {
        return resources.formatImpl(key, param0, param1, param2);
    }
    /**
     * Each constant must equal the position of its string in contents; inserting or removing an
     * entry shifts every later key.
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
     * Entries 4 and 9 to 11 have no index comment. Only their positions tie them to
     * PROGRESSBAR_VIEW__EDITOR_DETAILS, ITERATOR_NOT_DEFINED and the two bounded-range titles.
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
