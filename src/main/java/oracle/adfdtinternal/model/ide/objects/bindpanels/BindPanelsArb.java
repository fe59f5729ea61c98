/*
 * Holds the binding editor panels' strings in an array indexed by the public int keys, and serves
 * them through one shared bundle that BundleLoader loads. The static block first fills the slot of
 * each key, and only then is resources assigned. Callers pass a key to getString, or to format
 * when the string has a placeholder. FormatBindPanel, MaskFormatPanel and the other bind panels
 * read their labels, column titles and messages this way.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Localized strings of the binding editor panels, looked up by the integer keys below. Keys are
 * positions in contents; positions no key names are left empty.
 */
public final class BindPanelsArb extends ArrayResourceBundle
{
  /**
   * Keys are not consecutive: 123 to 164, 167 to 243 and 246 to 251 name nothing, and their slots
   * stay null, so each key keeps the index its callers pass. The first three keys are the messages
   * for an invalid minimum, maximum and extent.
   */
  public static final int RANGE_NOT_INTEGER = 122;
  public static final int MIN_GREATER_THAN_MAX = 165;
  public static final int EXTENT_TOO_LARGE = 166;
  public static final int TABLE_ATTRIBUTES_TAB = 244;
  public static final int TABLE_PROPERTIES_TAB = 245;
  public static final int ATTR_PROPERTIES_LABEL = 252;
  public static final int RESET_TO_DEFAULT = 253;
  public static final int ATTRIBUTE_COLUMN = 254;
  public static final int WIDTH_COLUMN = 255;
  public static final int EDITOR_COLUMN = 256;
  public static final int EDIT_EDITOR_TOOLTIP = 257;
  public static final int EDIT_EDITOR_BUTTON = 258;
  public static final int DEFAULT_VALUE = 259;
  public static final int CELL_EDITOR_TITLE = 260;
  public static final int FORMATTER_LABEL = 261;
  public static final int DATE_FORMATTER = 262;
  public static final int NUMBER_FORMATTER = 263;
  public static final int MASK_FORMATTER = 264;
  public static final int REGEXP_FORMATTER = 265;
  public static final int PATTERN_LABEL = 266;
  public static final int COMMON_PATTERNS_LABEL = 267;
  public static final int SAMPLE_LABEL = 268;
  public static final int INVALID_PATTERN = 269;
  public static final int US_PHONE_MASK = 270;
  public static final int US_SOC_SEC_MASK = 271;
  public static final int CUSTOM_MASK = 272;
  public static final int MASK_CHARACTERS_LABEL = 273;
  public static final int INSERT_MASK_CHAR = 274;
  public static final int TEST_LABEL = 275;
  public static final int TEST_TOOLTIP = 276;
  public static final int MASK_CHARACTERS = 277;
  public static final int REGEXP_FLAGS_LABEL = 278;
  public static final int REGEXP_MATCHES = 279;
  public static final int REGEXP_NO_MATCH = 280;
  public static final int ATTRIBUTE_TAB = 281;
  public static final int FORMAT_TAB = 282;
  public static final int MIN_LABEL = 283;
  public static final int MAX_LABEL = 284;
  public static final int EXT_LABEL = 285;
  public static final int LIST_BINDING_LABEL = 286;
  public static final int NO_LIST_BINDING = 287;
  public static final int AVAILABLE_ATTRS = 288;
  public static final int SELECTED_ATTRS = 289;
  public static final int ADD = 290;
  public static final int ADD_ALL = 291;
  public static final int REMOVE = 292;
  public static final int REMOVE_ALL = 293;
  public static final int MOVE_UP = 294;
  public static final int MOVE_DOWN = 295;
  public static final int RULES_LABEL = 296;
  public static final int RULE_NAME_COLUMN = 297;
  public static final int RULE_DEF_COLUMN = 298;
  public static final int RULE_ATTRS_COLUMN = 299;
  public static final int RULE_ACCESSORS_COLUMN = 300;
  public static final int ADD_RULE = 301;
  public static final int REMOVE_RULE = 302;
  public static final int RULES_TOOLTIP = 303;
  public static final int DUPLICATE_RULE = 304;

  /**
   * The array is sized by the highest key, 304, which gives 305 slots, indices 0 through 304.
   * DUPLICATE_RULE must stay the largest key, because a key above it would throw
   * ArrayIndexOutOfBoundsException while the class initializes.
   */
  private static final Object[] contents = new Object[DUPLICATE_RULE + 1];

