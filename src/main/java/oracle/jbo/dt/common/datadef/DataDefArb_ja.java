/*
 * Supplies the Japanese strings and image file names for the data definition wizard and its menus
 * as an ArrayResourceBundle, where each int constant is the array index of its entry. The bundle
 * machinery reaches the entries through getContents. Because of the _ja suffix, Java's resource
 * bundle lookup picks this class for the Japanese locale. The constants and the contents array
 * must stay in step: entry n of the array is read for constant n, so every constant needs an entry
 * at the same position.
 */
package oracle.jbo.dt.common.datadef;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final and holds no instance state; all text lives in the static contents array.
 */
public final class DataDefArb_ja
  extends ArrayResourceBundle
{
  /**
   * Indexes run from 0 to 56 without gaps, matching the 57 entries of contents; a new key takes
   * the next free number and its text goes at the end of the array.
   */
  public static final int WIZ_NAME = 0;
  public static final int DAC_DATADEF_TYPE = 1;
  public static final int DATADEF_NEW_MENU = 2;
  public static final int DATADEF_MODIFY_MENU = 3;
  public static final int DATADEF_DELETE_MENU = 4;
  public static final int DATADEF_TEST_MENU = 5;
  public static final int ROWSETINFO_NEW_EVENT_MENU = 6;
  public static final int ROWSETINFO_REMOVE_EVENT_MENU = 7;
  public static final int ROWSETINFO_EXISTING_EVENT_MENU = 8;
  public static final int DATADEF_VIEW_DM_MENU = 9;
  public static final int CREATE_BINDING_CONTAINER_MENU = 10;
  /**
   * This and the other keys ending in _GIF hold file names rather than translated text, so
   * changing one changes which file name callers receive.
   */
  public static final int WIZARD_ICON_GIF = 11;
  public static final int WIZARD_TITLE = 12;
  public static final int APPSEL_PANEL_NAME = 13;
  public static final int WELCOME_LABEL = 14;
  public static final int WELCOME_TITLE = 15;
  public static final int WELCOME_DESCRIPTION = 16;
  public static final int STEP1 = 17;
  public static final int STEP2 = 18;
  public static final int STEP3 = 19;
  public static final int FINISH_LABEL = 20;
  public static final int TOP_LABEL = 21;
  public static final int DATADEF_DESC = 22;
  public static final int SELECT_APPMODULE = 23;
  public static final int DEFINE_CONNECTION = 24;
  public static final int FORMAPPMOD_PANEL_NAME = 25;
  public static final int DATADEFNAME_PANEL_NAME = 26;
  /**
   * The prompt entry keeps its (&D) marker; DataDefNamePanel hands the prompt text to
   * ResourceUtils.resLabel together with the name text field.
   */
  public static final int DATADEFNAME_PROMPT = 27;
  public static final int EXISTING_DD_TITLE = 28;
  /**
   * Shown by DataDefNamePanel.leave when the typed name already names a data control; its embedded
   * newline splits the message over two lines.
   */
  public static final int EXISTING_DD_MESSAGE = 29;
  /**
   * Shown by DataDefNamePanel.leave when JboNameUtil.isNameValid rejects the typed name.
   */
  public static final int INVALID_DATADEF_NAME = 30;
  public static final int APPDEF_GIF = 31;
  public static final int DATADEF_GIF = 32;
  public static final int ROWSET_GIF = 33;
  public static final int DELETING_DATAMODEL = 34;
  public static final int CONFIRMATION = 35;
  public static final int TEXT_PROPERTIES = 36;
  public static final int TEXT_PACKAGE_NAME = 37;
  public static final int TEXT_CONFIGURATION = 38;
  public static final int TEXT_VIEWOBJECTS = 39;
  public static final int CREATE_VIEWOBJECT_GIF = 40;
  public static final int CREATE_VIEWLINK_GIF = 41;
  public static final int EDIT_PROPERTIES_GIF = 42;
  public static final int HELP_GIF = 43;
  /**
   * Its {0} is a placeholder that a caller fills in before the text is displayed.
   */
  public static final int EXPLORER_TREE_STRUCTURE_ADA = 44;
  public static final int TEXT_FACTORY_CLASS = 45;
  public static final int TEXT_DEFINITION = 46;
  public static final int ERROR_STRING = 47;
  public static final int ERROR_TITLE = 48;
  public static final int DMW_WELCOME_TITLE = 49;
  public static final int DMW_WELCOME_1 = 50;
  public static final int DMW_WELCOME_2 = 51;
  public static final int DMW_NAME_TITLE = 52;
  public static final int DMW_APPMOD_TITLE = 53;
  public static final int DMW_FINISH_TITLE = 54;
  public static final int WIZARD_ICON_GIF1 = 55;
  public static final int WELCOME_DESCRIPTION1 = 56;
  /**
   * Called by ArrayResourceBundle to obtain the entries; it returns the shared static array
   * itself, not a copy, so callers must not write into it.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * Built once when the class loads. The comment before each element names the constant whose
   * index it occupies, and reordering elements would give every later key the wrong text without
   * any error.
   */
  private static final Object[] contents = 
  
  {
    // WIZ_NAME
    "クライアント・アプリケーション・モデル・ウィザード。" ,
    // DAC_DATADEF_TYPE
    "クライアント・アプリケーション・モデル定義",
    // DATADEF_NEW_MENU
    "新規ADFビジネス・コンポーネント・データ・コントロール...",
    // DATADEF_MODIFY_MENU
    "変更...",
    // DATADEF_DELETE_MENU
    "削除...",
    // DATADEF_TEST_MENU
    "クライアント・データ・モデル・プロトタイプのテスト...",
    // ROWSETINFO_NEW_EVENT_MENU
    "RowSetEventsの生成...",
    // ROWSETINFO_REMOVE_EVENT_MENU
    "RowSetEventsの削除...",
    // ROWSETINFO_EXISTING_EVENT_MENU
    "既存のRowSetEventsの追加...",
    // DATADEF_VIEW_DM_MENU
    "クライアント・データ・モデルの表示...",
    // CREATE_BINDING_CONTAINER_MENU
    "コンテナの作成",
    // WIZARD_ICON_GIF
    "dac_ddef.gif",
    // WIZARD_TITLE
    "ADFビジネス・コンポーネント・クライアント・データ・モデル定義ウィザード",
    // APPSEL_PANEL_NAME
    "定義",
    // WELCOME_LABEL
    "ようこそ",
    // WELCOME_TITLE
    "ADFビジネス・コンポーネント・クライアント・データ定義ウィザードへようこそ",
    // WELCOME_DESCRIPTION
    "\nこのウィザードでは、アプリケーションの中間層への接続を定義するメタデータを作成します。",
    // STEP1
    "データベース接続用のADFビジネス・コンポーネント・アプリケーション・モジュールの選択",
    // STEP2
    "接続情報を提供するADFビジネス・コンポーネント構成の選択",
    //STEP3
    "ビジネス・コンポーネント・クライアント・データ・モデル定義名の指定",
    // FINISH_LABEL
    "終了",
    // TOP_LABEL
    "このウィザードでは1つのコンポーネントを作成または更新します。",
    // DATADEF_DESC
    "ADFビジネス・コンポーネント・クライアント・データ・モデル定義\n     (アプリケーションのビジネス・コンポーネントへの接続を定義するメタデータ)。",
    // SELECT_APPMODULE
    "アプリケーション・モジュールの選択",
    // DEFINE_CONNECTION
    "接続の定義",
    // FORMAPPMOD_PANEL_NAME
    "JUI AppModule選択",
    // DATADEFNAME_PANEL_NAME
    "定義名",
    // DATADEFNAME_PROMPT
    "定義名(&D):",
    // EXISTING_DD_TITLE
    "既存の定義",
    // EXISTING_DD_MESSAGE
    "この名前のADFビジネス・コンポーネント・クライアント・データ・モデル定義は、すでに存在します。\n他の名前を指定するか、最初に既存の定義を削除してください。",
    // INVALID_DATADEF_NAME
    "定義名が無効です。",
    // APPDEF_GIF
    "AppDef.gif",
    // DATADEF_GIF
    "DataDef.gif",
    // ROWSET_GIF
    "RowSDef.gif",
    // DELETING_DATAMODEL
    "データ・モデルの削除中:",
    // CONFIRMATION
    "よろしいですか。",
    // TEXT_PROPERTIES 
    "プロパティ",
    // TEXT_PACKAGE_NAME
    "パッケージ名:",
    // TEXT_CONFIGURATION
    "構成:",
    // TEXT_VIEWOBJECTS
    "ビュー・オブジェクト",
    // CREATE_VIEWOBJECT_GIF
    "createvo.gif",
    // CREATE_VIEWLINK_GIF
    "createvl.gif",
    // EDIT_PROPERTIES_GIF
    "viewprop.gif",
    // HELP_GIF
    "help.gif",
    // EXPLORER_TREE_STRUCTURE_ADA
    "{0} - 構造",
    //TEXT_FACTORY_CLASS
    "ファクトリ・クラス:",
    // TEXT_DEFINITION
    "定義:",
    // ERROR_STRING
    "選択したアプリケーション・モジュールのDataControlはすでに存在しています。\n構成を変更する場合は、プロパティ・インスペクタを使用してDataControlを編集してください。",
    // ERROR_TITLE
    "データ定義ウィザード",
    // DMW_WELCOME_TITLE
    "クライアント・データ・モデル定義ウィザードへようこそ",
    // DMW_WELCOME_1
    "このウィザードでは、ADFビジネス・コンポーネント・クライアント・アプリケーションで使用する新規クライアント・データ・モデルを作成します。",
    // DMW_WELCOME_2
    "ウィザードで作成する(.cpxファイル内の)データ・モデル定義は、既存のビジネス・コンポーネント・プロジェクトを基にし、アプリケーション・モジュールを指定します。ワークスペースにまだビジネス・コンポーネント・プロジェクトが含まれていない場合、ドキュメントを参照してください。",
    // DMW_NAME_TITLE
    "ADFビジネス・コンポーネント・クライアント・データ・モデル定義の名前を指定します。ウィザードでは(.cpxファイル内の)データ・モデル定義を指定した名前でADFビジネス・コンポーネント・クライアント・プロジェクトに追加します。",
    // DMW_APPMOD_TITLE
    "ADFビジネス・コンポーネント・クライアント・アプリケーションで使用するビジネス・コンポーネント・プロジェクト、アプリケーション・モジュールおよび構成を選択します。",
    // DMW_FINISH_TITLE
    "次に示すコンポーネントをプロジェクトに追加または更新するには、「終了」をクリックします。",
    // WIZARD_ICON_GIF1
    "DataPageWizard.gif",
    // WELCOME_DESCRIPTION1
    "次の情報を要求されます:"
   };
}
