/*
 * Holds the display-text table for the ja locale of this bundle family, in the form the
 * ArrayResourceBundle base class receives it through getContents. The table is the static contents
 * array, where element n is the text for the public int constant whose value is n. The constants
 * run from 0 to 181 with no gaps, so the constants and the array order must always change
 * together. Most entries are Unicode-escaped text, often split across several literals joined with
 * +. A few entries are plain ASCII, such as the command words at the start and two image file
 * names.
 */
package oracle.jbo.dt.jclient.dacform;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can override getContents or change the table. The class keeps no
 * instance fields, so every instance hands out the same static array.
 */
public final class DACFormArb_ja extends ArrayResourceBundle 
{
  /**
   * Values 0 to 5 index plain lowercase ASCII words rather than escaped text. For example,
   * COMMAND_UP_LABEL is 4, so a lookup at that position returns the fifth element, "up", and
   * COMMAND_DOWN_LABEL at 5 returns "down".
   */
  public static final int COMMAND_ADD_LABEL               = 0;
  public static final int COMMAND_ADD_ALL_LABEL           = 1;
  public static final int COMMAND_REMOVE_LABEL            = 2;
  public static final int COMMAND_REMOVE_ALL_LABEL        = 3;
  public static final int COMMAND_UP_LABEL                = 4;
  public static final int COMMAND_DOWN_LABEL              = 5;
  public static final int TECH_NAME                       = 6;
  /**
   * The TECH_DESCRIPTION entry is built from many adjacent string literals joined with +. The
   * compiler folds these constant pieces into one String, so the whole run is a single element at
   * index 7, and WIZ_NAME still lands at 8.
   */
  public static final int TECH_DESCRIPTION                = 7;
  public static final int WIZ_NAME                        = 8;
  public static final int DAC_PANEL_PROJECT_TYPE          = 9;
  /**
   * GALLERY_ICON_GIF at 10 holds the file name dac_form.png, and WIZARD_ICON_GIF at 14 holds
   * DataPageWizard.gif. Both are stored as plain ASCII rather than escaped text, and a lookup
   * returns them unchanged.
   */
  public static final int GALLERY_ICON_GIF                = 10;
  public static final int ERR_TITLE                       = 11;
  /**
   * MESSAGE_NO_PROJECT's entry is two literals joined by +. The spaces after the second literal's
   * closing quote lie outside the string, so they add nothing to the value.
   */
  public static final int MESSAGE_NO_PROJECT              = 12;
  public static final int FORM_WIZARD_NAME                = 13;
  public static final int WIZARD_ICON_GIF                 = 14;
  /**
   * The entries for values 15 to 19 each end with a parenthesised ampersand-letter group: (&A),
   * (&F), (&M), (&P) and (&S). The group is part of the stored string, so whatever displays the
   * text receives the ampersand and letter exactly as written here.
   */
  public static final int CHECKBOX_APPLET                 = 15;
  public static final int CHECKBOX_FRAME                  = 16;
  public static final int CHECKBOX_MASTER_DETAIL          = 17;
  public static final int CHECKBOX_PANEL                  = 18;
  public static final int CHECKBOX_SINGLE_TABLE           = 19;
  /**
   * LABEL_CONTAINER_TYPE and LABEL_TABLE_TYPE are each stored as a single literal. Each sits at
   * the position its value names, 20 and 21, directly after the five checkbox entries.
   */
  public static final int LABEL_CONTAINER_TYPE            = 20;
  public static final int LABEL_TABLE_TYPE                = 21;
  public static final int FORMTYPE_PANEL_NAME             = 22;
  public static final int CHECKBOX_INTERNALFRAME          = 23;
  /**
   * SELECT_TEMPLATE, MASTER_TEMPLATE and DETAIL_TEMPLATE (24 to 26) end with an ampersand-letter
   * group followed by a colon, as in (&S):. MASTER and DETAIL at 27 and 28 end at the group with
   * no colon.
   */
  public static final int SELECT_TEMPLATE                 = 24;
  public static final int MASTER_TEMPLATE                 = 25;
  public static final int DETAIL_TEMPLATE                 = 26;
  public static final int MASTER                          = 27;
  public static final int DETAIL                          = 28;
  public static final int FORMLAYOUT_PANEL_NAME           = 29;
  /**
   * NUMBER_OF_COLUMNS at 30 ends with (&U): in the same label-with-colon pattern as the template
   * selectors.
   */
  public static final int NUMBER_OF_COLUMNS               = 30;
  public static final int SELECT_APPMODULE                = 31;
  public static final int DEFINE_CONNECTION               = 32;
  public static final int FORMAPPMOD_PANEL_NAME           = 33;
  /**
   * SHOW_HIDDEN at 34 ends with (&S), and DETAIL_TITLE at 35 ends with (&V):. MASTER_DETAIL_TITLE
   * at 36 is four literals whose last piece is a lone colon; it still counts as one element.
   */
  public static final int SHOW_HIDDEN                     = 34;
  public static final int DETAIL_TITLE                    = 35;
  public static final int MASTER_DETAIL_TITLE             = 36;
  public static final int FORMVIEWS_PANEL_NAME            = 37;
  /**
   * LABEL_MASTER_COLUMN_TOP and LABEL_DETAIL_COLUMN_TOP (39 and 40) are each three literals ending
   * in a lone ":". Because the + joins them at compile time, they take exactly one index each.
   * LABEL_DEFAULT_COLUMN_TOP at 38 is two literals.
   */
  public static final int LABEL_DEFAULT_COLUMN_TOP        = 38;
  public static final int LABEL_MASTER_COLUMN_TOP         = 39;
  public static final int LABEL_DETAIL_COLUMN_TOP         = 40;
  public static final int LABEL_AVAILABLE                 = 41;
  public static final int LABEL_SELECTED                  = 42;
  public static final int TITLE_COLUMN_PANEL              = 43;
  /**
   * Values 44 to 55 alternate in pairs: an *_ADVISORY entry at an even index is followed by its
   * *_NAME entry at the next odd index. So PACKAGE is 44 and 45, FRAME 46 and 47, APPLET 48 and
   * 49, LAYOUT 50 and 51, MASTER 52 and 53, and DETAIL 54 and 55.
   */
  public static final int PACKAGE_ADVISORY                = 44;
  public static final int PACKAGE_NAME                    = 45;
  /**
   * The FRAME, APPLET, LAYOUT, MASTER and DETAIL advisory entries contain literal single-quote
   * characters. Read directly from the bundle, the quotes come back unchanged. Passed as a pattern
   * to java.text.MessageFormat, they would be treated as quoting marks and not appear in the
   * output.
   */
  public static final int FRAME_ADVISORY                  = 46;
  public static final int FRAME_NAME                      = 47;
  public static final int APPLET_ADVISORY                 = 48;
  public static final int APPLET_NAME                     = 49;
  public static final int LAYOUT_ADVISORY                 = 50;
  public static final int LAYOUT_NAME                     = 51;
  public static final int MASTER_ADVISORY                 = 52;
  public static final int MASTER_NAME                     = 53;
  /**
   * The DETAIL_ADVISORY entry carries its trailing comment on its second literal line rather than
   * its first. Its index is still 54, because only the commas between elements decide positions,
   * not where comments sit.
   */
  public static final int DETAIL_ADVISORY                 = 54;
  public static final int DETAIL_NAME                     = 55;
  /**
   * Values 56 to 66 come in three runs: FRAME_ERROR then three FRAME entries, MASTER_ERROR then
   * three MASTER entries, and DETAIL_ERROR then two DETAIL entries. The blank line before
   * DETAIL_ERROR's entry in the array adds no element, so DETAIL_ERROR is still 64.
   */
  public static final int FRAME_ERROR                     = 56;
  public static final int FRAME_CLASSNAME_INVALID         = 57;
  public static final int FRAME_CLASSPACKAGE_INVALID      = 58;
  public static final int FRAME_EXISTS                    = 59;
  public static final int MASTER_ERROR                    = 60;
  public static final int LAYOUT_INVALID                  = 61;
  public static final int MASTER_INVALID                  = 62;
  public static final int MASTER_EXISTS                   = 63;
  public static final int DETAIL_ERROR                    = 64;
  public static final int DETAIL_INVALID                  = 65;
  public static final int DETAIL_EXISTS                   = 66;
  /**
   * JUIFILENAMES_PANEL_NAME at 67 is followed by a blank line in the array. GENERATE_LOGIN
   * continues at 68 because blank lines do not count as elements.
   */
  public static final int JUIFILENAMES_PANEL_NAME         = 67;
  /**
   * GENERATE_LOGIN, GENERATE_MENU, GENERATE_STATUSBAR and USE_GENERATED_LOGIN (68 to 71) end with
   * ampersand-letter groups: (&L), (&G), (&S) and (&L). Two of these entries use the same letter.
   */
  public static final int GENERATE_LOGIN                  = 68;
  public static final int GENERATE_MENU                   = 69;
  public static final int GENERATE_STATUSBAR              = 70;
  public static final int USE_GENERATED_LOGIN             = 71;
  public static final int SAME_FILE_NAME                  = 72;
  /**
   * FRAME_FILENAME_INVALID through FRAME_PACKLENGTH_INVALID occupy 73 to 76, directly after
   * SAME_FILE_NAME at 72. The first two are two-literal entries, and the last two are single
   * literals.
   */
  public static final int FRAME_FILENAME_INVALID          = 73;
  public static final int FRAME_PACKNAME_INVALID          = 74;
  public static final int FRAME_FILELENGTH_INVALID        = 75;
  public static final int FRAME_PACKLENGTH_INVALID        = 76;  
  /**
   * Values 77 to 87 close the first block. IIOP_LABEL and JDBC_LABEL start with ASCII letters
   * followed by escaped text. INCLUDE_LOGIN, LOWERPANEL_LABEL and TOPPANEL_LABEL put their
   * trailing comment after their last literal. TOPPANEL_LABEL's uneven indentation has no effect
   * on its value or position.
   */
  public static final int DEPLOYMENT_MODE                 = 77;  
  public static final int DEPLOYMENT_TYPE                 = 78;
  public static final int HOSTNAME                        = 79;
  public static final int IIOP_LABEL                      = 80;
  public static final int INCLUDE_LOGIN                   = 81;
  public static final int JDBC_LABEL                      = 82;
  public static final int JNDIPATH                        = 83;
  public static final int LOWERPANEL_LABEL                = 84;
  public static final int TOPPANEL_LABEL                  = 85;
  public static final int WLHOSTNAME                      = 86;
  public static final int WLPORT                          = 87;  

