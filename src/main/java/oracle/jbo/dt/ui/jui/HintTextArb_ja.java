/*
 * Supplies the Japanese hint texts shown on the pages of several generation wizards (forms,
 * panels, empty panels, empty forms, client data models) and on the binding editors for panel
 * controls. Each public int constant is a zero-based position in the private contents array, and
 * getContents hands that array to the ArrayResourceBundle base class. A caller passes one of these
 * constants to the bundle to get the matching string. The constants and the array entries are kept
 * in step only by their order, so adding, removing or moving a text means renumbering both sides
 * together.
 */
package oracle.jbo.dt.ui.jui;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final, so a locale variant cannot be subclassed to override single entries. The
 * constants are public so that callers can name a text without knowing where it sits in the array.
 */
public final class HintTextArb_ja extends ArrayResourceBundle
{
    /**
     * Indexes run contiguously from 0 to 46 with no gaps, which matches the 47 strings in
     * contents. A new constant must take the next free number, 47, and its string must be appended
     * at the end of the array. Inserting a string in the middle would shift every later index and
     * put the wrong hint on the wrong page.
     */
    public static final int FW_WELCOME_TITLE = 0; 
    public static final int FW_WELCOME_1 = 1;
    public static final int FW_WELCOME_2 = 2;
    public static final int FW_TYPE_TITLE = 3;
    /**
     * The panel wizard block starts at 12, directly after the twelve form wizard entries that
     * occupy 0 to 11. This wizard has no type, data model or master/detail pages, so its block
     * holds only eight entries, 12 to 19.
     */
    public static final int FW_LAYOUT_TITLE = 4;
    public static final int FW_DATAMODEL_TITLE = 5;
    public static final int FW_VIEWS_TITLE = 6;
    public static final int FW_MASTER_VIEWS_TITLE = 7;
    public static final int FW_MASTERATTS_TITLE = 8;
    public static final int FW_DETAILATTS_TITLE = 9;
    public static final int FW_FILENAMES_TITLE = 10;
    public static final int FW_FINISH_TITLE = 11;
    public static final int PW_WELCOME_TITLE = 12;
    public static final int PW_WELCOME_1 = 13;
    public static final int PW_WELCOME_2 = 14;
    public static final int PW_LAYOUT_TITLE = 15;
    public static final int PW_VIEW_TITLE = 16;
    public static final int PW_ATTS_TITLE = 17;
    public static final int PW_FILENAMES_TITLE = 18;
    public static final int PW_FINISH_TITLE = 19;
    /**
     * The empty panel wizard needs six entries, 20 to 25. Its EPW_VIEW_TITLE text asks the user to
     * choose a data model rather than a single view object, even though the constant name says
     * view.
     */
    public static final int EPW_WELCOME_TITLE = 20;
    public static final int EPW_WELCOME_1 = 21;
    public static final int EPW_WELCOME_2 = 22;
    public static final int EPW_VIEW_TITLE = 23;
    public static final int EPW_FILENAMES_TITLE = 24;
    public static final int EPW_FINISH_TITLE = 25;
    /**
     * The empty form wizard follows the same six-entry shape as the empty panel wizard and takes
     * 26 to 31. Its welcome, view, file name and finish texts line up with the EPW group page for
     * page.
     */
    public static final int FPW_WELCOME_TITLE = 26;
    public static final int FPW_WELCOME_1 = 27;
    public static final int FPW_WELCOME_2 = 28;
    public static final int FPW_VIEW_TITLE = 29;
    public static final int FPW_FILENAMES_TITLE = 30;
    public static final int FPW_FINISH_TITLE = 31;
    /**
     * The client data model wizard takes six entries, 32 to 37. Its name and application module
     * pages have no counterpart in the other wizards, which is why it uses titles of its own.
     */
    public static final int DMW_WELCOME_TITLE = 32;
    public static final int DMW_WELCOME_1 = 33;
    public static final int DMW_WELCOME_2 = 34;
    public static final int DMW_NAME_TITLE = 35;
    public static final int DMW_APPMOD_TITLE = 36;
    public static final int DMW_FINISH_TITLE = 37;
    /**
     * The panel element hints, 38 to 46, are not tied to wizard pages. Each one describes how to
     * define the binding for one kind of data-bound control, such as an action, an attribute, a
     * list, a LOV or a tree. PE_NAVIGATE is the last index, so the array must end with its string.
     */
    public static final int PE_ACTION = 38;
    public static final int PE_ATTRIBUTE = 39;
    public static final int PE_VIEW = 40;
    public static final int PE_LIST = 41;
    public static final int PE_BOOLEAN = 42;
    public static final int PE_ENUMERATION = 43;
    public static final int PE_LOV = 44;
    public static final int PE_TREE = 45;
    public static final int PE_NAVIGATE = 46;
 

    /**
     * Returns the shared static array itself rather than a copy. Anything that writes into the
     * returned array therefore changes the texts for every later lookup through this class.
     */
    protected Object[] getContents()
    {
        // The array is built once, when the class is initialised. Each call returns that same
        // instance, so the call costs nothing beyond a field read.
        return contents;
    }

