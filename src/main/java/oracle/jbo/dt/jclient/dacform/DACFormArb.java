/*
 * Holds the form wizard's display strings in one table addressed by number and serves them through
 * static helpers. Each integer constant names a position in the contents array, and getContents
 * hands that array to the ArrayResourceBundle base, so lookups go by index rather than by string
 * key. The static resources field is a bundle obtained once from BundleLoader under this class's
 * name and class loader. getString, getChar, getInteger, the format overloads, getIcon and
 * getImage all delegate to that one bundle. Callers pass one of the constants, so every constant
 * and its array slot must stay in step.
 */
package oracle.jbo.dt.jclient.dacform;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Localizable strings for this package.
 * Do not modify the counts or order of messages.
 */
public final class DACFormArb extends ArrayResourceBundle {

    /**
     * Created once during class initialization and shared by every static helper below. The bundle
     * is requested by this class's fully qualified name together with its own class loader. The
     * cast narrows the result to ArrayResourceBundle. If the returned object were of another type,
     * the ClassCastException would be thrown from static initialization and would surface as an
     * ExceptionInInitializerError on first use of the class.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(DACFormArb.class.getName(), DACFormArb.class.getClassLoader());

    public static final int COMMAND_ADD_LABEL = 0;
    public static final int COMMAND_ADD_ALL_LABEL = 1;
    public static final int COMMAND_REMOVE_LABEL = 2;
    public static final int COMMAND_REMOVE_ALL_LABEL = 3;
    public static final int COMMAND_UP_LABEL = 4;
    public static final int COMMAND_DOWN_LABEL = 5;
    /**
     * TECH_NAME and TECH_DESCRIPTION hold a short name and a long description. Slot 6 is "ADF
     * Swing" and slot 7 is the full paragraph that follows it.
     */
    public static final int TECH_NAME = 6;
    public static final int TECH_DESCRIPTION = 7;
    public static final int WIZ_NAME = 8;
    public static final int DAC_PANEL_PROJECT_TYPE = 9;
    /**
     * GALLERY_ICON_GIF at 10 and WIZARD_ICON_GIF at 14 index entries that hold image file names
     * rather than display text, the kind of key that getIcon and getImage are given.
     */
    public static final int GALLERY_ICON_GIF = 10;
    public static final int ERR_TITLE = 11;
    public static final int MESSAGE_NO_PROJECT = 12;
    /**
     * FORM_WIZARD_NAME shares the text "Form" with DAC_PANEL_PROJECT_TYPE at 9, yet each keeps its
     * own slot, so either text can change without touching the other.
     */
    public static final int FORM_WIZARD_NAME = 13;
    public static final int WIZARD_ICON_GIF = 14;
    public static final int CHECKBOX_APPLET = 15;
    public static final int CHECKBOX_FRAME = 16;
    public static final int CHECKBOX_MASTER_DETAIL = 17;
    public static final int CHECKBOX_PANEL = 18;
    public static final int CHECKBOX_SINGLE_TABLE = 19;
    public static final int LABEL_CONTAINER_TYPE = 20;
    public static final int LABEL_TABLE_TYPE = 21;
    public static final int FORMTYPE_PANEL_NAME = 22;
    public static final int CHECKBOX_INTERNALFRAME = 23;
    public static final int SELECT_TEMPLATE = 24;
    public static final int MASTER_TEMPLATE = 25;
    public static final int DETAIL_TEMPLATE = 26;
    public static final int MASTER = 27;
    public static final int DETAIL = 28;
    public static final int FORMLAYOUT_PANEL_NAME = 29;
    public static final int NUMBER_OF_COLUMNS = 30;
    public static final int SELECT_APPMODULE = 31;
    public static final int DEFINE_CONNECTION = 32;
    public static final int FORMAPPMOD_PANEL_NAME = 33;
    public static final int SHOW_HIDDEN = 34;
    public static final int DETAIL_TITLE = 35;
    public static final int MASTER_DETAIL_TITLE = 36;
    public static final int FORMVIEWS_PANEL_NAME = 37;
    public static final int LABEL_DEFAULT_COLUMN_TOP = 38;
    public static final int LABEL_MASTER_COLUMN_TOP = 39;
    public static final int LABEL_DETAIL_COLUMN_TOP = 40;
    public static final int LABEL_AVAILABLE = 41;
    public static final int LABEL_SELECTED = 42;
    public static final int TITLE_COLUMN_PANEL = 43;
    /**
     * Name advisories and their labels alternate. Each *_ADVISORY constant at an even index from
     * 44 to 54 is followed by its field label at the next odd index; for example PACKAGE_ADVISORY
     * is 44 and PACKAGE_NAME is 45.
     */
    public static final int PACKAGE_ADVISORY = 44;
    public static final int PACKAGE_NAME = 45;
    public static final int FRAME_ADVISORY = 46;
    public static final int FRAME_NAME = 47;
    public static final int APPLET_ADVISORY = 48;
    public static final int APPLET_NAME = 49;
    public static final int LAYOUT_ADVISORY = 50;
    public static final int LAYOUT_NAME = 51;
    public static final int MASTER_ADVISORY = 52;
    public static final int MASTER_NAME = 53;
    public static final int DETAIL_ADVISORY = 54;
    public static final int DETAIL_NAME = 55;
    /**
     * Validation messages come in groups of a title followed by its detail messages. FRAME_ERROR
     * at 56 leads 57 to 59, MASTER_ERROR at 60 leads 61 to 63, and DETAIL_ERROR at 64 leads 65 and
     * 66, which cover an invalid definition and an existing file.
     */
    public static final int FRAME_ERROR = 56;
    public static final int FRAME_CLASSNAME_INVALID = 57;
    public static final int FRAME_CLASSPACKAGE_INVALID = 58;
    public static final int FRAME_EXISTS = 59;
    public static final int MASTER_ERROR = 60;
    public static final int LAYOUT_INVALID = 61;
    public static final int MASTER_INVALID = 62;
    public static final int MASTER_EXISTS = 63;
    public static final int DETAIL_ERROR = 64;
    public static final int DETAIL_INVALID = 65;
    public static final int DETAIL_EXISTS = 66;
    public static final int JUIFILENAMES_PANEL_NAME = 67;
    public static final int GENERATE_LOGIN = 68;
    public static final int GENERATE_MENU = 69;
    public static final int GENERATE_STATUSBAR = 70;
    public static final int USE_GENERATED_LOGIN = 71;
    public static final int SAME_FILE_NAME = 72;
    public static final int FRAME_FILENAME_INVALID = 73;
    public static final int FRAME_PACKNAME_INVALID = 74;
    public static final int FRAME_FILELENGTH_INVALID = 75;
    public static final int FRAME_PACKLENGTH_INVALID = 76;
    /**
     * DEPLOYMENT_MODE through WLPORT, 77 to 87, hold labels for connection and deployment choices.
     * HOSTNAME at 79 is marked optional in its text, while WLHOSTNAME at 86 is not.
     */
    public static final int DEPLOYMENT_MODE = 77;
    public static final int DEPLOYMENT_TYPE = 78;
    public static final int HOSTNAME = 79;
    public static final int IIOP_LABEL = 80;
    public static final int INCLUDE_LOGIN = 81;
    public static final int JDBC_LABEL = 82;
    public static final int JNDIPATH = 83;
    public static final int LOWERPANEL_LABEL = 84;
    public static final int TOPPANEL_LABEL = 85;
    public static final int WLHOSTNAME = 86;
    public static final int WLPORT = 87;
    public static final int WIZARD_TITLE = 88;
    /**
     * STEP1 through STEP6 take the consecutive values 89 to 94, so STEP1 plus 5 equals STEP6. The
     * four constants that follow them, 95 to 98, are likewise consecutive.
     */
    public static final int STEP1 = 89;
    public static final int STEP2 = 90;
    public static final int STEP3 = 91;
    public static final int STEP4 = 92;
    public static final int STEP5 = 93;
    public static final int STEP6 = 94;
    public static final int ORACLE_L_F_STEP1 = 95;
    public static final int ORACLE_L_F_STEP2 = 96;
    public static final int ORACLE_L_F_STEP3 = 97;
    public static final int ORACLE_L_F_STEP4 = 98;
    public static final int FINISH_LABEL = 99;
    public static final int TOP_LABEL = 100;
    /**
     * The descriptions from 101 to 107 each describe one generated component. Entries 101 and 102
     * are the only entries in the table that embed a \n, which splits their text over two lines.
     */
    public static final int FRAME_DESC = 101;
    public static final int APPLET_DESC = 102;
    public static final int LAYOUT_DESC = 103;
    public static final int MASTER_DESC = 104;
    public static final int DETAIL_DESC = 105;
    public static final int MASTERONLY_DESC = 106;
    public static final int LOGIN_DESC = 107;
    public static final int JUIATTR_PANEL_NAME = 108;
    public static final int JUIATTR_PANEL_NAME_DETAIL = 109;
    public static final int JUIMASTERATT_PANEL_NAME = 110;
    public static final int JUIDETAILATT_PANEL_NAME = 111;
    public static final int PANEL_LY_COMMENT = 112;
    public static final int SCROLLERS_COMMENT = 113;
    public static final int BC4J_BINDING = 114;
    public static final int MASTERPANEL_COMMENT = 115;
    public static final int DETAILPANEL_COMMENT = 116;
    public static final int DEFAULT_CONSTRUCTOR_FRAME = 117;
    public static final int INNERPANEL_COMMENT = 118;
    public static final int INNERPANEL_LAYOUT_COMMENT = 119;
    public static final int LAYOUTPANEL_COMMENT = 120;
    public static final int APP_OBJ_COMMENT = 121;
    public static final int CONSTRUCTOR_WITH_APP = 122;
    public static final int CONSTRUCTOR_LAZY_EXEC = 123;
    public static final int CONSTRUCTOR_PANEL_BINDING = 124;
    public static final int FRAME_LAYOUT_COMMENT = 125;
    public static final int RUNNABLE_COMMENT = 126;
    public static final int BOOTSTRAP_COMMENT = 127;
    public static final int RUN_COMMENT = 128;
    public static final int STATUSBAR_COMMENT = 129;
    public static final int DEFAULT_CONSTRUCTOR_LY_PANEL = 130;
    public static final int DEFAULT_CONSTRUCTOR_PANEL = 131;
    public static final int JBINIT_COMMENT = 132;
    public static final int JUPANEL_IMPL_COMMENT = 133;
    public static final int MENU_COMMENT = 134;
    public static final int ABOUT_MESSAGE = 135;
    public static final int ABOUT_TITLE = 136;
    /**
     * MENU_FILE through MENU_ABOUT are fifteen consecutive menu captions, 137 to 151. They run in
     * the order the texts suggest for a File, Database and Help menu.
     */
    public static final int MENU_FILE = 137;
    public static final int MENU_EXIT = 138;
    public static final int MENU_DATABASE = 139;
    public static final int MENU_FIRST = 140;
    public static final int MENU_PREVIOUS = 141;
    public static final int MENU_NEXT = 142;
    public static final int MENU_LAST = 143;
    public static final int MENU_INSERT = 144;
    public static final int MENU_DELETE = 145;
    public static final int MENU_COMMIT = 146;
    public static final int MENU_ROLLBACK = 147;
    public static final int MENU_QUERY = 148;
    public static final int MENU_EXECUTE = 149;
    public static final int MENU_HELP = 150;
    public static final int MENU_ABOUT = 151;
    public static final int OUTERPANEL_LY_COMMENT = 152;
    public static final int INPUTPANEL_LY_COMMENT = 153;
    public static final int USERNAME_COMMENT = 154;
    public static final int PASSWORD_COMMENT = 155;
    public static final int ERRORMESSAGE_COMMENT = 156;
    public static final int PARENTFRAME_COMMENT = 157;
    public static final int DIALOGBUTTONS_COMMENT = 158;
    public static final int OK = 159;
    public static final int CANCEL = 160;
    public static final int OKPRESSED_COMMENT = 161;
    public static final int DEFAULT_CONSTRUCTOR = 162;
    public static final int FRAME_CONSTRUCTOR = 163;
    public static final int USERNAME_LABEL_COMMENT = 164;
    public static final int PASSWORD_LABEL_COMMENT = 165;
    public static final int INITIALCOMPS_COMMENT = 166;
    public static final int LOGIN_CANCELLED = 167;
    public static final int TOPPANEL = 168;
    public static final int DESIGNTIME_PDEF = 169;
    public static final int NAVBAR_COMMENT = 170;
    /**
     * COMMIT_BUTTON and ROLLBACK_BUTTON repeat the text of MENU_COMMIT at 146 and MENU_ROLLBACK at
     * 147, but in separate slots. Code that wants the button caption must use 171 or 172 rather
     * than the menu index, even though both currently read the same.
     */
    public static final int COMMIT_BUTTON = 171;
    public static final int ROLLBACK_BUTTON = 172;
    public static final int CLOSE_TRANSACTION = 173;
    public static final int TRANSACTION_OPEN = 174;
    /**
     * ALREADY_EXISTS points at the only entry with a {0} placeholder. It pairs with format and one
     * argument, as in format(ALREADY_EXISTS, name).
     */
    public static final int ALREADY_EXISTS = 175;
    public static final int USERNAME_TOOLTIP = 176;
    public static final int USERNAME_LABEL = 177;
    public static final int PASSWORD_TOOLTIP = 178;
    public static final int PASSWORD_LABEL = 179;
    public static final int LOGIN_TITLE = 180;
    /**
     * INCORRECT is the last index, 181, which matches the final element of contents. A new message
     * would take the next index, 182, with its entry appended at the end of the array.
     */
    public static final int INCORRECT = 181;