  /**
   * The blank line above separates declarations only, and WIZARD_TITLE continues at 88 right after
   * WLPORT at 87. In the array, the deeper indentation of entries from here on likewise changes
   * nothing.
   */
  public static final int WIZARD_TITLE                   = 88;
  /**
   * STEP1 to STEP6 (89 to 94) and ORACLE_L_F_STEP1 to ORACLE_L_F_STEP4 (95 to 98) form two
   * consecutive runs of six and four entries. Each entry is two literals joined by +, except
   * STEP5, which is one literal, and STEP6, which is three.
   */
  public static final int STEP1                           = 89;
  public static final int STEP2                           = 90;
  public static final int STEP3                           = 91;
  public static final int STEP4                           = 92;
  public static final int STEP5                           = 93;
  public static final int STEP6                           = 94;
  public static final int ORACLE_L_F_STEP1                = 95;
  public static final int ORACLE_L_F_STEP2                = 96;
  public static final int ORACLE_L_F_STEP3                = 97;
  public static final int ORACLE_L_F_STEP4                = 98;
  /**
   * FINISH_LABEL at 99 is a single short literal, and TOP_LABEL at 100 is three literals folded
   * into one element.
   */
  public static final int FINISH_LABEL                    = 99; 
  public static final int TOP_LABEL                       = 100;
  /**
   * FRAME_DESC at 101 and APPLET_DESC at 102 each contain an escaped newline (\n) inside the text.
   * The returned String therefore holds a line break between its two sentences.
   */
  public static final int FRAME_DESC                      = 101;
  public static final int APPLET_DESC                     = 102;
  public static final int LAYOUT_DESC                     = 103;
  /**
   * MASTER_DESC, DETAIL_DESC, MASTERONLY_DESC and LOGIN_DESC occupy 104 to 107 in that order.
   * LAYOUT_DESC at 103 comes just before them.
   */
  public static final int MASTER_DESC                     = 104;
  public static final int DETAIL_DESC                     = 105;
  public static final int MASTERONLY_DESC                 = 106;
  public static final int LOGIN_DESC                      = 107;

  /**
   * The blank line above again leaves numbering unbroken: JUIATTR_PANEL_NAME is 108, immediately
   * after LOGIN_DESC at 107. Values 108 to 111 are each stored as a single literal.
   */
  public static final int JUIATTR_PANEL_NAME             = 108;
  public static final int JUIATTR_PANEL_NAME_DETAIL      = 109;
  public static final int JUIMASTERATT_PANEL_NAME        = 110;
  public static final int JUIDETAILATT_PANEL_NAME        = 111;

