/*
 * Supplies Japanese text for the empty panel and empty form wizards, keyed by the same 55 index
 * constants, 0 to 54, as DACPanelArb_en. Each constant is the position of its string in contents,
 * which getContents returns. The entries must keep the same order and count as the English array,
 * because a lookup by constant reads whatever sits at that position. Entries 1 and 2 (image file
 * names) and entry 7 ('ADF Swing') read exactly as in the English array.
 */
package oracle.jbo.dt.jclient.dacempty;

import oracle.ide.util.ArrayResourceBundle;

public final class DACPanelArb_ja extends ArrayResourceBundle
{
   //General Stuff
   public static final int WIZ_NAME       = 0 ;
   public static final int GALLERY_ICON_GIF  = 1;
   public static final int GALLERY_ICON_GIF_FORM = 2;
   public static final int ERR_TITLE      = 3;
   public static final int MESSAGE_NO_PROJECT = 4;
   public static final int EMPTY_PANEL_WIZARD_NAME=5;
   public static final int EMPTY_FRAME_WIZARD_NAME=6;
   public static final int TECH_NAME      = 7;
   public static final int TEMPLATE_SELECTION = 8;
   public static final int VIEW_SELECTION = 9;  
   public static final int ATTRIBUTE_SELECTION = 10;
   public static final int FILE_NAME      = 11;  
   //General Wizard Stuff
   public static final int WIZARD_TITLE   = 12;
   //EmptyPanel
   public static final int PWELCOME_LABEL = 13;
   public static final int PWELCOME_TITLE = 14;
   /**
    * Entries 15 and 28 start with a newline, as in the English array, so the line breaks before
    * and between sentences match.
    */
   public static final int PWELCOME_DESCRIPTION = 15;
   public static final int PSTEP1         = 16;
   public static final int PSTEP2         = 17;
   public static final int PFINISH_LABEL  = 18;
   public static final int PTOP_LABEL     = 19;
   public static final int PPANEL_DESC    = 20;
   public static final int PFRAME_DESC    = 21;
   public static final int PIFRAME_DESC   = 22;
   public static final int TITLE_APPMOD   = 23;
   public static final int TITLE_FRAMENAME = 24;
   public static final int TITLE_FILENAMES = 25;
   //EmptyForm
   public static final int FWELCOME_LABEL = 26;
   public static final int FWELCOME_TITLE = 27;
   public static final int FWELCOME_DESCRIPTION = 28;
   /**
    * FSTEP1 (29) and PSTEP1 (16) share the same sentence here too, as do both finish labels and
    * both welcome labels, and each stays a separate entry.
    */
   public static final int FSTEP1         = 29;
   public static final int FSTEP2         = 30;
   public static final int FFINISH_LABEL  = 31;
   public static final int FTOP_LABEL     = 32;
   public static final int FFRAME_DESC    = 33;    
   public static final int SELECTED_MODEL   = 34;
   public static final int PANEL_ADVISORY   = 35;
   /**
    * Japanese labels with a shortcut letter put it at the end in parentheses, using the letter the
    * English label marks with '&': '(&L)' for entry 36, '(&G)', '(&I)' and '(&A)' for 41 to 43,
    * '(&B)' for 49 and '(&U)' for 53.
    */
   public static final int PANEL_NAME   =36;
   public static final int PANEL_ERROR = 37;
   public static final int PANEL_CLASSNAME_INVALID = 38;
   public static final int PANEL_PACNAME_INVALID = 39;
   public static final int GENERATE_FRAME = 40;
   public static final int RUNNABLE = 41;
   public static final int INTERNALFRAME_SEL = 42;
   public static final int PANEL_SEL = 43;
   public static final int JCLIENT_EMPTY_PANEL_WIZARD_TITLE = 44;
   public static final int JCLIENT_EMPTY_FRAME_WIZARD_TITLE = 45;

