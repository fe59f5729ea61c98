package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese variant selected by locale; it holds no loader or static getters, so text is reached
 * only through the base class lookups.
 */
public final class PropEditArb_ja extends ArrayResourceBundle {
  public PropEditArb_ja() {
    super();
  }
  /**
   * Must match the base key numbering exactly, as lookups index into this array with the base
   * constants.
   */
  public final static int SET_OF_VALUES = 0;
  public final static int TRUE_LABEL = 1;
  public final static int FALSE_LABEL = 2;
  public static final int MINIMUM_LABEL = 3;
  public static final int MAXIMUM_LABEL = 4;
  public static final int EXTENT_LABEL = 5;
  public static final int CURRENTROW_LABEL = 6;
  public static final int USEEST_LABEL = 7;
  public static final int SORTING_ON_CLIENT  = 8;
  public static final int VIEW_BINDING = 9;
  public static final int ATTRIBUTE_BINDING = 10;
  public static final int LOV_BINDING = 11;
  public static final int ACTION_BINDING = 12;
  public static final int BOOL_BINDING = 13;
  public static final int ENUM_BINDING = 14;
  public static final int ATTLIST_BINDING = 15;
  public static final int NODE_BINDING = 16;
  public static final int NAVIGATION_BINDING = 17;
  public static final int PANEL_BINDING = 18;
  public static final int BOOLEAN_ERROR = 19;
  public static final int ENUM_ERROR = 20;
  public static final int INT_ERROR = 21;
  public static final int SEARCHABILITY = 22;
  public static final int TITLE = 23;
  public static final int LOCATION = 24;
  public static final int ERR_SEVERAL_ATTR = 25;
  public static final int ERR_NO_ATTR  = 26;
  public static final int FORMATTED_BINDING = 27;

  protected Object[] getContents() {
    return contents;
  }

  /**
   * 28 entries in base order; entry 21 lacks a trailing comment but is the integer error text for
   * INT_ERROR.
   */
  private static final Object[] contents = {
      "一連の値(セット)の指定", //Set of Values
      "true値", // True label
      "false値",// False Label
      "最小値", // Minimum label
      "最大値", // Maximum Values label
      "増分値", // Extent label
      "現在の行にスクロール", // Current row label
      "推定行カウントを使用", // use estimated count
      "列ソートをクライアントで有効", // Column sorting enabled.
      "...ADF Swingビュー・バインディング",// View binding
      "...ADF Swing属性バインディング",// Attribute binding
      "...ADF Swing LOVバインディング",// LOV binding
      "...ADF Swingアクション・バインディング",// Action binding
      "...ADF Swingブール・バインディング",// Boolean binding
      "...ADF Swing列挙バインディング",// Enum Binding
      "...ADF Swing属性リスト・バインディング",// Attribute list binding
      "...ADF Swingノード・タイプ・バインディング",//Node binding 
      "...ADF Swingナビゲーション・バインディング",// Navigation Binding
      "ADF Swingパネル・バインディング", //Panel binding
      "trueおよびfalseの両方に値を指定する必要があります", // Boolean error
      "列挙値を指定する必要があります", //Enumeration error
      "最小値、最大値、増分値のいずれかが整数でありません", 
      "検索機能:",// Searchability 
      "タイトル:", // Title label
      "場所:", // Location label 
      "複数の属性が選択されました。属性を1つのみ選択してください。",
      "属性が選択されませんでした。属性を1つ選択してください。",
      "ADF Swingフォーマット済バインディング"
   };
}
