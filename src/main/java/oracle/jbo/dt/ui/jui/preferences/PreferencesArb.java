/*
 * Holds the ADF Swing preference UI strings as an array bundle in which each int constant is a
 * position in contents. The static resources field is loaded through BundleLoader with this
 * class's name and class loader. The static getString, getChar and getInteger helpers all read
 * from that shared instance, so a caller such as LibsPanel passes a constant like AVAIL_LIBS and
 * gets the entry at that position. Keys and entries must stay in step, because inserting a string
 * shifts every later key.
 */
package oracle.jbo.dt.ui.jui.preferences;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class PreferencesArb extends ArrayResourceBundle {
    /** The shared instance of this bundle.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(PreferencesArb.class.getName(),
                                                    PreferencesArb.class.getClassLoader());

    /** Keys to Strings.
     */
    public static final int BLANKLABEL = 0;
    /**
     * Keys run from 0 to CODEGEN_FIELDPREFS = 25 with no gaps, matching the 26 entries of
     * contents. For example, SUBSTITUTE_CLASSES = 5 selects the sixth entry, three literals joined
     * with + into one string; dropping a + would split that entry and push every later key off by
     * one.
     */
    public static final int NAVIGATIONBAR = 1;
    public static final int STATUSBAR = 2;
    public static final int TEXTFIELD = 3;
    public static final int TEXTAREA = 4;
    public static final int SUBSTITUTE_CLASSES = 5;
    public static final int EXAMPLE = 6;
    public static final int ADDITIONAL_IMPORT = 7;
    public static final int IMPORT_LABEL = 8;
    public static final int INVALID_PACK_MESSAGE = 9;
    public static final int AVAIL_LIBS = 10;
    public static final int SELECTED_LIBS = 11;
    public static final int DEFINE_LIBS = 12;
    public static final int PREFERENCES = 13;
    public static final int GEN_PREFS = 14;
    public static final int CLASS_DEFS = 15;
    public static final int ADD_IMPS = 16;
    public static final int ADD_LIBS = 17;
    public static final int CODEGEN_PREFS = 18;
    public static final int OPENUIEDITOR = 19;
    public static final int JUAPP_CONSTRUCTOR = 20;
    public static final int ONE_NAVBAR = 21;
    public static final int FIELD_DEFAULT = 22;
    /**
     * FILED_INDENT is index 23, the entry about labels followed by "*"; PreferencesArb_en and
     * PreferencesArb_ja declare the same name with the same value.
     */
    public static final int FILED_INDENT = 23;
    public static final int FIELD_BOLD = 24;
    public static final int CODEGEN_FIELDPREFS = 25;

    /**
     * Returns the shared instance of this bundle.
     * @return the shared instance of this bundle.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Hands the base class the array it reads entries from, returning the same static array on
     * every call.
     */
    protected Object[] getContents() {
        return contents;
    }

    public static String getString(int key) {
        // Looks up the key in the shared bundle held in resources, not in this object's own array,
        // so the text comes from whichever bundle BundleLoader returned for this class name.
        return resources.getStringImpl(key);
    }

    /**
     * Uses the same index scheme as getString, but every entry in contents is a String.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /** The localized strings, indexed by the keys above.
      */
    private static final Object[] contents =
    {
        "To edit a ADF Swing preferences category, select it from the tree control.",
        "&Navigation Bar",
        "&Status Bar",
        "&Text Field",
        "Text &Area ",
        "Provide the class names of the classes you want the ADF Swing " +
        "wizards to use instead of JUStatusBar, JUNavigationBar, or " +
        "JTextField.",
        "Example",
        "Enter custom packages you want the client wizards to add as import statements " +
        "to the generated code.\n" +
        "  For example: java.awt.BorderLayout",
        "Packages to import:",
        "Invalid Package Name",
        "A&vailable Libraries:",
        "&Selected Libraries:",
        "Specify libraries that you want the ADF Swing wizard to use when generating dataforms for your specific application.", 
        "ADF Swing ",
        "Code Generation",
        "Class Definitions",
        "Additional Imports",
        "Additional Libraries",
        "Specify the code generation settings you would like to enable for use by ADF Swing wizards.",
        "&Open UI Editor on Every Newly Generated Form/Data Panel",
        "&Generate Old-Style JUApplication Constructors",
        "&Create One Navigation Bar in Forms with Multiple Data Panels",
        "&No Identification Of Mandatory Fields",
        "Mandatory &Fields Are Identified With Labels Followed By \"*\"",
        "&Mandatory Fields Are Identified With BOLD Labels",
        "Specify the settings you would like to enable for display of mandatory field's labels.\n ",
    };

}
