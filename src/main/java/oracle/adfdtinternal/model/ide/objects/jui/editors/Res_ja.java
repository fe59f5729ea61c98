/*
 * Supplies twelve strings written wholly as Unicode escapes, one for each index constant from 0 to
 * 11. The class name carries the ja locale suffix of Java resource bundle naming. Like Res_en, it
 * only overrides getContents and defines the same keys, so its array order must match Res.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle {

    /**
     * Returns the shared static array itself.
     */
    protected Object[] getContents() {
        return contents;
    }
    /**
     * These constants repeat those in Res and Res_en. They give positions in contents, so a key
     * here must point to the same message slot as in the other classes.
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
    private static final Object[] contents = {        
        "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
        "\u5c5e\u6027\u306e\u8868\u793a(&S):",
        "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306f\u3001\u6570\u5024\u4ee5\u5916\u306e\u5c5e\u6027\u306b\u306f\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3002",
        "\u5c5e\u6027{0}\u306b\u9078\u629e\u3055\u308c\u305f\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30d7\u30ed\u30b0\u30ec\u30b9\u30fb\u30d0\u30fc\u306e\u7bc4\u56f2\u306f\u3001\u4e2d\u9593\u5c64\u3067\u4f7f\u7528\u53ef\u80fd\u306a\u30c7\u30fc\u30bf\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u6570\u306b\u3088\u3063\u3066\u63a8\u5b9a\u3055\u308c\u307e\u3059\u3002\u0020",
        "\u6307\u5b9a\u3057\u305f\u6570\u5024\u66f8\u5f0f\u306f\u7121\u52b9\u3067\u3059\u3002",
        "\u6b63\u898f\u8868\u73fe\u69cb\u6587\u304c\u7121\u52b9\u3067\u3059\u3002",
        "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
        "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
        "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u524d\u306b\u3001\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3055\u308c\u305f\u7bc4\u56f2\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u4f5c\u6210",
        "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3055\u308c\u305f\u7bc4\u56f2\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u7de8\u96c6"  
    };
}