    // Japanese Names.
    private static final Object[] contents = 
    {
        //Forms
        "ADF Swingフォーム作成ウィザードへようこそ " ,                        // FW_WELCOME_TITLE

	"このウィザードではJavaクライアントとバインドするデータ構築に有効な、各種のADF Swingフォームを作成します。単一表フォームまたはマスター/ディテール関連フォームのどちらでも指定できます。" ,                    // FW_WELCOME_1
        
        "ADF Swingフォームは既存のビジネス・コンポーネント・プロジェクトに依存し、クライアント・データ・モデルを記述します。ワークスペースにビジネス・コンポーネント・プロジェクトがまだ含まれていない場合には、ドキュメントを参照してください。" ,                                                                                                        // FW_WELCOME_2
        
        "作成するフォームのタイプおよびJava実装を指定します。選択はアプリケーションごとに異なります。" ,    // FW_TYPE_TITLE
        
        "フォームのレイアウトに使用するテンプレートを指定します。データに合せて様々な配置を選択できます。" , // FW_LAYOUT_TITLE
        
        "ビュー・オブジェクトおよびビュー・オブジェクト関係を含む、フォームで使用するデータ・モデルを選択します。データ・モデルをまだ定義していない場合には、「新規」をクリックします。 " ,  // FW_DATAMODEL_TITLE
        
        "フォームで使用する属性のセットを定義するビュー・オブジェクトを選択します。前のページに戻ると、使用可能なビュー・オブジェクトのリストを変更できます。" , // FW_VIEWS_TITLE
        
        "フォームで使用する属性を定義するマスターおよびディテールのビュー・オブジェクトを選択してください。前のページに戻りデータ・モデルを変更して、ビュー・オブジェクトのリストを変更できます。" , // FW_MASTER_VIEWS_TITLE
        
        "フォームに含める属性をビュー・オブジェクトから選択します。マスター/ディテール・フォームを選択しデータ・モデルがこれらの関係を含んでいる場合には、属性はマスター・フォームを定義します。" , // FW_MASTERATTS_TITLE
        
        "フォームに含める属性をビュー・オブジェクトから選択します。これらの属性はディテール・フォームを定義します。" , // FW_DETAILATTS_TITLE
        
        "フォームで使用するパッケージおよびクラスの名前を指定します。ウィザードは指定された名前でADF Swingプロジェクトに追加します。",  // FW_FILENAMES_TITLE
        
        "次に示すコンポーネントをプロジェクトに追加するには、「終了」をクリックします。" ,  //FW_FINISH_TITLE
        
        // Panels
        "ADF Swingパネル作成ウィザードへようこそ " ,  // PW_WELCOME_TITLE
        
        "このウィザードではJavaクライアントとバインドするデータ構築に有効なADF Swingパネルを作成します。選択したビュー・オブジェクトの単一表フォームをアプリケーション・モジュールを含むビジネス・コンポーネント・プロジェクトに作成します。" ,  // PW_WELCOME_1
        
        "ADF Swingパネルは既存のビジネス・コンポーネント・プロジェクトに依存し、クライアント・データ・モデルを記述します。ワークスペースにビジネス・コンポーネント・プロジェクトがまだ含まれていない場合には、ドキュメントを参照してください。",   // PW_WELCOME_2
        
        "パネルのレイアウトに使用するテンプレートを指定します。データに合せて様々な配置を選択できます。" ,  // PW_LAYOUT_TITLE
        
        "パネルで使用する属性のセットを定義するビュー・オブジェクトを選択します。 " ,  // PW_VIEW_TITLE
        
        "パネルに含める属性をビュー・オブジェクトから選択します。" ,  // PW_ATTS_TITLE
        
        "パネルで使用するパッケージおよびクラスの名前を指定します。ウィザードは指定された名前でパッケージとファイルをADF Swingプロジェクトに追加します。" ,  // PW_FILENAMES_TITLE
        
        "次に示すコンポーネントをプロジェクトに追加するには、「終了」をクリックします。" ,  //PW_FINISH_TITLE
        
        
        // Empty Panels
        "ADF Swingの空のパネル/内部フレーム作成ウィザードへようこそ" ,  // EPW_WELCOME_TITLE
        
        "このウィザードでは、ADF Swingの空のパネル/内部フレームを作成します。JDeveloper UIエディタでデータ・バインド・コントロールを使用してパネルをレイアウトできます。" ,  // EPW_WELCOME_1
        
        "ADF Swingパネルは既存のビジネス・コンポーネント・プロジェクトに依存し、クライアント・データ・モデルを記述します。ワークスペースにビジネス・コンポーネント・プロジェクトがまだ含まれていない場合には、ドキュメントを参照してください。" ,  // EPW_WELCOME_2
        
        "ビュー・オブジェクトおよびビュー・オブジェクト関係を含む、空のパネルに追加して使用するコントロールを持つデータ・モデルを選択します。データ・モデルをまだ定義していない場合には、「新規」をクリックします。 " ,  // EPW_VIEW_TITLE
        
        "空のパネル/内部フレームで使用するパッケージおよびクラスの名前を指定します。パネル/内部フレームを含む実行可能なフォームをオプションで作成できます。 ウィザードは指定された名前でパッケージとファイルをADF Swingプロジェクトに追加します。",  // EPW_FILENAMES_TITLE
        
        "次に示すコンポーネントをプロジェクトに追加するには、「終了」をクリックします。" ,  //EPW_FINISH_TITLE
        
        // Forms from Panels
        "ADF Swingの空のフォーム作成ウィザードへようこそ " ,  // FPW_WELCOME_TITLE
        
        "このウィザードでは、空のADF Swingフォームを作成します。JDeveloper UIエディタでデータ・バインド・コントロールを使用してフォームをレイアウトするか、ADF Swingパネル・ウィザードでフォームに追加する事前定義されたADF Swingパネルを作成することができます。",  // FPW_WELCOME_1
        
        "ADF Swingフォームは既存のビジネス・コンポーネント・プロジェクトに依存し、クライアント・データ・モデルを記述します。ワークスペースにビジネス・コンポーネント・プロジェクトがまだ含まれていない場合には、ドキュメントを参照してください。",  // FPW_WELCOME_2
        
        "フォームで使用するビュー・オブジェクトおよびビュー・オブジェクト関係を識別するデータ・モデルを選択します。データ・モデルをまだ定義していない場合には、「新規」をクリックします。",   // FPW_VIEW_TITLE
        
        "空のフォームで使用するパッケージおよびクラスの名前を指定します。ウィザードは指定された名前でパッケージとファイルをADF Swingプロジェクトに追加します。",  // FPW_FILENAMES_TITLE
        
        "次に示すコンポーネントをプロジェクトに追加するには、「終了」をクリックします。" ,  //FPW_FINISH_TITLE
        //Data Model
        "クライアント・データ・モデル定義ウィザードへようこそ",   // DMW_WELCOME_TITLE
        
        "このウィザードでは、ADFビジネス・コンポーネント・クライアント・アプリケーションで使用する新規クライアント・データ・モデルを作成します。",  // DMW_WELCOME_1
        
        "ウィザードで作成する(.cpxファイル内の)データ・モデル定義は、既存のビジネス・コンポーネント・プロジェクトを基にし、アプリケーション・モジュールを指定します。ワークスペースにまだビジネス・コンポーネント・プロジェクトが含まれていない場合、ドキュメントを参照してください。",    // DMW_WELCOME_2
        
        "ADFビジネス・コンポーネント・クライアント・データ・モデル定義の名前を指定します。ウィザードでは(.cpxファイル内の)データ・モデル定義を指定した名前でADFビジネス・コンポーネント・クライアント・プロジェクトに追加します。",  // DMW_NAME_TITLE
        
        "ADFビジネス・コンポーネント・クライアント・アプリケーションで使用するビジネス・コンポーネント・プロジェクト、アプリケーション・モジュールおよび構成を選択します。",  // DMW_APPMOD_TITLE
        
        "次に示すコンポーネントをプロジェクトに追加または更新するには、「終了」をクリックします。" ,  // DMW_FINISH_TITLE
        
        // Panel Elements
        "ADF Swingアクション・コントロールのバインディングを定義します。ビュー・オブジェクトおよびビュー・オブジェクトの行で起動するアクションを選択します。",   // PE_ACTION
        
        "ADF Swing属性コントロールのバインディングを定義します。ビュー・オブジェクトおよびコントロールが操作する属性を選択します。",  // PE_ATTRIBUTE
        
        "ADF Swingビュー・コントロールのバインディングを定義します。コントロールが操作するビュー・オブジェクトを選択します。",   // PE_VIEW
        
        "ADF Swing属性リスト・コントロールのバインディングを定義します。ビュー・オブジェクトおよび表示する表の属性を選択します。表が表示するバインディング属性の表示順序を変更することもできます",   // PE_LIST
        
        "ADF Swing属性BOOLEANコントロールのバインディングを定義します。ビュー・オブジェクトおよびユーザーがコントロールの選択状態を変更した際に値を返す属性を選択します。",   // PE_BOOLEAN
        
        "ADF Swing属性列挙型コントロールのバインディングを定義します。ビュー・オブジェクトおよびコントロールが操作する属性を選択してから、ユーザーが選択可能な値セットを指定します。",  // PE_ENUMERATION
        
        "ADF Swing属性LOVコントロールのバインディングを定義します。ソース(LOV)およびターゲットのビュー・オブジェクトを選択してから、LOVバインディング・コントロールからターゲット・ビュー・オブジェクトを更新するバインディング属性を指定します。",  // PE_LOV
        
        "ADF Swing属性ノード・コントロールのバインディングを定義します。ビュー・オブジェクトおよびツリー・コントロールでノードの階層リストとして表示する属性を選択します。ツリー内の各ブランチに対して1つのノード定義を作成します。  ",   // PE_TREE
        
        "ADF Swing属性ナビゲート・コントロールのバインディングを定義します。コントロールが行をナビゲートするビュー・オブジェクトを選択します。表示する属性を1つ以上選択します(ナビゲーション・バーには適用されません)。"   // PE_NAVIGATE
    };
}
