/*
 * Japanese counterpart of the English bundle above: a fixed array of 56 display strings plus
 * integer constants naming positions in it. Callers pick a message by passing one of the
 * constants, and the bundle resolves it against the array that getContents returns, so each
 * constant's value is simply a zero-based index into contents. The constants hold the same names
 * and values as in Res_en, which lets one index select the matching message in either language.
 * The array order therefore carries the whole mapping: an entry inserted, removed or swapped in
 * one file but not the other makes the same constant show unrelated text in that locale.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Resource bundle for jclient model code
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Entries are written as Unicode escape sequences so the source stays ASCII whatever encoding
   * the compiler assumes; the trailing #NN marker in each leading comment records the index a
   * constant must equal. Some entries keep ASCII pieces such as the ampersand mnemonic in
   * parentheses, the method names at #19 and #20, and the JDialog and actionPerformed words, so
   * these read the same as in the English bundle. The array is private and final but its elements
   * are not protected from change by the language once the reference is handed out.
   */
  private static final Object[] contents = 
  {  
     /** #00*/ /*I18N: No Parameters                                 */"\u30B9\u30D4\u30CA\u30FC\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0", 
     /** #01*/ /*I18N: None                                          */"\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3059\u308B\u524D\u306B\u3001\u30B9\u30D4\u30CA\u30FC\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306B\u4E00\u9023\u306E\u9759\u7684\u5024\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
     /** #02*/ /*I18N: No Parameters                                 */"\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0",
     /** #03*/ /*I18N: None                                          */"\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3059\u308B\u524D\u306B\u3001\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306B\u4E00\u9023\u306E\u9759\u7684\u5024\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
     /** #04*/ /*I18N: No Parameters                                 */"\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0\u306B\u30AF\u30E9\u30B9\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",
     /** #05*/ /*I18N: No Parameters                                 */"\u30AF\u30E9\u30B9\u304C\u6B21\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3067\u306F\u3042\u308A\u307E\u305B\u3093",
     /** #06*/ /*I18N: No Parameters                                 */"\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u306E\u4F5C\u6210(&C)",
     /** #07*/ /*I18N: No Parameters                                 */"\u30B9\u30C6\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC\u306E\u4F5C\u6210(&S)",
     /** #08*/ /*I18N: No Parameters                                 */"\u30B9\u30C6\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC\u306E\u4F5C\u6210(&B)",
     /** #09*/ /*I18N: No Parameters                                 */"\u30D5\u30A1\u30A4\u30EB\u540D(&F)",
     /** #10*/ /*I18N: No Parameters                                 */"\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7\u306E\u9078\u629E",
     /** #11*/ /*I18N: No Parameters                                 */"\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u4F5C\u6210",
     /** #12*/ /*I18N: No Parameters                                 */"ID",
     /** #13*/ /*I18N: No Parameters                                 */"\u5024",
     /** #14*/ /*I18N: No Parameters                                 */"\u30D1\u30E9\u30E1\u30FC\u30BF\u306E\u5024\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002",
     /** #15*/ /*I18N: No Parameters                                 */"\u65B0\u898F(&N)",
     /** #16*/ /*I18N: No Parameters                                 */"\u30D1\u30E9\u30E1\u30FC\u30BFID\u306E\u30DE\u30C3\u30D7",

     /** #17*/ /*I18N: None                                          */"1\u3064\u4EE5\u4E0A\u306E\u30D1\u30E9\u30E1\u30FC\u30BFID\u304C\u5024\u306B\u30DE\u30C3\u30D7\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002",
     /** #18*/ /*I18N: No Parameters                                 */"\u30DA\u30FC\u30B8\u5B9A\u7FA9\u306B\u79FB\u52D5",
     /** #19*/ /*I18N: No Parameters                                 */"setCurrentRowWithKey",
     /** #20*/ /*I18N: No Parameters                                 */"removeRowWithKey",
     /** #21*/ /*I18N: No Parameters                                 */"\u3053\u306E\u64CD\u4F5C\u306E\u524A\u9664\u306FADF Swing\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u3067\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u3053\u308C\u306FWeb\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u56FA\u6709\u306E\u64CD\u4F5C\u3067\u3059\u3002",
     /** #22*/ /*I18N: No Parameters                                 */"\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3059\u308B\u524D\u306B\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u3092\u5B8C\u4E86\u3055\u305B\u3066\u304F\u3060\u3055\u3044\u3002",
     /** #23*/ /*I18N: No Parameters                                 */"\u30D5\u30A1\u30A4\u30EB\u540D\u306F\u7A7A\u767D\u306B\u3067\u304D\u307E\u305B\u3093\u3002",
     /** #24*/ /*I18N: No Parameters                                 */"\u30D5\u30A1\u30A4\u30EB\u540D\u306E\u9577\u3055\u304C\u7121\u52B9\u3067\u3059\u3002",
     /** #25*/ /*I18N: No Parameters                                 */"\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u7121\u52B9\u3067\u3059\u3002",
     /** #26*/ /*I18N: No Parameters                                 */"\u30D5\u30A1\u30A4\u30EB\u540D\u304C\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002",
     /** #27*/ /*I18N: No Parameters                                 */"\u8A8D\u53EF\u306E\u7DE8\u96C6..",
     /** #28*/ /*I18N: No Parameters                                 */"\u8A8D\u53EF\u30A8\u30C7\u30A3\u30BF",
     /** #29*/ /*I18N: No Parameters                                 */"\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u9078\u629E",
     /** #30*/ /*I18N: No Parameters                                 */"\u30D1\u30CD\u30EB\u306E\u57CB\u8FBC\u307F(&E)",
     /** #31*/ /*I18N: No Parameters                                 */"\u30D1\u30CD\u30EB\u3092JDialog\u3067\u8868\u793A(&D)",
     /** #32*/ /*I18N: No Parameters                                 */"\u30DC\u30BF\u30F3\u304B\u3089JDialog\u3092\u8D77\u52D5(&I)",
     /** #33*/ /*I18N: No Parameters                                 */"JDialog\u3092\u8D77\u52D5\u3059\u308B\u30E1\u30BD\u30C3\u30C9\u306E\u8FFD\u52A0(&A)",
     /** #34*/ /*I18N: No Parameters                                 */"JDialog\u8D77\u52D5\u30B3\u30FC\u30C9\u306E\u8FFD\u52A0...",
     /** #35*/ /*I18N: No Parameters                                 */"JDialog\u306E\u9078\u629E",
     /** #36*/ /*I18N: No Parameters                                 */"JDialog\u30A8\u30E9\u30FC\u306E\u9078\u629E",
     /** #37*/ /*I18N: No Parameters                                 */"\u73FE\u5728\u306E\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u306FADF JDialog\u306F\u3042\u308A\u307E\u305B\u3093\u3002",
     /** #38*/ /*I18N: No Parameters                                 */"JDialog\u304C\u5B58\u5728\u3057\u307E\u305B\u3093",
     /** #39*/ /*I18N: No Parameters                                 */"\u30C0\u30A4\u30A2\u30ED\u30B0\u8D77\u52D5\u30B3\u30FC\u30C9\u304C\u30B3\u30DF\u30C3\u30C8\u3055\u308C\u307E\u3057\u305F\u3002",
     /** #40*/ /*I18N: None                                          */"actionPerformed\u30A4\u30D9\u30F3\u30C8\u3067\u8D77\u52D5\u30B3\u30FC\u30C9\u3092\u751F\u6210\u3059\u308B\u305F\u3081\u306EJDialog\u3092\u9078\u629E\u3057\u307E\u3059\u3002",
     /** #41*/ /*I18N: No Parameters                                 */"\u30C0\u30A4\u30A2\u30ED\u30B0\u306E\u9078\u629E(&S): ",
     /** #42*/ /*I18N: No Parameters                                 */"JDialog\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002JDialog\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
     /** #43*/ /*I18N: None */"\u3053\u306E\u30AF\u30E9\u30B9\u3092\u5909\u66F4\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002\u3053\u306E\u30AF\u30E9\u30B9\u306F\u3001\u30A2\u30AF\u30B7\u30E7\u30F3\u306E\u30D0\u30A4\u30F3\u30C9\u5148\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306B\u7D50\u679C\u3092\u8A2D\u5B9A\u3059\u308B\u305F\u3081\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002",
     /** #44*/ /*I18N: None*/"\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u8A2D\u5B9A\u306B\u5931\u6557\u3057\u307E\u3057\u305F--",
     /** #45*/ /*I18N: No Parameters             */"\u8B66\u544A: \u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u304C\u4E0D\u5B8C\u5168\u3067\u3042\u308B\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF\u3092\u8D77\u52D5\u3057\u307E\u3059",
     /** #46*/ /*I18N: No Parameters             */"",
     /** #47*/ /*I18N: No Parameters             */"1\u3064\u4EE5\u4E0A\u306E\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u304C\u4E0D\u5B8C\u5168\u3067\u3059\u3002\u6B21\u306E<\u5C5E\u6027\u3001\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB>\u306E\u7D44\u5408\u305B\u306B\u5BFE\u3059\u308B\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF\u3092\u8D77\u52D5\u3057\u3066\u304F\u3060\u3055\u3044:\n\n",
     /** #48*/ /*I18N: No Parameters             */"...",
     /** #49*/ /*I18N: No Parameters             */"\u3053\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF\u3092\u8D77\u52D5\u3057\u307E\u3059",
     /** #50*/ /*I18N: No Parameters             */"\u3053\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306B\u5BFE\u3057\u3066\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF\u3092\u8D77\u52D5\u3059\u308B\u5FC5\u8981\u306F\u3042\u308A\u307E\u305B\u3093",
     /** #51*/ /*I18N: No Parameters             */"\u3053\u306E\u30D1\u30CD\u30EB\u306E\u30D5\u30A1\u30A4\u30EB\u540D\u3092\u5165\u529B\u3057\u307E\u3059",
     /** #52*/ /*I18N: No Parameters             */"\u3053\u306E\u30D1\u30CD\u30EB\u306E\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u3092\u4F5C\u6210\u3057\u307E\u3059",     
     /** #53*/ /*I18N: No Parameters             */"\u3053\u306E\u30D1\u30CD\u30EB\u306E\u30B9\u30C6\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC\u3092\u4F5C\u6210\u3057\u307E\u3059",     
    /** #54*/ /*I18N: No Parameters             */"\u30D5\u30A9\u30FC\u30E0\u306E\u7DE8\u96C6",
    /** #55*/ /*I18N: No Parameters             */"\u8868"
  };
  
  /**
   * Value 0 selects the first array element; each constant below must stay equal to the position
   * of its string, so an entry added ahead of #00 would push every later lookup one slot too far,
   * for example making index 1 resolve to what is now entry #00.
   */
  public static final int SPINNER_BINDING_TITLE = 0;
  public static final int SPINNER_BINDING_MSG = 1;
  /**
   * Indexes 2 and 3 form a title and message pair, following the same pattern as 0 and 1 just
   * above, so a dialog built from them takes its caption from the even index and its body from the
   * next odd one.
   */
  public static final int CTRLLIST_BINDING_TITLE = 2;
  public static final int CTRLLIST_BINDING_MSG = 3;
  public static final int CONTROL_SELECTOR_HELPER_CLASS_NOT_DEFINED = 4;
  public static final int ERR_CLASS_NOT_INSTANCE_OF_INTERFACE = 5;
  public static final int CREATE_NAV_BAR_LBL = 6;
  /**
   * Entries 7 and 8 carry the same escaped label text and differ only in the mnemonic letter
   * inside the parentheses, so two separate constants are kept to let different screens assign
   * different access keys.
   */
  public static final int CREATE_STATUS_BAR_LBL = 7;
  public static final int CREATE_MD_STATUS_BAR = 8;
  /**
   * Index 9 is a field label with an ampersand mnemonic, while FILENAME_TOOLTIP at 51 holds the
   * hover text for the same kind of field; the two are separate entries, so changing one leaves
   * the other as it was.
   */
  public static final int FORM_NAME = 9;
  public static final int SELECT_CONTROL_TYPE= 10;
  public static final int CREATE_BINDING = 11;
  /**
   * Indexes 12 and 13 are column headings used side by side, and 12 stays the ASCII text ID,
   * unlike the English Id, because that entry was kept unescaped.
   */
  public static final int DATACONTROLPROPERTIESBINDPANEL_ID_COLUMN = 12;
  public static final int DATACONTROLPROPERTIESBINDPANEL_VALUE_COLUMN = 13;
  public static final int DATACONTROLPROPERTIESBINDPANEL_INSTR_TEXT = 14;
  public static final int DATACONTROLPROPERTIESBINDPANEL_NEW_BUTTON = 15;
  public static final int PARAMETER_MAPPING_DLG_TITLE = 16;
  public static final int PARAMETER_MAPPING_DLG_ERROR = 17;
  public static final int GO_TO_PAGE_DEFINITION = 18;
  /**
   * Entries 19 and 20 are identical ASCII method-name strings in both bundles, so text looked up
   * through these two indexes does not change with the locale.
   */
  public static final int SET_ROW_WITH_KEY = 19;
  public static final int REMOVE_ROW_WITH_KEY = 20;
  public static final int ACTION_DROP_ERROR_MSG = 21;
  public static final int BUTTON_LOV_BINDING_MSG = 22;
  /**
   * Indexes 23 through 26 form a run of file-name validation messages; keeping them contiguous
   * means a caller could check a range, for example 23 to 26, though each is equally usable alone.
   */
  public static final int FILENAME_BLANK = 23;
  public static final int FILELENGTH_INVALID = 24;
  public static final int FILENAME_INVALID = 25;
  public static final int FILENAME_ALREADY_EXIST = 26;
  public static final int AUTHORIZATON_MENU_ITEM = 27;
  public static final int AUTHORIZATION_TITLE = 28;
  /**
   * DROP_PANEL_SELECT_OPTION_TITLE through DROP_PANEL_SELECT_OPTION_DONT_INVOKE occupy 29 to 33 in
   * order; the option constants' values only tie them to their array slot, and a constant's name
   * is not checked against the text it selects.
   */
  public static final int DROP_PANEL_SELECT_OPTION_TITLE = 29;
  public static final int DROP_PANEL_SELECT_OPTION_EMBED_PANEL = 30;
  public static final int DROP_PANEL_SELECT_OPTION_IN_DIALOG = 31;
  public static final int DROP_PANEL_SELECT_OPTION_INVOKE = 32;
  public static final int DROP_PANEL_SELECT_OPTION_DONT_INVOKE = 33;
  public static final int INSERT_DIALOG_ACTION_NAME = 34;
  /**
   * Indexes 35 to 42 cover the dialog-selection flow, pairing titles and messages; 36 and 38 are
   * titles while 37 and 42 are message bodies, so when they are shown together the two roles must
   * not be swapped.
   */
  public static final int SELECT_DIALOG = 35;
  public static final int SELECT_DIALOG_ERROR_TITLE = 36;
  public static final int NO_DIALOG_ERROR_MSG = 37;
  public static final int NO_DIALOG_ERROR_TITLE = 38;
  public static final int COMMIT_DIALOG_INVOCATION_CODE = 39;
  public static final int SELECT_DIALOG_HINT = 40;
  public static final int SELECT_DIALOG_LABEL = 41;
  /**
   * Index 42 is the last constant before the group that carries I18N markers on each declaration;
   * numbering continues at 43 without a gap, so the count of constants equals the array length of
   * 56.
   */
  public static final int NO_DIALOG_SELECTED_ERROR = 42;
  /*I18N:None*/
  public static final int JCLIENT_SCALAR_METHOD_UPDATER_CLASS_DOCS = 43;
  /*I18N:None*/
  public static final int JCLIENT_LOGIN_FAILED_PROPERTY_MESSAGE = 44;  
  /*I18N:No parameters*/
  public static final int CONTROL_SELECTION_WARNING = 45;
  /*I18N:No parameters*/
  public static final int CONTROL_SELECTION_NO_WARNING = 46;
  /*I18N:No parameters*/
  public static final int BINDINGS_INCOMPLETE_ERROR = 47;
  /*I18N:No parameters*/
  public static final int BINDINGEDITOR_BUTTON_LABEL = 48;
  /*I18N:No parameters*/
  public static final int BINDINGEDITOR_BUTTON_TOOLTIP_ENABLED = 49;
  /*I18N:No parameters*/
  public static final int BINDINGEDITOR_BUTTON_TOOLTIP_DISABLED = 50;
  /*I18N:No parameters*/
  public static final int FILENAME_TOOLTIP = 51;
  /*I18N:No Parameters*/
  public static final int NAVBAR_TOOLTIP = 52;
  /*I18N:No Parameters*/
  public static final int STATUSBAR_TOOLTIP = 53;
   /*I18N:No Parameters*/
  public static final int CHOOSE_EDIT_FORM = 54;
   /*I18N:No Parameters*/
  public static final int CHOOSE_TABLE = 55;
  
  /**
   * Returns the shared static array itself rather than a copy, so every lookup in this locale
   * reads the same 56 entries; an index outside 0 to 55 has no entry to return.
   */
  protected Object[] getContents()
  {
    // Because contents is initialised once when the class loads, this return never sees a partly
    // built array, and all instances of the bundle share that same reference.
    return contents;
  }
  
}