   public static final int EMPTY_FORM_TOP_LABEL = 46;
   public static final int JCLIENT_EMPTY_FRAME_WIZARD_HEADER_TITLE = 47;
   public static final int ATTR_TITLE = 48;
   public static final int BROWSE_PACKAGE = 49;
   public static final int EMPTY_PANEL_TOP_LABEL = 50;
   public static final int JCLIENT_EMPTY_PANEL_WIZARD_HEADER_TITLE = 51;
   public static final int RADIO_BUTTON_ADVISORY = 52;
   public static final int REGION_PANEL_CHECKBOX = 53;
   public static final int REGION_PANEL_CHKBOX_TOOLTIP = 54;
   
   /**
    * Returns the static array itself rather than a copy, so the caller can alter the one array
    * that all lookups read.
    */
   protected Object[] getContents()
   {
      return  contents;
   }
   
   
   /**
    * Order here must match the constants. Only entries 0 to 7 carry index comments, so count on
    * from there to locate an entry.
    */
   private static final Object[] contents =
   {
      "JUIパネル・ウィザード。",                                       //0
      "dac_panl.png",                                       //1
      "dac_form.png",                                            //2
      "アプリケーション・エラー",                                      //3
      "このウィザードにはプロジェクトが必要です",                         //4
      "空のパネル",                                             //5
      "空のフォーム",                                              //6
      "ADF Swing",                                               //7
      "テンプレートの選択",
      "ビューの選択",
      "属性の選択",
      "ファイル名",
      "ADF Swingの空のパネルを作成",
      "ようこそ",
      "ADF Swingの空のパネル作成ウィザードへようこそ",
      "\nこのウィザードでは空のパネルを作成します。\nこれにより、フォーム・エディタを使用してADF Swingパネルを開発できます。",
      "クライアント・データ・モデルを選択します。",
      "生成するすべてのコンポーネントの名前を入力します。",
      "終了",
      "このウィザードでは次のコンポーネントを生成します。",
      "フォーム・エディタを使用してADF Swingパネルを開発する際に使用する空のパネル。",
      "ブートストラップ・コードを持つフォーム。これにより、スタンドアロンでパネルのテストができます。",
      "フォーム・エディタを使用したADF Swing内部フレーム開発用の空の内部フレーム。",
      "データ・モデル",
      "フォーム名",
      "ファイル名",
      "ようこそ",
      "ADF Swingの空のフォーム作成ウィザードへようこそ",
      "\nこのウィザードでは空のフォームを作成します。\nこのフォームにより、中間層との接続を確立するブートストラップ・コードが提供されます。",
      "クライアント・データ・モデルを選択します。",
      "生成するフォームの名前を入力します。",
      "終了",
      "このウィザードでは次のコンポーネントを生成します。",
      "アプリケーション・ブートストラップ・コードを含むフォーム。",
      "パネルを生成するビューの選択",
      "パネル/フレームjavaクラスの名前の定義",
      "パネル名またはフレーム名(&L):",
      "パネル・エラー",
      "パネル/フレームのファイル定義が無効です",
      "パネル/フレームのパッケージ名が無効です",
      "このパネル/フレームを実行するフォームの生成:",
      "実行可能なパネル/フレームの生成(&G)",
      "内部フレーム(&I)",
      "パネル(&A)",
      "ADF Swingの空のパネル/内部フレームの作成",
      "ADF Swingの空のフォームの作成",
      "新しいADF Swingの空のフォームの詳細を入力します。",
      "ADF Swingの空のフォーム",
      "オプション属性",
      "参照(&B)...",
      "新しいADF Swingの空のパネル/内部フレームの詳細を入力します",
      "ADF Swingの空のパネル/内部フレーム",
      "空のパネルまたは空の内部フレームの作成を選択してください",
      "表セル・エディタとして使用可能(&U)",
      "選択した場合、このパネルによりJURegionPanelインタフェースが実装されます。"
   };
}
