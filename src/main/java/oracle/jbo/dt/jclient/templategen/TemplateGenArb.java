package oracle.jbo.dt.jclient.templategen;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Array resource bundle with the texts used by the template generators.
 */
public final class TemplateGenArb extends ArrayResourceBundle 
{
  /**
   * Loaded once by class name, so the locale variants TemplateGenArb_en and TemplateGenArb_ja are
   * picked up by the usual bundle suffix lookup.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(TemplateGenArb.class.getName(), TemplateGenArb.class.getClassLoader());

  

/**
 * Each constant is an index into contents. The values must stay equal to the entry positions here
 * and in every locale variant, or lookups return the wrong text.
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

  public TemplateGenArb()
  {
  super();
  }

  /**
 * Get the shared instance of this bundle.
 */
  public static final ArrayResourceBundle getInstance()
  {

  return resources;
    
  }

  /**
 * Get the resources of this bundle, indexed by the constants above.
 */
  protected Object[] getContents()
  {

  return contents;
    
  }

  /**
 * This method is the typesafe way to access the value of a resource.
 * @param key The resource index associated with the resource string.
 * @return the String resource.
 */
  public static String getString(int key)
  {

  // The key must be one of the constants above. Indexes are positional, not named.
  return resources.getStringImpl(key);
    
  }

  /**
 * This method is the typesafe way to access the value of a resource.
 * @param key The resource index associated with the resource char.
 * @return the char resource.
 */
  public static char getChar(int key)
  {

  return resources.getCharImpl(key);
    
  }

  /**
 * This method is the typesafe way to access the value of a resource.
 * @param key The resource index associated with the resource Integer.
 * @return the Integer resource.
 */
  public static Integer getInteger(int key)
  {

  return resources.getIntegerImpl(key);
    
  }

  /**
   * Entries must stay in constant order. The "&" in NUMBER_OF_COLUMNS is a marker passed on to
   * ResourceUtils.resLabel, so translations keep it, as the ja entry does.
   */
  private static final Object[] contents =
  {
    /* LAYOUT_DEFINITION */ "Layout used by panel"
  , /* FIELD_DEFINITION */ "Fields for attribute: "
  , /* LAYOUT_COMMENT */ "Layout definition for this panel"
  , /* FIELD_SINGLE_COMMENT */ "Code support form attribute:"
  , /* FIELD_TABLE_COMMENT */ "Code support for view object: "
  , /* NUMBER_OF_COLUMNS */ "Number of &columns:"
  , /* DATA_PANEL_COMMENT */ "Panel containing the data entry fields"
  , /* NAVBAR_COMMENT */ "The navigation bar"
  , /* STATUSBAR_COMMENT */ "The status bar"
  , /* PANEL_BINDING_COMMENT */ "Panel binding definition used by design time"
  , /* NAVBAR_BINDING_COMMENT */ "Bind the navigation bar"
  , /* STATUSBAR_BINDING_COMMENT */ "Bind the status bar"
  , /* LAYOUT_PANEL_NAVBAR_COMMENT */ "Layout the data panel and the navigation bar"
  , /* DEFAULT_CONSTRUCTOR_PANEL */ "The default constructor for panel"
  , /* CONSTRUCTOR_PANEL_BINDING */ "Constructor that takes a shared panel binding"
  , /* CONSTRUCTOR_WITH_APP */ "Constructor that creates a private panel binding"
  , /* CONSTRUCTOR_LAZY_EXEC */ "Constructor that allows lazy execute of binding and creates a private panel binding"
  , /* JBINIT_COMMENT */ "the JbInit method"
  , /* JUPANEL_IMPL_COMMENT */ "ADF Swing Panel implementation"
  , /* SINGLECOLS_LEFT_LABEL */ "Single columns (label left)"
  , /* SINGLECOLS_ABOVE_LABEL */ "Single columns (label above)"
  , /* GRIDGEN_LABEL */ "Table"

  };
}