  /**
   * Values 112 to 133 continue without gaps. Several entries here, such as BC4J_BINDING,
   * CONSTRUCTOR_WITH_APP and CONSTRUCTOR_LAZY_EXEC, are two or three literals with irregular
   * continuation indentation. Each still counts as one element.
   */
  public static final int PANEL_LY_COMMENT               = 112;
  public static final int SCROLLERS_COMMENT              = 113;
  public static final int BC4J_BINDING                   = 114;
  public static final int MASTERPANEL_COMMENT            = 115;
  public static final int DETAILPANEL_COMMENT            = 116;
  public static final int DEFAULT_CONSTRUCTOR_FRAME      = 117;
  public static final int INNERPANEL_COMMENT             = 118;
  public static final int INNERPANEL_LAYOUT_COMMENT      = 119;
  public static final int LAYOUTPANEL_COMMENT            = 120;
  public static final int APP_OBJ_COMMENT                = 121;
  public static final int CONSTRUCTOR_WITH_APP           = 122;
  public static final int CONSTRUCTOR_LAZY_EXEC          = 123;
  public static final int CONSTRUCTOR_PANEL_BINDING      = 124;
  public static final int FRAME_LAYOUT_COMMENT           = 125;
  public static final int RUNNABLE_COMMENT               = 126;
  public static final int BOOTSTRAP_COMMENT              = 127;
  public static final int RUN_COMMENT                    = 128;
  public static final int STATUSBAR_COMMENT              = 129;
  public static final int DEFAULT_CONSTRUCTOR_LY_PANEL   = 130;
  public static final int DEFAULT_CONSTRUCTOR_PANEL      = 131;
  /**
   * JBINIT_COMMENT at 132 and JUPANEL_IMPL_COMMENT at 133 begin with the ASCII words JbInit and
   * JUPanel, followed by escaped text in the same string.
   */
  public static final int JBINIT_COMMENT                 = 132;
  public static final int JUPANEL_IMPL_COMMENT           = 133;
  public static final int MENU_COMMENT                   = 134;
  /**
   * ABOUT_MESSAGE at 135 and ABOUT_TITLE at 136 sit between MENU_COMMENT at 134 and the run of
   * MENU_ entries that starts at 137.
   */
  public static final int ABOUT_MESSAGE                  = 135;
  public static final int ABOUT_TITLE                    = 136;
  /**
   * All fifteen MENU_ values, 137 to 151, end with an ampersand-letter group, from (&F) for
   * MENU_FILE to (&A) for MENU_ABOUT. Some letters repeat within the run; for example, MENU_FILE
   * and MENU_FIRST both use (&F).
   */
  public static final int MENU_FILE                      = 137;
  public static final int MENU_EXIT                      = 138;
  public static final int MENU_DATABASE                  = 139;
  public static final int MENU_FIRST                     = 140;
  public static final int MENU_PREVIOUS                  = 141;
  public static final int MENU_NEXT                      = 142;
  public static final int MENU_LAST                      = 143;
  public static final int MENU_INSERT                    = 144;
  public static final int MENU_DELETE                    = 145;
  /**
   * MENU_COMMIT at 146 and MENU_ROLLBACK at 147 hold the same strings as COMMIT_BUTTON at 171 and
   * ROLLBACK_BUTTON at 172. They are separate elements, so editing one index leaves the other
   * unchanged.
   */
  public static final int MENU_COMMIT                    = 146;
  public static final int MENU_ROLLBACK                  = 147;
  public static final int MENU_QUERY                     = 148;
  public static final int MENU_EXECUTE                   = 149;
  public static final int MENU_HELP                      = 150;
  public static final int MENU_ABOUT                     = 151;

  /**
   * After the blank line, OUTERPANEL_LY_COMMENT continues at 152, right after MENU_ABOUT at 151.
   * Values 152 to 167 follow in order.
   */
  public static final int OUTERPANEL_LY_COMMENT          = 152;
  public static final int INPUTPANEL_LY_COMMENT          = 153;
  public static final int USERNAME_COMMENT               = 154;
  public static final int PASSWORD_COMMENT               = 155;
  public static final int ERRORMESSAGE_COMMENT           = 156;
  public static final int PARENTFRAME_COMMENT            = 157;
  public static final int DIALOGBUTTONS_COMMENT          = 158;
  /**
   * OK at 159 is stored as the plain ASCII string "OK", while CANCEL at 160 is escaped text.
   */
  public static final int OK                             = 159;
  public static final int CANCEL                         = 160;
  public static final int OKPRESSED_COMMENT              = 161;
  /**
   * The DEFAULT_CONSTRUCTOR entry at 162 ends with a space inside its second literal. The returned
   * String therefore ends with that space.
   */
  public static final int DEFAULT_CONSTRUCTOR            = 162;
  public static final int FRAME_CONSTRUCTOR              = 163;
  /**
   * USERNAME_LABEL_COMMENT at 164 holds the same text as USERNAME_TOOLTIP at 176, and
   * USERNAME_LABEL at 177 is that text plus a colon.
   */
  public static final int USERNAME_LABEL_COMMENT         = 164;
  public static final int PASSWORD_LABEL_COMMENT         = 165;
  public static final int INITIALCOMPS_COMMENT           = 166;
  public static final int LOGIN_CANCELLED                = 167;

  /**
   * TOPPANEL at 168 and DESIGNTIME_PDEF at 169 form a short block of their own, continuing
   * directly from LOGIN_CANCELLED at 167.
   */
  public static final int TOPPANEL                       = 168;
  public static final int DESIGNTIME_PDEF                = 169;

  /**
   * Values 170 to 175 cover NAVBAR_COMMENT through ALREADY_EXISTS. COMMIT_BUTTON and
   * ROLLBACK_BUTTON end with (&C) and (&R).
   */
  public static final int NAVBAR_COMMENT                 = 170;
  public static final int COMMIT_BUTTON                  = 171;
  public static final int ROLLBACK_BUTTON                = 172;
  public static final int CLOSE_TRANSACTION              = 173;
  public static final int TRANSACTION_OPEN               = 174;
  /**
   * ALREADY_EXISTS at 175 is the only entry with a {0} placeholder, which sits just before the
   * ASCII text .java. With MessageFormat.format(text, "Foo"), the result begins Foo.java followed
   * by the rest of the message. The entry holds no single quotes, so nothing else is consumed.
   */
  public static final int ALREADY_EXISTS                 = 175;
  