    /**
     * Returns the single bundle held in resources, the same object on every call. It serves
     * callers that need the ArrayResourceBundle itself rather than the static helpers.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Supplies the base class with the table it indexes into: the entry at position n is the value
     * for key n. The array itself is returned, not a copy.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Each helper forwards the key unchanged to the shared bundle's matching Impl method. For
     * example, getString(OK) asks for slot 159, whose entry is "OK".
     */
    public static String getString(int key) { return resources.getStringImpl(key); }
    public static char getChar(int key) { return resources.getCharImpl(key); }
    public static Integer getInteger(int key) { return resources.getIntegerImpl(key); }


    private static final Object[] contents = {
        
        /* 0 */
        "add",
        
        /* 1 */
        "addAll",
        
        /* 2 */
        "remove",
        
        /* 3 */
        "removeAll",
        
        /* 4 */
        "up",
        
        /* 5 */
        "down",
        
        /* 6 */
        "ADF Swing",
        
        /* 7 */
        "ADF Swing is the data binding API provided by Oracle Application Development Framework (Oracle ADF) for Swing controls. User interface developers use ADF Swing and Oracle ADF to create interactive Java forms based on the standard Swing toolkit with no loss in performance to their applications.",
        
        /* 8 */
        "ADF Swing Form wizard.",
        
        /* 9 */
        "Form",
        
        /* 10 */
        "dac_form.png",
        
        /* 11 */
        "Application Error",
        
        /* 12 */
        "This wizard requires a project",
        
        /* 13 */
        "Form",
        
        /* 14 */
        "DataPageWizard.gif",
        
        /* 15 */
        "&Applet (An applet may be used within a web browser.)",
        
        /* 16 */
        "&Form (A form is a top-level window.)",
        
        /* 17 */
        "&Master-Detail Tables",
        
        /* 18 */
        "&Panel (A panel may be embedded in another container.)",
        
        /* 19 */
        "&Single Table",
        
        /* 20 */
        "How do you want to implement the form?",
        
        /* 21 */
        "What kind of form do you want to create?",
        
        /* 22 */
        "Form Types",
        
        /* 23 */
        "&Create MDI Form",
        
        /* 24 */
        "&Select a template:",
        
        /* 25 */
        "Select a &Master template:",
        
        /* 26 */
        "Select a &Detail template:",
        
        /* 27 */
        "&Master",
        
        /* 28 */
        "&Detail",
        
        /* 29 */
        "Form Layout",
        
        /* 30 */
        "Number of col&umns:",
        
        /* 31 */
        "Select an Application Module",
        
        /* 32 */
        "Define a Connection",
        
        /* 33 */
        "Data Model",
        
        /* 34 */
        "&Show hidden attributes",
        
        /* 35 */
        "Select a &view object:",
        
        /* 36 */
        "Select a master and a detail view object:",
        
        /* 37 */
        "Panel View",
        
        /* 38 */
        "Select the view object attributes from:",
        
        /* 39 */
        "Select the master view object attributes from:",
        
        /* 40 */
        "Select the detail view object attributes from:",
        
        /* 41 */
        "A&vailable attributes:",
        
        /* 42 */
        "&Selected attributes:",
        
        /* 43 */
        "Attributes",
        
        /* 44 */
        "Define the package name used by all the classes.",
        
        /* 45 */
        "&Package Name:",
        
        /* 46 */
        "Define the name of the 'form' java class.",
        
        /* 47 */
        "&Form Name:",
        
        /* 48 */
        "Define the name of the 'applet' java class.",
        
        /* 49 */
        "&Applet name:",
        
        /* 50 */
        "Define the name of the 'master-detail' panel java class.",
        
        /* 51 */
        "Mas&ter-Detail panel name:",
        
        /* 52 */
        "Define the name of the 'master' java class.",
        
        /* 53 */
        "&Master panel name:",
        
        /* 54 */
        "Define the name of the 'detail' java class.",
        
        /* 55 */
        "&Detail panel name:",
        
        /* 56 */
        "Form error",
        
        /* 57 */
        "File definition for form is not valid",
        
        /* 58 */
        "Package name for form is not valid",
        
        /* 59 */
        "File for form already exists",
        
        /* 60 */
        "Master error",
        
        /* 61 */
        "File definition for Layout is not valid",
        
        /* 62 */
        "File definition for master is not valid",
        
        /* 63 */
        "File for master already exists",
        
        /* 64 */
        "Detail error",
        
        /* 65 */
        "File definition for detail is not valid",
        
        /* 66 */
        "File for detail already exists",
        
        /* 67 */
        "File Names",
        
        /* 68 */
        "Generate a &Login Dialog",
        
        /* 69 */
        "&Generate a Menu Bar",
        
        /* 70 */
        "Generate a &Status Bar",
        
        /* 71 */
        "Use the existing &login dialog",
        
        /* 72 */
        "Cannot create two files with the same name.",
        
        /* 73 */
        "Class Name Cannot Be Blank",
        
        /* 74 */
        "Package Name Cannot Be Blank",
        
        /* 75 */
        "Class Name Length Is Invalid",
        
        /* 76 */
        "Package Name Length Is Invalid",
        
        /* 77 */
        "Deployment Mode",
        
        /* 78 */
        "Deployment Type",
        
        /* 79 */
        "Host name (optional)",
        
        /* 80 */
        "IIOP connection",
        
        /* 81 */
        "Include the login dialog",
        
        /* 82 */
        "JDBC connection",
        
        /* 83 */
        "JNDI path",
        
        /* 84 */
        "What are the application module deployment definition parameters?",
        
        /* 85 */
        "Select an application module deployment definition:",
        
        /* 86 */
        "Host name",
        
        /* 87 */
        "Port",
        
        /* 88 */
        "Create ADF Swing Form",
        
        /* 89 */
        "Single table / master-detail definition.",
        
        /* 90 */
        "What form generation templates to use.",
        
        /* 91 */
        "Select the client data model.",
        
        /* 92 */
        "Select the view objects.",
        
        /* 93 */
        "Select the attributes.",
        
        /* 94 */
        "Provide the names of all the generated components.",
        
        /* 95 */
        "Table definition and form template",
        
        /* 96 */
        "Client data model definition",
        
        /* 97 */
        "View objects and attribute selection",
        
        /* 98 */
        "Names of the generated components",
        
        /* 99 */
        "Finish",
        
        /* 100 */
        "This wizard will create the following components",
        
        /* 101 */
        "This Form contains the bootstrap code.\nIt also provides the status bar and the menu.",
        
        /* 102 */
        "This applet contains the bootstrap code.\nIt also provides the status bar",
        
        /* 103 */
        "This is the master-detail panel providing the MD relationship",
        
        /* 104 */
        "This is the panel providing the master data in the MD relationship.",
        
        /* 105 */
        "This is the panel providing the detail data in the MD relationship.",
        
        /* 106 */
        "This is the panel providing the data.",
        
        /* 107 */
        "A generated implementation of the login dialog.",
        
        /* 108 */
        "Attribute Selection",
        
        /* 109 */
        "Attribute Selection (Details)",
        
        /* 110 */
        "Master Attributes",
        
        /* 111 */
        "Detail Attributes",
        
        /* 112 */
        "Panel layout",
        
        /* 113 */
        "The scrollers",
        
        /* 114 */
        "Panel binding definition used by design time",
        
        /* 115 */
        "The master panel definition",
        
        /* 116 */
        "The detail panel definition",
        
        /* 117 */
        "The default constructor for form",
        
        /* 118 */
        "inner panel definition",
        
        /* 119 */
        "inner panel layout",
        
        /* 120 */
        "data panel definition",
        
        /* 121 */
        "application object",
        
        /* 122 */
        "Constructor that takes the application object",
        
        /* 123 */
        "Constructor that allows lazy execute of binding",
        
        /* 124 */
        "Constructor that takes the panel binding",
        
        /* 125 */
        "form layout",
        
        /* 126 */
        "to make the class runnable",
        
        /* 127 */
        "bootstrap application",
        
        /* 128 */
        "run this form",
        
        /* 129 */
        "The status bar",
        
        /* 130 */
        "The default constructor for master-detail panel",
        
        /* 131 */
        "The default constructor for panel",
        
        /* 132 */
        "the JbInit method",
        
        /* 133 */
        "JUPanel implementation",
        
        /* 134 */
        "menu definitions",
        
        /* 135 */
        "about message",
        
        /* 136 */
        "about title",
        
        /* 137 */
        "&File",
        
        /* 138 */
        "E&xit",
        
        /* 139 */
        "&Database",
        
        /* 140 */
        "&First",
        
        /* 141 */
        "&Previous",
        
        /* 142 */
        "&Next",
        
        /* 143 */
        "&Last",
        
        /* 144 */
        "&Insert",
        
        /* 145 */
        "&Delete",
        
        /* 146 */
        "&Commit",
        
        /* 147 */
        "&Rollback",
        
        /* 148 */
        "&Query Mode",
        
        /* 149 */
        "&Execute Query",
        
        /* 150 */
        "&Help",
        
        /* 151 */
        "&About",
        
        /* 152 */
        "Layout used by the outer panel",
        
        /* 153 */
        "Layout used by the input panel",
        
        /* 154 */
        "Fields for the user name",
        
        /* 155 */
        "Fields for the password",
        
        /* 156 */
        "Error message",
        
        /* 157 */
        "Parent form",
        
        /* 158 */
        "Dialog buttons",
        
        /* 159 */
        "OK",
        
        /* 160 */
        "Cancel",
        
        /* 161 */
        "OK pressed flag",
        
        /* 162 */
        "The default constructor ",
        
        /* 163 */
        "Constructor taking a parent Form as parameter",
        
        /* 164 */
        "User name",
        
        /* 165 */
        "Password",
        
        /* 166 */
        "Provide initial connection components here (if required)",
        
        /* 167 */
        "Login Cancelled",
        
        /* 168 */
        "The form's top panel",
        
        /* 169 */
        "panel definition used in design time",
        
        /* 170 */
        "Navigation bar",
        
        /* 171 */
        "&Commit",
        
        /* 172 */
        "&Rollback",
        
        /* 173 */
        "How do you want to close the transaction?",
        
        /* 174 */
        "Transaction open",
        
        /* 175 */
        "A file named {0}.java already exists.",
        
        /* 176 */
        "The username",
        
        /* 177 */
        "User name :",
        
        /* 178 */
        "Password used for authentication",
        
        /* 179 */
        "Password :",
        
        /* 180 */
        "Login",
        
        /* 181 */
        "Incorrect user name/password combination",
    };


  /**
   * Fills the indexed message with an argument array through the bundle's formatImpl. The
   * fixed-arity overloads below do the same for one, two or three arguments.
   */
  public static String format(int index, Object[] params) {
    return resources.formatImpl(index, params);
  }
  /**
   * The one-argument form fits a message with a single placeholder, such as slot 175.
   */
  public static String format(int index, Object param1) {
    return resources.formatImpl(index, param1);
  }
  /**
   * The two- and three-argument forms pass their parameters straight to the matching formatImpl
   * overload, without building an array here.
   */
  public static String format(int index, Object param1, Object param2) {
    return resources.formatImpl(index, param1, param2);
  }
  public static String format(int index, Object param1, Object param2, Object param3) {
    return resources.formatImpl(index, param1, param2, param3);
  }
  /**
   * Resolves an icon from the entry at key through getIconImpl. In this table, the image file
   * names sit at GALLERY_ICON_GIF and WIZARD_ICON_GIF.
   */
  public static Icon getIcon(int key) { return resources.getIconImpl(key); }

  /**
   * Does the same lookup as getIcon, but returns an AWT Image obtained from getImageImpl.
   */
  public static Image getImage(int key) { return resources.getImageImpl(key); }
}
