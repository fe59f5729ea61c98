/*
 * Supplies the English variant of the preference strings: an array bundle with the same 26 keys as
 * PreferencesArb and, entry for entry, the same text. The _en suffix follows
 * java.util.ResourceBundle naming for a locale variant of PreferencesArb.
 */
package oracle.jbo.dt.ui.jui.preferences;

import oracle.ide.util.ArrayResourceBundle;

public final class PreferencesArb_en extends ArrayResourceBundle {
    /**
     * These constants repeat the base class's key values, and keeping them equal keeps an index
     * valid across both bundles; for example, ADD_LIBS is 17 here and in PreferencesArb.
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
    public static final int INVALID_PACK_MESSAGE = 9;
    /**
     * Indexes 10 to 12 hold the three labels that LibsPanel reads for its shuttle control.
     */
    public static final int AVAIL_LIBS = 10;
    public static final int SELECTED_LIBS = 11;
    public static final int DEFINE_LIBS = 12;
    /**
     * Indexes 13 and 15 to 17 hold the titles PreferencesAddin gives the root page and its three
     * child pages.
     */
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
    public static final int FILED_INDENT = 23;
    public static final int FIELD_BOLD = 24;
    public static final int CODEGEN_FIELDPREFS = 25;

    /**
     * Returns this class's own array; unlike PreferencesArb it has no static lookup helpers, so
     * text is read through a bundle instance.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Entries must keep key order and count. The trailing comma after the last string adds no
     * element, so the array still ends at index 25, CODEGEN_FIELDPREFS.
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
