/*
 * Japanese variant of the panel wizard string table. It mirrors DACPanelArb's keys and returns a
 * table of the same length and order. A lookup by a base key such as PANEL_NAME therefore lands on
 * the translated text at that index.
 */
package oracle.jbo.dt.jclient.dacpanel;

import oracle.ide.util.ArrayResourceBundle;

public final class
  DACPanelArb_ja
  extends ArrayResourceBundle
{
  /**
   * Key values must match DACPanelArb, since lookups use the base class's constants against this
   * table.
   */
  public static final int WIZ_NAME = 0;
  public static final int GALLERY_ICON_GIF = 1;
  public static final int ERR_TITLE = 2;
  public static final int MESSAGE_NO_PROJECT = 3;
  public static final int PANEL_WIZARD_NAME = 4;
  public static final int TEMPLATE_SELECTION = 5;
  public static final int VIEW_SELECTION = 6;
  public static final int ATTRIBUTE_SELECTION = 7;
  public static final int FILE_NAME = 8;
  public static final int WIZARD_TITLE = 9;
  public static final int STEP1 = 10;
  public static final int STEP2 = 11;
  public static final int STEP3 = 12;
  public static final int STEP4 = 13;
  public static final int STEP5 = 14;
  public static final int FINISH_LABEL = 15;
  public static final int TECH_NAME = 16;
  public static final int TOP_LABEL = 17;
  public static final int PANEL_DESC = 18;
  public static final int SELECT_VIEW = 19;
  public static final int PANEL_ADVISORY = 20;
  public static final int PANEL_NAME = 21;
  public static final int PANEL_ERROR = 22;
  public static final int PANEL_FILENAME_INVALID = 23;
  public static final int PANEL_PACNAME_INVALID = 24;
  public static final int RUNNABLE = 25;

  /**
   * Provides the Japanese table for index lookup.
   */
  protected Object[]
    getContents()
  {
    return contents;
  }

  /**
   * Mnemonics appear as a parenthesized &-marked Latin letter, for example (&V) and (&M), since
   * the Japanese text holds no such letter to mark inline. The icon entry keeps the same file name
   * as the base table, and TECH_NAME is left untranslated.
   */
  private static final Object[] contents =
  {
    /* WIZ_NAME                         */ "JUIパネル・ウィザード。",
    /* GALLERY_ICON_GIF                 */ "dac_panl.png",
    /* ERR_TITLE                        */ "アプリケーション・エラー",
    /* MESSAGE_NO_PROJECT               */ "このウィザードにはプロジェクトが必要です",
    /* PANEL_WIZARD_NAME                */ "パネル",
    /* TEMPLATE_SELECTION               */ "テンプレートの選択",
    /* VIEW_SELECTION                   */ "パネル・ビュー ",
    /* ATTRIBUTE_SELECTION              */ "属性の選択",
    /* FILE_NAME                        */ "ファイル名",
    /* WIZARD_TITLE                     */ "ADF Swingパネルの作成",
    /* STEP1                            */ "使用するフォーム生成テンプレートを選択します。",
    /* STEP2                            */ "クライアント・データ・モデルを選択します。",
    /* STEP3                            */ "ビュー・オブジェクトを選択します。",
    /* STEP4                            */ "属性を選択します。",
    /* STEP5                            */ "生成するすべてのコンポーネントの名前を入力します。",
    /* FINISH_LABEL                     */ "終了",
    /* TECH_NAME                        */ "ADF Swing",
    /* TOP_LABEL                        */ "このウィザードでは1つのコンポーネントを作成します",
    /* PANEL_DESC                       */ "このパネルは選択されたビュー・オブジェクトからデータを提供します。",
    /* SELECT_VIEW                      */ "ビュー・オブジェクトの選択(&V):",
    /* PANEL_ADVISORY                   */ "パネルJavaクラスの名前を定義します。",
    /* PANEL_NAME                       */ "パネル名(&M):",
    /* PANEL_ERROR                      */ "パネル・エラー",
    /* PANEL_FILENAME_INVALID           */ "パネルのファイル定義が無効です",
    /* PANEL_PACNAME_INVALID            */ "パネルのパッケージ名が無効です",
    /* RUNNABLE                         */ "実行可能パネルの生成(&G)",
  };
}
