package oracle.jbo.dt.ui.jui.preferences;

import oracle.ide.util.ArrayResourceBundle;

public final class PreferencesArb_ja extends ArrayResourceBundle {
    /**
     * Key values repeat those in PreferencesArb; a key added there needs the same number here and
     * a string at the same position in contents.
     */
    public static final int BLANKLABEL = 0;
    public static final int NAVIGATIONBAR = 1;
    public static final int STATUSBAR = 2;
    public static final int TEXTFIELD = 3;
    public static final int TEXTAREA = 4;
    public static final int SUBSTITUTE_CLASSES = 5;
    public static final int EXAMPLE = 6;
    public static final int ADDITIONAL_IMPORT = 7;
    public static final int IMPORT_LABEL = 8;
    /**
     * INVALID_PACK_MESSAGE is 9, so its entry is the tenth in contents, because counting starts at
     * BLANKLABEL = 0.
     */
    public static final int INVALID_PACK_MESSAGE = 9;
    public static final int AVAIL_LIBS = 10;
    public static final int SELECTED_LIBS = 11;
    public static final int DEFINE_LIBS = 12;
    public static final int PREFERENCES = 13;
    public static final int GEN_PREFS = 14;
    public static final int CLASS_DEFS = 15;
    public static final int ADD_IMPS = 16;
    /**
     * ADD_LIBS = 17 selects the eighteenth entry, the slot PreferencesAddin reads for the title of
     * the LibsPanel page.
     */
    public static final int ADD_LIBS = 17;
    public static final int CODEGEN_PREFS = 18;
    public static final int OPENUIEDITOR = 19;
    public static final int JUAPP_CONSTRUCTOR = 20;
    public static final int ONE_NAVBAR = 21;
    public static final int FIELD_DEFAULT = 22;
    public static final int FILED_INDENT = 23;
    public static final int FIELD_BOLD = 24;
    /**
     * CODEGEN_FIELDPREFS = 25 is the last key, so contents needs 26 entries for every key to
     * resolve.
     */
    public static final int CODEGEN_FIELDPREFS = 25;

    /**
     * Returns the same static array on every call, with no copy made.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The eighth entry is two literals joined with + into one string, so the count stays at 26.
     * The entry at index 13 keeps the same ASCII text, with its trailing space, as the base
     * bundle. The trailing comma and blank line after the last entry add no element.
     */
    private static final Object[] contents =
    {
        "ADF Swing\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u30fb\u30ab\u30c6\u30b4\u30ea\u3092\u7de8\u96c6\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u30ab\u30c6\u30b4\u30ea\u3092\u30c4\u30ea\u30fc\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u304b\u3089\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc(&N)",
        "\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30d0\u30fc(&S)",
        "\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9(&T)",
        "\u30c6\u30ad\u30b9\u30c8\u9818\u57df(&A) ",
        "ADF Swing\u30a6\u30a3\u30b6\u30fc\u30c9\u3067JUStatusBar\u3001JUNavigationBar\u307e\u305f\u306fJTextField\u306e\u304b\u308f\u308a\u306b\u4f7f\u7528\u3059\u308b\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        "\u4f8b",
        "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u3001\u751f\u6210\u3055\u308c\u308b\u30b3\u30fc\u30c9\u306bimport\u6587\u3068\u3057\u3066\u8ffd\u52a0\u3059\u308b\u30ab\u30b9\u30bf\u30e0\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n" +
        "  \u4f8b: java.awt.BorderLayout",
        "\u30a4\u30f3\u30dd\u30fc\u30c8\u3059\u308b\u30d1\u30c3\u30b1\u30fc\u30b8:",
        "\u7121\u52b9\u306a\u30d1\u30c3\u30b1\u30fc\u30b8\u540d",
        "\u4f7f\u7528\u53ef\u80fd\u306a\u30e9\u30a4\u30d6\u30e9\u30ea(&V):",
        "\u9078\u629e\u6e08\u306e\u30e9\u30a4\u30d6\u30e9\u30ea(&S):",
        "\u7279\u5b9a\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30c7\u30fc\u30bf\u30fb\u30d5\u30a9\u30fc\u30e0\u306e\u751f\u6210\u3067ADF Swing\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u4f7f\u7528\u3059\u308b\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
        "ADF Swing ",
        "\u30b3\u30fc\u30c9\u751f\u6210",
        "\u30af\u30e9\u30b9\u5b9a\u7fa9",
        "\u8ffd\u52a0\u30a4\u30f3\u30dd\u30fc\u30c8",
        "\u8ffd\u52a0\u30e9\u30a4\u30d6\u30e9\u30ea",
        "ADF Swing\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u4f7f\u7528\u3059\u308b\u30b3\u30fc\u30c9\u751f\u6210\u8a2d\u5b9a\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
        "\u65b0\u898f\u306b\u751f\u6210\u3055\u308c\u308b\u30d5\u30a9\u30fc\u30e0/\u30c7\u30fc\u30bf\u30fb\u30d1\u30cd\u30eb\u3054\u3068\u306bUI\u30a8\u30c7\u30a3\u30bf\u3092\u958b\u304f(&O)", 
        "\u53e4\u3044\u30b9\u30bf\u30a4\u30eb\u306eJUApplication\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf\u306e\u751f\u6210(&G)",
        "\u30d5\u30a9\u30fc\u30e0\u5185\u306e\u8907\u6570\u306e\u30c7\u30fc\u30bf\u30fb\u30d1\u30cd\u30eb\u3067\u5171\u901a\u306e\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30d0\u30fc\u306e\u4f5c\u6210(&C)", 
        "\u5fc5\u9808\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u306a\u3057(&N)",
        "\u5fc5\u9808\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u30e9\u30d9\u30eb\u306e\u672b\u5c3e\u306b\u8868\u793a\u3055\u308c\u308b*\u3067\u8b58\u5225(&F)",
        "\u5fc5\u9808\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u592a\u5b57\u306e\u30e9\u30d9\u30eb\u3067\u8b58\u5225(&M)",
        "\u5fc5\u9808\u30d5\u30a3\u30fc\u30eb\u30c9\u306e\u30e9\u30d9\u30eb\u3092\u8868\u793a\u3059\u308b\u5834\u5408\u306b\u6709\u52b9\u306b\u3059\u308b\u8a2d\u5b9a\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n ",

    };
}