  /**
   * Static initializers run in their textual order, so this block runs before resources is
   * assigned and every slot a key names holds its string by the time the bundle is loaded.
   */
  static
  {
    contents[RANGE_NOT_INTEGER] = "Minimum, maximum and extent must be whole numbers.";
    contents[MIN_GREATER_THAN_MAX] = "The minimum must not be greater than the maximum.";
    contents[EXTENT_TOO_LARGE] = "The extent must not be greater than the maximum minus the minimum.";
    contents[TABLE_ATTRIBUTES_TAB] = "Attributes";
    contents[TABLE_PROPERTIES_TAB] = "Attribute Properties";
    // An ampersand marks the mnemonic of the label or button; here "&Attribute Properties:" gives
    // A.
    contents[ATTR_PROPERTIES_LABEL] = "&Attribute Properties:";
    contents[RESET_TO_DEFAULT] = "&Reset to Default";
    contents[ATTRIBUTE_COLUMN] = "Attribute";
    contents[WIDTH_COLUMN] = "Display Width";
    contents[EDITOR_COLUMN] = "Cell Editor";
    contents[EDIT_EDITOR_TOOLTIP] = "Edit the cell editor's properties";
    contents[EDIT_EDITOR_BUTTON] = "...";
    contents[DEFAULT_VALUE] = "<Default>";
    contents[CELL_EDITOR_TITLE] = "Cell Editor Properties";
    contents[FORMATTER_LABEL] = "&Formatter:";
    contents[DATE_FORMATTER] = "Date";
    contents[NUMBER_FORMATTER] = "Number";
    contents[MASK_FORMATTER] = "Input Mask";
    contents[REGEXP_FORMATTER] = "Regular Expression";
    contents[PATTERN_LABEL] = "&Pattern:";
    contents[COMMON_PATTERNS_LABEL] = "&Common Patterns:";
    contents[SAMPLE_LABEL] = "Sample:";
    contents[INVALID_PATTERN] = "(invalid pattern)";
    contents[US_PHONE_MASK] = "U.S. &Phone Number";
    contents[US_SOC_SEC_MASK] = "&Social Security Number";
    contents[CUSTOM_MASK] = "C&ustom Mask:";
    contents[MASK_CHARACTERS_LABEL] = "Mask &Character:";
    contents[INSERT_MASK_CHAR] = "&Insert";
    contents[TEST_LABEL] = "&Test:";
    contents[TEST_TOOLTIP] = "Enter text to try the format";
    // MaskFormatPanel splits this string at each | into the items of its mask character combo box.
    // Its Insert button puts the first character of the chosen item, such as # from "# digit",
    // into the custom mask, so each item must start with its mask character.
    contents[MASK_CHARACTERS] = "# digit|' escape|U upper case letter|L lower case letter|A letter or digit|? letter|* anything|H hex digit";
    contents[REGEXP_FLAGS_LABEL] = "Flags:";
    contents[REGEXP_MATCHES] = "matches";
    contents[REGEXP_NO_MATCH] = "does not match";
    contents[ATTRIBUTE_TAB] = "Attribute";
    contents[FORMAT_TAB] = "Format";
    contents[MIN_LABEL] = "Minimum:";
    contents[MAX_LABEL] = "Maximum:";
    contents[EXT_LABEL] = "Extent:";
    // This is the only string with a {0} placeholder, so it is read through format, with the value
    // for the placeholder as the first parameter, rather than through getString.
    contents[LIST_BINDING_LABEL] = "&List binding for the {0} editor:";
    contents[NO_LIST_BINDING] = "The page definition has no list binding.";
    contents[AVAILABLE_ATTRS] = "A&vailable:";
    contents[SELECTED_ATTRS] = "Se&lected:";
    contents[ADD] = ">";
    contents[ADD_ALL] = ">>";
    contents[REMOVE] = "<";
    contents[REMOVE_ALL] = "<<";
    contents[MOVE_UP] = "Up";
    contents[MOVE_DOWN] = "Down";
    contents[RULES_LABEL] = "&Rules:";
    contents[RULE_NAME_COLUMN] = "Rule";
    contents[RULE_DEF_COLUMN] = "Data Collection Definition";
    contents[RULE_ATTRS_COLUMN] = "Display Attributes";
    contents[RULE_ACCESSORS_COLUMN] = "Branch Accessors";
    contents[ADD_RULE] = "&Add Rule";
    contents[REMOVE_RULE] = "Re&move Rule";
    contents[RULES_TOOLTIP] = "Names in the attribute and accessor cells are separated by spaces";
    contents[DUPLICATE_RULE] = "A non restricted rule for this View Type already exists";
  }

  /**
   * It is loaded after contents is filled, and it is the one instance that every static accessor
   * reads.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(BindPanelsArb.class.getName(), BindPanelsArb.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Fills the placeholders of the key's string from params, as LIST_BINDING_LABEL needs; getString
   * suits the strings without any placeholder.
   */
  public static String format(int key, Object params[])
  {
    return resources.formatImpl(key, params);
  }
}