  /**
   * Values 176 to 181 close the table. USERNAME_TOOLTIP and USERNAME_LABEL differ only by the
   * trailing colon on the label, and PASSWORD_LABEL also ends with a colon.
   */
  public static final int USERNAME_TOOLTIP               = 176;
  public static final int USERNAME_LABEL                 = 177;
  public static final int PASSWORD_TOOLTIP               = 178;
  public static final int PASSWORD_LABEL                 = 179;
  public static final int LOGIN_TITLE                    = 180;
  /**
   * INCORRECT is the highest value, 181, and its entry is the last element. To add text, append a
   * constant of 182 and an entry after INCORRECT's. Inserting in the middle would mean renumbering
   * every later constant.
   */
  public static final int INCORRECT                      = 181;

  /**
   * Returns the static table itself, without copying it. Any element written through this
   * reference would change what every later lookup returns.
   */
  protected Object[] getContents() 
  {
      return contents;
  }
  
  /**
   * Created once when the class initializes, before any instance can call getContents, so
   * getContents does not see null even though this declaration follows it in the source. The
   * trailing comments pair each element with its constant, but the compiler does not check them.
   * Turning a joining + into a comma would split one entry into two and shift every later element
   * by one. For example, doing so inside DETAIL_ADVISORY would make index 55 return that entry's
   * second half instead of DETAIL_NAME's text.
   */
  static final private Object[] contents = 
  {
  "add", // COMMAND_ADD_LABEL
  "addAll", // COMMAND_ADD_ALL_LABEL
  "remove", // COMMAND_REMOVE_LABEL
  "removeAll", // COMMAND_REMOVE_ALL_LABEL
  "up", // COMMAND_UP_LABEL
  "down", // COMMAND_DOWN_LABEL
  "ADF Swing", // TECH_NAME
  "ADF Swing\u306F\u3001Swing\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB" + // TECH_DESCRIPTION
  "\u7528\u306BOracle Application Development Framework(Oracle ADF)" +
  "\u306B\u3088\u3063\u3066\u63D0\u4F9B\u3055\u308C\u308B\u30C7\u30FC\u30BF" +
  "\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0API\u3067\u3059\u3002" +
  "\u30E6\u30FC\u30B6\u30FC\u30FB\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9" +
  "\u306E\u958B\u767A\u8005\u306F\u3001Swing\u304A\u3088\u3073" +
  "Oracle ADF\u3092\u4F7F\u7528\u3057\u3066" + 
  "\u3001\u958B\u767A\u8005\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7" +
  "\u30E7\u30F3\u306E\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u3092" +
  "\u4F4E\u4E0B\u3055\u305B\u308B\u3053\u3068\u306A\u304F\u3001Swing\u6A19" +
  "\u6E96\u30C4\u30FC\u30EB\u30AD\u30C3\u30C8\u306B\u57FA\u3065\u304F" +
  "\u5BFE\u8A71\u30BF\u30A4\u30D7\u306EJava\u30D5\u30A9\u30FC\u30E0\u3092" +
  "\u4F5C\u6210\u3067\u304D\u307E\u3059\u3002",
  "ADF Swing\u30D5\u30A9\u30FC\u30E0\u30FB\u30A6\u30A3\u30B6\u30FC\u30C9\u3002", // WIZ_NAME
  "\u30D5\u30A9\u30FC\u30E0", // DAC_PANEL_PROJECT_TYPE
  "dac_form.png", // GALLERY_ICON_GIF
  "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC", // ERR_TITLE
  "\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u306B\u306F" + // MESSAGE_NO_PROJECT
  "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u304C\u5FC5\u8981\u3067\u3059",                                             
  "\u30D5\u30A9\u30FC\u30E0", // FORM_WIZARD_NAME
  "DataPageWizard.gif", // WIZARD_ICON_GIF
  "\u30A2\u30D7\u30EC\u30C3\u30C8(Web\u30D6\u30E9\u30A6\u30B6" +         // CHECKBOX_APPLET
  "\u5185\u3067\u4F7F\u7528)(&A)",
  "\u30D5\u30A9\u30FC\u30E0(\u6700\u4E0A\u4F4D\u30A6\u30A3\u30F3\u30C9" + // CHECKBOX_FRAME
  "\u30A6)(&F)",                                
  "\u30DE\u30B9\u30BF\u30FC/\u30C7\u30A3\u30C6\u30FC\u30EB\u8868" +     // CHECKBOX_MASTER_DETAIL
  "(&M)",
  "\u30D1\u30CD\u30EB(\u30D1\u30CD\u30EB\u306F\u5225\u306E\u30B3" +     // CHECKBOX_PANEL
  "\u30F3\u30C6\u30CA\u306B\u57CB\u3081\u8FBC\u307E\u308C\u307E\u3059\u3002)(&P)",    
  "\u5358\u4E00\u8868(&S)",                        // CHECKBOX_SINGLE_TABLE
  "\u30D5\u30A9\u30FC\u30E0\u306E\u5B9F\u88C5\u65B9\u6CD5\u3092\u9078\u629E\u3057\u307E\u3059\u3002",            // LABEL_CONTAINER_TYPE
  "\u4F5C\u6210\u3059\u308B\u30D5\u30A9\u30FC\u30E0\u306E\u30BF\u30A4\u30D7\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002",    // LABEL_TABLE_TYPE
  "\u30D5\u30A9\u30FC\u30E0\u306E\u30BF\u30A4\u30D7",             // FORMTYPE_PANEL_NAME
  "MDI\u30D5\u30A9\u30FC\u30E0\u306E\u4F5C\u6210" +           // CHECKBOX_INTERNALFRAME
  "(&C)",                                       
  "\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u306E\u9078\u629E" +  // SELECT_TEMPLATE
  "(&S):",               
  "\u30DE\u30B9\u30BF\u30FC\u30FB\u30C6\u30F3\u30D7\u30EC\u30FC" + // MASTER_TEMPLATE
  "\u30C8\u306E\u9078\u629E(&M):",
  "\u30C7\u30A3\u30C6\u30FC\u30EB\u30FB\u30C6\u30F3\u30D7" +     // DETAIL_TEMPLATE
  "\u30EC\u30FC\u30C8\u306E\u9078\u629E(&D):",
  "\u30DE\u30B9\u30BF\u30FC(&M)",                 // MASTER
  "\u30C7\u30A3\u30C6\u30FC\u30EB(&D)",                    // DETAIL
  "\u30D5\u30A9\u30FC\u30E0\u306E\u30EC\u30A4\u30A2\u30A6\u30C8",    // FORMLAYOUT_PANEL_NAME
  "\u5217\u6570(&U):",                     // NUMBER_OF_COLUMNS
  "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB" +         // SELECT_APPMODULE
  "\u30E2\u30B8\u30E5\u30FC\u30EB\u306E\u9078\u629E",
  "\u63A5\u7D9A\u306E\u5B9A\u7FA9",                           // DEFINE_CONNECTION
  "\u30C7\u30FC\u30BF\u30FB\u30E2\u30C7\u30EB",                   // FORMAPPMOD_PANEL_NAME
  "\u975E\u8868\u793A\u306E\u5C5E\u6027\u306E\u8868\u793A(&S)",         // SHOW_HIDDEN
  "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E" + // DETAIL_TITLE
  "\u9078\u629E(&V):",
  "\u30DE\u30B9\u30BF\u30FC\u304A\u3088\u3073" +                 // MASTER_DETAIL_TITLE
  "\u30C7\u30A3\u30C6\u30FC\u30EB\u306E\u30D3\u30E5\u30FC\u30FB" +
  "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u9078\u629E" +
  ":",
  "\u30D1\u30CD\u30EB\u30FB\u30D3\u30E5\u30FC",                 // FORMVIEWS_PANEL_NAME
  "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8" + // LABEL_DEFAULT_COLUMN_TOP    
  "\u5C5E\u6027\u306E\u9078\u629E:",
  "\u30DE\u30B9\u30BF\u30FC\u30FB\u30D3\u30E5\u30FC\u30FB\u30AA" + // LABEL_MASTER_COLUMN_TOP
  "\u30D6\u30B8\u30A7\u30AF\u30C8\u5C5E\u6027\u306E\u9078\u629E" +
  ":",
  "\u30DE\u30B9\u30BF\u30FC\u30FB\u30D3\u30E5\u30FC\u30FB\u30AA" + // LABEL_DETAIL_COLUMN_TOP
  "\u30D6\u30B8\u30A7\u30AF\u30C8\u5C5E\u6027\u306E\u9078\u629E" +
  ":",                                                               
  "\u4F7F\u7528\u53EF\u80FD\u306A\u5C5E\u6027(&V):",               // LABEL_AVAILABLE
  "\u9078\u629E\u6E08\u306E\u5C5E\u6027(&S):",                     // LABEL_SELECTED                                                                  
  "\u5C5E\u6027",    // TITLE_COLUMN_PANEL    
  "\u3059\u3079\u3066\u306E\u30AF\u30E9\u30B9\u3067\u4F7F\u7528\u3055\u308C\u308B\u30D1\u30C3\u30B1\u30FC\u30B8\u540D\u3092\u5B9A\u7FA9\u3057\u307E\u3059\u3002", // PACKAGE_ADVISORY
  "\u30D1\u30C3\u30B1\u30FC\u30B8\u540D(&P):",   // PACKAGE_NAME
  "'\u30D5\u30A9\u30FC\u30E0'\u306EJava\u30AF\u30E9\u30B9\u306E\u540D\u524D\u3092\u5B9A\u7FA9\u3057\u307E\u3059\u3002", // FRAME_ADVISORY
  "\u30D5\u30A9\u30FC\u30E0\u540D(&F):",  // FRAME_NAME
  "'\u30A2\u30D7\u30EC\u30C3\u30C8'\u306EJava\u30AF\u30E9\u30B9\u306E" + // APPLET_ADVISORY
  "\u540D\u524D\u3092\u5B9A\u7FA9\u3057\u307E\u3059\u3002",
  "\u30A2\u30D7\u30EC\u30C3\u30C8\u540D(&A):",  // APPLET_NAME
  "'\u30DE\u30B9\u30BF\u30FC/\u30C7\u30A3\u30C6\u30FC\u30EB'\u306E" +  // LAYOUT_ADVISORY
  "\u30D1\u30CD\u30EBJava\u30AF\u30E9\u30B9\u306E\u540D\u524D" + 
  "\u3092\u5B9A\u7FA9\u3057\u307E\u3059\u3002",        
  "\u30DE\u30B9\u30BF\u30FC/\u30C7\u30A3\u30C6\u30FC\u30EB\u30FB" + // LAYOUT_NAME
  "\u30D1\u30CD\u30EB\u540D(&T):",    
  "'\u30DE\u30B9\u30BF\u30FC'\u306EJava\u30AF\u30E9\u30B9\u540D" + // MASTER_ADVISORY
  "\u3092\u5B9A\u7FA9\u3057\u307E\u3059\u3002",     
  "\u30DE\u30B9\u30BF\u30FC\u30FB\u30D1\u30CD\u30EB\u540D(&M):",    // MASTER_NAME
  "'\u30C7\u30A3\u30C6\u30FC\u30EB'\u306EJava\u30AF\u30E9\u30B9\u306E" +
  "\u540D\u524D\u3092\u5B9A\u7FA9\u3057\u307E\u3059\u3002",   // DETAIL_ADVISORY    
  "\u30C7\u30A3\u30C6\u30FC\u30EB\u30FB\u30D1\u30CD\u30EB\u540D(&D):",  // DETAIL_NAME   
  "\u30D5\u30A9\u30FC\u30E0\u30FB\u30A8\u30E9\u30FC",           // FRAME_ERROR   
  "\u30D5\u30A9\u30FC\u30E0\u306E\u30D5\u30A1\u30A4\u30EB\u5B9A\u7FA9" + // FRAME_CLASSNAME_INVALID
  "\u304C\u7121\u52B9\u3067\u3059",               
  "\u30D5\u30A9\u30FC\u30E0\u306E\u30D1\u30C3\u30B1\u30FC\u30B8\u540D" + // FRAME_CLASSPACKAGE_INVALID
  "\u304C\u7121\u52B9\u3067\u3059",             
  "\u30D5\u30A9\u30FC\u30E0\u306E\u30D5\u30A1\u30A4\u30EB\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059",               // FRAME_EXISTS      
  "\u30DE\u30B9\u30BF\u30FC\u30FB\u30A8\u30E9\u30FC", // MASTER_ERROR  
  "\u30EC\u30A4\u30A2\u30A6\u30C8\u306E\u30D5\u30A1\u30A4\u30EB\u5B9A" + // LAYOUT_INVALID
  "\u7FA9\u304C\u7121\u52B9\u3067\u3059",           
  "\u30DE\u30B9\u30BF\u30FC\u306E\u30D5\u30A1\u30A4\u30EB\u5B9A\u7FA9" + // MASTER_INVALID
  "\u304C\u7121\u52B9\u3067\u3059",   
  "\u30DE\u30B9\u30BF\u30FC\u306E\u30D5\u30A1\u30A4\u30EB\u306F" + // MASTER_EXISTS
  "\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059", 

  "\u30C7\u30A3\u30C6\u30FC\u30EB\u30FB\u30A8\u30E9\u30FC",           // DETAIL_ERROR    
  "\u30C7\u30A3\u30C6\u30FC\u30EB\u306E\u30D5\u30A1\u30A4\u30EB\u5B9A\u7FA9" + // DETAIL_INVALID
  "\u304C\u7121\u52B9\u3067\u3059",       
  "\u30C7\u30A3\u30C6\u30FC\u30EB\u306E\u30D5\u30A1\u30A4\u30EB\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059",               // DETAIL_EXISTS        
  "\u30D5\u30A1\u30A4\u30EB\u540D", // JUIFILENAMES_PANEL_NAME 

  "\u30ED\u30B0\u30A4\u30F3\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0\u306E" +    // GENERATE_LOGIN
  "\u751F\u6210(&L)",
  "\u30E1\u30CB\u30E5\u30FC\u30FB\u30D0\u30FC\u306E\u751F\u6210(&G)",        // GENERATE_MENU   
  "\u30B9\u30C6\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC\u306E\u751F\u6210(&S)",      // GENERATE_STATUSBAR    
  "\u65E2\u5B58\u306E\u30ED\u30B0\u30A4\u30F3\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0" + // USE_GENERATED_LOGIN
  "\u3092\u4F7F\u7528(&L)",                                 
  "\u540C\u3058\u540D\u524D\u3092\u6301\u3064\u30D5\u30A1\u30A4\u30EB" + // SAME_FILE_NAME
  "\u30922\u3064\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3002",
  "\u30AF\u30E9\u30B9\u540D\u306F\u7A7A\u767D\u306B\u3067\u304D\u307E" + // FRAME_FILENAME_INVALID
  "\u305B\u3093",      
  "\u30D1\u30C3\u30B1\u30FC\u30B8\u540D\u306F\u7A7A\u767D\u306B\u3067" + // FRAME_PACKNAME_INVALID
  "\u304D\u307E\u305B\u3093",   
  "\u30AF\u30E9\u30B9\u540D\u306E\u9577\u3055\u304C\u7121\u52B9\u3067\u3059",    // FRAME_FILELENGTH_INVALID
  "\u30D1\u30C3\u30B1\u30FC\u30B8\u540D\u306E\u9577\u3055\u304C\u7121\u52B9\u3067\u3059", // FRAME_PACKLENGTH_INVALID
  "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30E2\u30FC\u30C9",  // DEPLOYMENT_MODE
  "\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30BF\u30A4\u30D7", // DEPLOYMENT_TYPE 
  "\u30DB\u30B9\u30C8\u540D(\u30AA\u30D7\u30B7\u30E7\u30F3)", // HOSTNAME
  "IIOP\u63A5\u7D9A", //IIOP_LABEL
  "\u30ED\u30B0\u30A4\u30F3\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0\u3092" +
  "\u542B\u3081\u308B", //INCLUDE_LOGIN
  "JDBC\u63A5\u7D9A", //JDBC_LABEL
  "JNDI\u30D1\u30B9", //JNDIPATH
  "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8" +
  "\u30E5\u30FC\u30EB\u30FB\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8" +
  "\u5B9A\u7FA9\u30D1\u30E9\u30E1\u30FC\u30BF\u3092\u6307\u5B9A" +
  "\u3057\u307E\u3059\u3002", //LOWERPANEL_LABEL
  "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8" +
      "\u30E5\u30FC\u30EB\u30FB\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8" +
      "\u5B9A\u7FA9\u306E\u9078\u629E:", //TOPPANEL_LABEL
  "\u30DB\u30B9\u30C8\u540D", //WLHOSTNAME
  "\u30DD\u30FC\u30C8", //WLPORT
    "ADF Swing\u30D5\u30A9\u30FC\u30E0\u306E\u4F5C\u6210", //WIZARD_TITLE
    "\u5358\u4E00\u8868 / \u30DE\u30B9\u30BF\u30FC/\u30C7\u30A3\u30C6\u30FC" +
  "\u30EB\u5B9A\u7FA9", //STEP1
    "\u4F7F\u7528\u3059\u308B\u30D5\u30A9\u30FC\u30E0\u751F\u6210" +
  "\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8", //STEP2
    "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB" +
  "\u30E2\u30C7\u30EB\u3092\u9078\u629E\u3057\u307E\u3059\u3002", // STEP3
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092" +
  "\u9078\u629E\u3057\u307E\u3059\u3002", // STEP4
    "\u5C5E\u6027\u3092\u9078\u629E\u3057\u307E\u3059\u3002", // STEP5
    "\u751F\u6210\u3059\u308B\u3059\u3079\u3066\u306E\u30B3\u30F3" +
  "\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u540D\u524D\u3092\u5165" +
  "\u529B\u3057\u307E\u3059\u3002", // STEP6
    "\u8868\u306E\u5B9A\u7FA9\u3068\u30D5\u30A9\u30FC\u30E0\u30FB" +
  "\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8", // ORACLE_L_F_STEP1
    "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30C7\u30FC\u30BF" +
  "\u30FB\u30E2\u30C7\u30EB\u5B9A\u7FA9", // ORACLE_L_F_STEP2
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8" +
  "\u3068\u5C5E\u6027\u306E\u9078\u629E", // ORACLE_L_F_STEP3
    "\u751F\u6210\u3055\u308C\u305F\u30B3\u30F3\u30DD\u30FC\u30CD" +
  "\u30F3\u30C8\u306E\u540D\u524D", // ORACLE_L_F_STEP4
    "\u7D42\u4E86", // FINISH_LABEL
    "\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3067\u306F\u6B21" +
  "\u306E\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u4F5C" +
  "\u6210\u3057\u307E\u3059", // TOP_LABEL
    "\u3053\u306E\u30D5\u30A9\u30FC\u30E0\u306B\u306F\u30D6\u30FC" +
  "\u30C8\u30B9\u30C8\u30E9\u30C3\u30D7\u30FB\u30B3\u30FC\u30C9\u304C\u542B" +
  "\u307E\u308C\u3066\u3044\u307E\u3059\u3002\n\u307E\u305F\u3001\u30B9\u30C6" +
  "\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC\u3068\u30E1\u30CB\u30E5\u30FC\u3082" +
  "\u63D0\u4F9B\u3055\u308C\u307E\u3059\u3002", // FRAME_DESC
    "\u3053\u306E\u30A2\u30D7\u30EC\u30C3\u30C8\u306B\u306F\u30D6\u30FC" +
  "\u30C8\u30B9\u30C8\u30E9\u30C3\u30D7\u30FB\u30B3\u30FC\u30C9\u304C\u542B" +
  "\u307E\u308C\u3066\u3044\u307E\u3059\u3002\n\u307E\u305F\u3001\u30B9\u30C6" +
  "\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC\u304C\u63D0\u4F9B\u3055\u308C\u307E\u3059", // APPLET_DESC
    "\u3053\u308C\u306F\u30DE\u30B9\u30BF\u30FC/\u30C7\u30A3\u30C6\u30FC" +
  "\u30EB\u95A2\u4FC2\u3092\u63D0\u4F9B\u3059\u308B\u30DE\u30B9\u30BF\u30FC" +
  "/\u30C7\u30A3\u30C6\u30FC\u30EB\u30FB\u30D1\u30CD\u30EB\u3067\u3059", // LAYOUT_DESC
    "\u3053\u308C\u306F\u30DE\u30B9\u30BF\u30FC/\u30C7\u30A3\u30C6\u30FC" +
  "\u30EB\u95A2\u4FC2\u3067\u30DE\u30B9\u30BF\u30FC\u30FB\u30C7\u30FC\u30BF" +
  "\u3092\u63D0\u4F9B\u3059\u308B\u30D1\u30CD\u30EB\u3067\u3059\u3002", // MASTER_DESC
    "\u3053\u308C\u306F\u30DE\u30B9\u30BF\u30FC/\u30C7\u30A3\u30C6\u30FC" +
  "\u30EB\u95A2\u4FC2\u3067\u30C7\u30A3\u30C6\u30FC\u30EB\u30FB\u30C7\u30FC" +
  "\u30BF\u3092\u63D0\u4F9B\u3059\u308B\u30D1\u30CD\u30EB\u3067\u3059\u3002", // DETAIL_DESC
    "\u30C7\u30FC\u30BF\u3092\u63D0\u4F9B\u3059\u308B\u30D1\u30CD" +
  "\u30EB\u3067\u3059\u3002", // MASTERONLY_DESC
    "\u30ED\u30B0\u30A4\u30F3\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0" +
  "\u3092\u751F\u6210\u3059\u308B\u5B9F\u88C5\u3067\u3059\u3002", // LOGIN_DESC
        "\u5C5E\u6027\u306E\u9078\u629E", //JUIATTR_PANEL_NAME
        "\u5C5E\u6027\u306E\u9078\u629E(\u8A73\u7D30)", //JUIATTR_PANEL_NAME_DETAIL
        "\u30DE\u30B9\u30BF\u30FC\u5C5E\u6027", //JUIMASTERATT_PANEL_NAME
        "\u30C7\u30A3\u30C6\u30FC\u30EB\u5C5E\u6027", //JUIDETAILATT_PANEL_NAME
        "\u30D1\u30CD\u30EB\u30FB\u30EC\u30A4\u30A2\u30A6\u30C8", //PANEL_LY_COMMENT
        "\u30B9\u30AF\u30ED\u30FC\u30E9", //SCROLLERS_COMMENT
        "\u30C7\u30B6\u30A4\u30F3\u30BF\u30A4\u30E0\u3067\u4F7F\u7528" +
  "\u3055\u308C\u308B\u30D1\u30CD\u30EB\u30FB\u30D0\u30A4\u30F3\u30C7" +
  "\u30A3\u30F3\u30B0\u5B9A\u7FA9", //BC4J_BINDING
        "\u30DE\u30B9\u30BF\u30FC\u30FB\u30D1\u30CD\u30EB\u5B9A\u7FA9", //MASTERPANEL_COMMENT
        "\u30C7\u30A3\u30C6\u30FC\u30EB\u30FB\u30D1\u30CD\u30EB\u5B9A\u7FA9", //DETAILPANEL_COMMENT
        "\u30D5\u30A9\u30FC\u30E0\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB" +
  "\u30B3\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF", //DEFAULT_CONSTRUCTOR_FRAME
        "\u5185\u90E8\u30D1\u30CD\u30EB\u306E\u5B9A\u7FA9", //INNERPANEL_COMMENT
        "\u5185\u90E8\u30D1\u30CD\u30EB\u306E\u30EC\u30A4\u30A2\u30A6\u30C8", //INNERPANEL_LAYOUT_COMMENT
        "\u30C7\u30FC\u30BF\u30FB\u30D1\u30CD\u30EB\u306E\u5B9A\u7FA9", //LAYOUTPANEL_COMMENT
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB" +
 "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8", //APP_OBJ_COMMENT
        "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30AA" +
 "\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u53D6\u5F97\u3059\u308B\u30B3\u30F3\u30B9" +
   "\u30C8\u30E9\u30AF\u30BF", //CONSTRUCTOR_WITH_APP
        "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u9045\u5EF6" +
      "\u5B9F\u884C\u3092\u53EF\u80FD\u306B\u3059\u308B\u30B3\u30F3\u30B9\u30C8" +
    "\u30E9\u30AF\u30BF", //CONSTRUCTOR_LAZY_EXEC
        "\u30D1\u30CD\u30EB\u306E\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0" +
      "\u3092\u884C\u3046\u30B3\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF", // CONSTRUCTOR_PANEL_BINDING
        "\u30D5\u30A9\u30FC\u30E0\u306E\u30EC\u30A4\u30A2\u30A6\u30C8", //FRAME_LAYOUT_COMMENT
        "\u30AF\u30E9\u30B9\u3092\u5B9F\u884C\u53EF\u80FD\u306B\u3059\u308B" +
      "\u5834\u5408", //RUNNABLE_COMMENT
        "\u30D6\u30FC\u30C8\u30B9\u30C8\u30E9\u30C3\u30D7\u30FB\u30A2" +
      "\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3", //BOOTSTRAP_COMMENT
        "\u3053\u306E\u30D5\u30A9\u30FC\u30E0\u306E\u5B9F\u884C", //RUN_COMMENT
        "\u30B9\u30C6\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC", //STATUSBAR_COMMENT
        "\u30DE\u30B9\u30BF\u30FC/\u30C7\u30A3\u30C6\u30FC\u30EB\u30FB" +
      "\u30D1\u30CD\u30EB\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30B3" +
    "\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF", //DEFAULT_CONSTRUCTOR_LY_PANEL
        "\u30D1\u30CD\u30EB\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30B3" +
      "\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF", //DEFAULT_CONSTRUCTOR_PANEL
        "JbInit\u30E1\u30BD\u30C3\u30C9", //JBINIT_COMMENT
        "JUPanel\u5B9F\u88C5", //JUPANEL_IMPL_COMMENT
        "\u30E1\u30CB\u30E5\u30FC\u306E\u5B9A\u7FA9", //MENU_COMMENT
        "\u30E1\u30C3\u30BB\u30FC\u30B8\u306B\u3064\u3044\u3066", //ABOUT_MESSAGE
        "\u30BF\u30A4\u30C8\u30EB\u306B\u3064\u3044\u3066", //ABOUT_TITLE
        "\u30D5\u30A1\u30A4\u30EB(&F)", //MENU_FILE
        "\u7D42\u4E86(&X)", //MENU_EXIT
        "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9(&D)", //MENU_DATABASE
        "\u5148\u982D\u3078(&F)", //MENU_FIRST
        "\u524D\u3078(&P)", //MENU_PREVIOUS
        "\u6B21\u3078(&N)", //MENU_NEXT
        "\u6700\u5F8C\u3078(&L)", //MENU_LAST
        "\u633F\u5165(&I)", //MENU_INSERT
        "\u524A\u9664(&D)", //MENU_DELETE
        "\u30B3\u30DF\u30C3\u30C8(&C)", //MENU_COMMIT
        "\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF(&R)", //MENU_ROLLBACK
        "\u554F\u5408\u305B\u30E2\u30FC\u30C9(&Q)", //MENU_QUERY
        "\u554F\u5408\u305B\u306E\u5B9F\u884C(&E)", //MENU_EXECUTE
        "\u30D8\u30EB\u30D7(&H)", //MENU_HELP
        "\u30D0\u30FC\u30B8\u30E7\u30F3\u60C5\u5831(&A)", //MENU_ABOUT
        "\u5916\u90E8\u30D1\u30CD\u30EB\u3067\u4F7F\u7528\u3055\u308C" +
      "\u308B\u30EC\u30A4\u30A2\u30A6\u30C8", //OUTERPANEL_LY_COMMENT
        "\u5165\u529B\u30D1\u30CD\u30EB\u3067\u4F7F\u7528\u3055\u308C" +
      "\u308B\u30EC\u30A4\u30A2\u30A6\u30C8", //INPUTPANEL_LY_COMMENT
        "\u30E6\u30FC\u30B6\u30FC\u540D\u306E\u30D5\u30A3\u30FC\u30EB" +
      "\u30C9", //USERNAME_COMMENT
        "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u30D5\u30A3\u30FC\u30EB" +
      "\u30C9", //PASSWORD_COMMENT
        "\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8", //ERRORMESSAGE_COMMENT
        "\u89AA\u30D5\u30A9\u30FC\u30E0", //PARENTFRAME_COMMENT
        "\u30C0\u30A4\u30A2\u30ED\u30B0\u306E\u30DC\u30BF\u30F3", //DIALOGBUTTONS_COMMENT
        "OK", //OK
        "\u53D6\u6D88", // CANCEL
        "OK\u304C\u62BC\u3055\u308C\u305F\u3068\u304D\u306E\u30D5\u30E9" +
      "\u30B0", //OKPRESSED_COMMENT
        "\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30B3\u30F3\u30B9\u30C8" +
     "\u30E9\u30AF\u30BF ", //DEFAULT_CONSTRUCTOR
        "\u30D1\u30E9\u30E1\u30FC\u30BF\u3068\u3057\u3066\u89AA\u30D5" +
      "\u30A9\u30FC\u30E0\u3092\u53D6\u5F97\u3059\u308B\u30B3\u30F3" +
    "\u30B9\u30C8\u30E9\u30AF\u30BF", //FRAME_CONSTRUCTOR
        "\u30E6\u30FC\u30B6\u30FC\u540D", //USERNAME_LABEL_COMMENT
        "\u30D1\u30B9\u30EF\u30FC\u30C9", //PASSWORD_LABEL_COMMENT
        "\u3053\u3053\u3067\u521D\u671F\u63A5\u7D9A\u30B3\u30F3\u30DD" +
      "\u30FC\u30CD\u30F3\u30C8\u3092\u6307\u5B9A\u3057\u307E\u3059" +
    "(\u5FC5\u8981\u306A\u5834\u5408)", //INITIALCOMPS_COMMENT
        "\u30ED\u30B0\u30A4\u30F3\u4E2D\u6B62", //LOGIN_CANCELLED
      "\u30D5\u30A9\u30FC\u30E0\u306E\u6700\u4E0A\u4F4D\u30D1\u30CD\u30EB", //TOPPANEL
      "\u30C7\u30B6\u30A4\u30F3\u30BF\u30A4\u30E0\u3067\u4F7F\u7528" +
  "\u3055\u308C\u308B\u30D1\u30CD\u30EB\u5B9A\u7FA9", //DESIGNTIME_PDEF
       "\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC", //NAVBAR_COMMENT
       "\u30B3\u30DF\u30C3\u30C8(&C)", //COMMIT_BUTTON
       "\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF(&R)", //ROLLBACK_BUTTON
       "\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u3092\u3069\u306E\u3088\u3046" +
   "\u306B\u7D42\u4E86\u3057\u307E\u3059\u304B\u3002", //CLOSE_TRANSACTION
       "\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u306E\u958B\u59CB", //TRANSACTION_OPEN
     "{0}.java\u3068\u3044\u3046\u540D\u524D\u306E\u30D5\u30A1\u30A4\u30EB\u306F" +
     "\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002", //ALREADY_EXISTS
     "\u30E6\u30FC\u30B6\u30FC\u540D", //USERNAME_TOOLTIP
     "\u30E6\u30FC\u30B6\u30FC\u540D:", //USERNAME_LABEL
     "\u8A8D\u8A3C\u306B\u4F7F\u7528\u3059\u308B\u30D1\u30B9\u30EF\u30FC\u30C9", //PASSWORD_TOOLTIP
     "\u30D1\u30B9\u30EF\u30FC\u30C9:", //PASSWORD_LABEL
     "\u30ED\u30B0\u30A4\u30F3", //LOGIN_TITLE
     "\u30E6\u30FC\u30B6\u30FC\u540D\u3068\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u7D44" +
  "\u5408\u305B\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093", //INCORRECT
};

 
}
