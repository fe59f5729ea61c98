package oracle.jbo.dt.jclient.templategen;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese texts used by the template generators.
 */
public final class TemplateGenArb_ja extends ArrayResourceBundle
{
  

/**
 * Must mirror the constants in TemplateGenArb exactly, because only the position in contents links
 * a key to its text.
 */
public static final int LAYOUT_DEFINITION = 0;
public static final int FIELD_DEFINITION = 1;
public static final int LAYOUT_COMMENT = 2;
public static final int FIELD_SINGLE_COMMENT = 3;
public static final int FIELD_TABLE_COMMENT = 4;
public static final int NUMBER_OF_COLUMNS = 5;
public static final int DATA_PANEL_COMMENT = 6;
public static final int NAVBAR_COMMENT = 7;
public static final int STATUSBAR_COMMENT = 8;
public static final int PANEL_BINDING_COMMENT = 9;
public static final int NAVBAR_BINDING_COMMENT = 10;
public static final int STATUSBAR_BINDING_COMMENT = 11;
public static final int LAYOUT_PANEL_NAVBAR_COMMENT = 12;
public static final int DEFAULT_CONSTRUCTOR_PANEL = 13;
public static final int CONSTRUCTOR_PANEL_BINDING = 14;
public static final int CONSTRUCTOR_WITH_APP = 15;
public static final int CONSTRUCTOR_LAZY_EXEC = 16;
public static final int JBINIT_COMMENT = 17;
public static final int JUPANEL_IMPL_COMMENT = 18;
public static final int SINGLECOLS_LEFT_LABEL = 19;
public static final int SINGLECOLS_ABOVE_LABEL = 20;
public static final int GRIDGEN_LABEL = 21;

  public TemplateGenArb_ja()
  {
  super();
  }

  /**
 * Get the resources of this bundle, indexed by the constants above.
 */
  protected Object[] getContents()
  {

  return contents;
    
  }

  /**
   * Japanese texts written as Unicode escapes, each followed by its English source in a comment.
   * Keep the order and count identical to TemplateGenArb.contents. Trailing ": " separators and
   * the "&" marker in "(&C)" follow the base entries, since callers append text or derive
   * mnemonics from them.
   */
  private static final Object[] contents =
  {
    /* LAYOUT_DEFINITION */ "\u30D1\u30CD\u30EB\u3067\u4F7F\u7528\u3055\u308C\u308B\u30EC\u30A4\u30A2\u30A6\u30C8" /* "Layout used by panel" */
  , /* FIELD_DEFINITION */ "\u5c5e\u6027\u306e\u30d5\u30a3\u30fc\u30eb\u30c9: " /* "Fields for attribute: " */
  , /* LAYOUT_COMMENT */ "\u3053\u306E\u30D1\u30CD\u30EB\u306E\u30EC\u30A4\u30A2\u30A6\u30C8\u5B9A\u7FA9" /* "Layout definition for this panel" */
  , /* FIELD_SINGLE_COMMENT */ "\u30d5\u30a9\u30fc\u30e0\u5c5e\u6027\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u30b3\u30fc\u30c9:" /* "Code support form attribute:" */
  , /* FIELD_TABLE_COMMENT */ "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u30b3\u30fc\u30c9: " /* "Code support for view object: " */
  , /* NUMBER_OF_COLUMNS */ "\u5217\u6570(&C):" /* "Number of &columns:" */
  , /* DATA_PANEL_COMMENT */ "\u30C7\u30FC\u30BF\u5165\u529B\u30D5\u30A3\u30FC\u30EB\u30C9\u3092\u542B\u3080\u30D1\u30CD\u30EB" /* "Panel containing the data entry fields" */
  , /* NAVBAR_COMMENT */ "\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC" /* "The navigation bar" */
  , /* STATUSBAR_COMMENT */ "\u30B9\u30C6\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC" /* "The status bar" */
  , /* PANEL_BINDING_COMMENT */ "\u30C7\u30B6\u30A4\u30F3\u30BF\u30A4\u30E0\u3067\u4F7F\u7528\u3055\u308C\u308B\u30D1\u30CD\u30EB\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u5B9A\u7FA9" /* "Panel binding definition used by design time" */
  , /* NAVBAR_BINDING_COMMENT */ "\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u306E\u30D0\u30A4\u30F3\u30C9" /* "Bind the navigation bar" */
  , /* STATUSBAR_BINDING_COMMENT */ "\u30B9\u30C6\u30FC\u30BF\u30B9\u30FB\u30D0\u30FC\u306E\u30D0\u30A4\u30F3\u30C9" /* "Bind the status bar" */
  , /* LAYOUT_PANEL_NAVBAR_COMMENT */ "\u30C7\u30FC\u30BF\u30FB\u30D1\u30CD\u30EB\u3068\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u306E\u30EC\u30A4\u30A2\u30A6\u30C8" /* "Layout the data panel and the navigation bar" */
  , /* DEFAULT_CONSTRUCTOR_PANEL */ "\u30D1\u30CD\u30EB\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30B3\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF" /* "The default constructor for panel" */
  , /* CONSTRUCTOR_PANEL_BINDING */ "\u5171\u6709\u30d1\u30cd\u30eb\u306e\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u884c\u3046\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf" /* "Constructor that takes a shared panel binding" */
  , /* CONSTRUCTOR_WITH_APP */ "\u30d7\u30e9\u30a4\u30d9\u30fc\u30c8\u30fb\u30d1\u30cd\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf" /* "Constructor that creates a private panel binding" */
  , /* CONSTRUCTOR_LAZY_EXEC */ "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u9045\u5ef6\u5b9f\u884c\u3092\u53ef\u80fd\u306b\u3057\u3001\u30d7\u30e9\u30a4\u30d9\u30fc\u30c8\u30fb\u30d1\u30cd\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf" /* "Constructor that allows lazy execute of binding and creates a private panel binding" */
  , /* JBINIT_COMMENT */ "JbInit\u30e1\u30bd\u30c3\u30c9" /* "the JbInit method" */
  , /* JUPANEL_IMPL_COMMENT */ "ADF Swing\u30d1\u30cd\u30eb\u306e\u5b9f\u88c5" /* "ADF Swing Panel implementation" */
  , /* SINGLECOLS_LEFT_LABEL */ "\u5358\u4e00\u5217(\u30e9\u30d9\u30eb\u5de6)" /* "Single columns (label left)" */
  , /* SINGLECOLS_ABOVE_LABEL */ "\u5358\u4e00\u5217(\u30e9\u30d9\u30eb\u4e0a)" /* "Single columns (label above)" */
  , /* GRIDGEN_LABEL */ "\u8868" /* "Table" */

  };
}
