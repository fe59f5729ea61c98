/*
 * Japanese resource bundle that supplies the wizard's text by position rather than by key: each
 * int constant is an index into the static contents array, and getContents hands that array to
 * ArrayResourceBundle for lookup. The constants form a chain where each one is its predecessor
 * plus one, so they number the entries 0, 1, 2 and so on in declaration order. The order of the
 * constants and the order of the strings in contents must therefore stay in step. Inserting,
 * removing or reordering an entry in only one of the two lists moves every later lookup onto the
 * wrong text.
 */
package oracle.jbo.dt.jclient.jnlp;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese resource bundle for the ADF Swing JNLP wizard.
 */
public final class Res_ja extends ArrayResourceBundle {
    /**
     * Anchors the chain at index 0. For example, DAC_PANEL_PROJECT_TYPE resolves to 1 and
     * GALLERY_ICON_GIF to 2, whose entry is an image file name rather than translated text.
     */
    public static final int WIZ_NAME = 0;
    public static final int DAC_PANEL_PROJECT_TYPE = WIZ_NAME + 1;
    public static final int GALLERY_ICON_GIF = DAC_PANEL_PROJECT_TYPE + 1;
    public static final int ERR_TITLE = GALLERY_ICON_GIF + 1;
    public static final int MESSAGE_NO_PROJECT = ERR_TITLE + 1;
    public static final int WIZ_SHORT_LABEL = MESSAGE_NO_PROJECT + 1;
    public static final int WIZ_LONG_LABEL = WIZ_SHORT_LABEL + 1;
    public static final int WIZARD_TITLE = WIZ_LONG_LABEL + 1;
    public static final int JNLP_WIZARD_HEADER = WIZARD_TITLE + 1;
    public static final int JNLP_WIZARD_HEADER_TITLE = JNLP_WIZARD_HEADER + 1;
    public static final int WELCOME_LABEL = JNLP_WIZARD_HEADER_TITLE + 1;
    public static final int WELCOME_TITLE = WELCOME_LABEL + 1;
    public static final int WELCOME_DESCR = WELCOME_TITLE + 1;
    public static final int DATADEF_PANEL_TITLE = WELCOME_DESCR + 1;
    public static final int NAMES_PANEL_TITLE = DATADEF_PANEL_TITLE + 1;
    public static final int APPLET_DESCRIPTION = NAMES_PANEL_TITLE + 1;
    /**
     * The mnemonic entries hold the single letter that is marked with & in the label just before
     * them, e.g. "A" for the applet label at index 15 and "G" for the application label at 17. A
     * changed label needs a matching mnemonic.
     */
    public static final int APPLET_DESCRIPTION_MNEMONIC =
        APPLET_DESCRIPTION + 1;
    public static final int APPLICATION_DESCRIPTION =
        APPLET_DESCRIPTION_MNEMONIC + 1;
    public static final int APPLICATION_DESCRIPTION_MNEMONIC =
        APPLICATION_DESCRIPTION + 1;
    public static final int APPLICATION_DESCRIPTION_TOOLTIP =
        APPLICATION_DESCRIPTION_MNEMONIC + 1;
    public static final int APPLET_DESCRIPTION_TOOLTIP =
        APPLICATION_DESCRIPTION_TOOLTIP + 1;
    /**
     * Each option group here is ordered label, tooltip, mnemonic, so JSP is 21, JSP_TOOLTIP is 22
     * and JSP_MNEMONIC is 23. The title, description and vendor groups below put the mnemonic
     * before the tooltip instead.
     */
    public static final int JSP = APPLET_DESCRIPTION_TOOLTIP + 1;
    public static final int JSP_TOOLTIP = JSP + 1;
    public static final int JSP_MNEMONIC = JSP_TOOLTIP + 1;
    public static final int HTML = JSP_MNEMONIC + 1;
    public static final int HTML_TOOLTIP = HTML + 1;
    public static final int HTML_MNEMONIC = HTML_TOOLTIP + 1;
    public static final int MAIN_CLASS = HTML_MNEMONIC + 1;
    public static final int MAIN_CLASS_TOOLTIP = MAIN_CLASS + 1;
    public static final int MAIN_CLASS_MNEMONIC = MAIN_CLASS_TOOLTIP + 1;
    /**
     * Ordered label, mnemonic, tooltip, unlike MAIN_CLASS above: JNLP_TITLE is 30,
     * JNLP_TITLE_MNEMONIC is 31 and JNLP_TITLE_TOOLTIP is 32. Their strings follow the same order
     * in contents.
     */
    public static final int JNLP_TITLE = MAIN_CLASS_MNEMONIC + 1;
    public static final int JNLP_TITLE_MNEMONIC = JNLP_TITLE + 1;
    public static final int JNLP_TITLE_TOOLTIP = JNLP_TITLE_MNEMONIC + 1;
    public static final int JNLP_DESCRIPTION = JNLP_TITLE_TOOLTIP + 1;
    public static final int JNLP_DESCRIPTION_MNEMONIC =
        JNLP_DESCRIPTION + 1;
    public static final int JNLP_DESCRIPTION_TOOLTIP =
        JNLP_DESCRIPTION_MNEMONIC + 1;
    public static final int JNLP_VENDOR = JNLP_DESCRIPTION_TOOLTIP + 1;
    public static final int JNLP_VENDOR_MNEMONIC = JNLP_VENDOR + 1;
    public static final int JNLP_VENDOR_TOOLTIP = JNLP_VENDOR_MNEMONIC + 1;
    public static final int NAMES_PANEL_DESCR = JNLP_VENDOR_TOOLTIP + 1;
    public static final int JNLP_PROPERTIES_DESCR = NAMES_PANEL_DESCR + 1;
    /**
     * DEFAULT_TITLE_TEXT, DEFAULT_DESCRIPTION_TEXT and DEFAULT_VENDOR_TEXT resolve to 41, 42 and
     * 43. Their entries are initial field values rather than labels, and the vendor entry is left
     * untranslated.
     */
    public static final int DEFAULT_TITLE_TEXT =
        JNLP_PROPERTIES_DESCR + 1;
    public static final int DEFAULT_DESCRIPTION_TEXT =
        DEFAULT_TITLE_TEXT + 1;
    public static final int DEFAULT_VENDOR_TEXT =
        DEFAULT_DESCRIPTION_TEXT + 1;
    public static final int ERROR = DEFAULT_VENDOR_TEXT + 1;
    public static final int MAIN_CLASS_NULL_ERROR = ERROR + 1;
    public static final int NO_JAVA_FILES_ERROR =
        MAIN_CLASS_NULL_ERROR + 1;
    public static final int NOT_ADF_SWING_PROJ =
        NO_JAVA_FILES_ERROR + 1;
    public static final int FINISH_TITLE_1 = NOT_ADF_SWING_PROJ + 1;
    public static final int FINISH_DESCR = FINISH_TITLE_1 + 1;
    public static final int FINISH_PANEL_TITLE = FINISH_DESCR + 1;
    public static final int WIZARD_ICON_GIF = FINISH_PANEL_TITLE + 1;
    public static final int CUSTOM_DEPLOY_NODE_ICON =
        WIZARD_ICON_GIF + 1;
    public static final int CUSTOM_DEPLOY_NODE_DESCR =
        CUSTOM_DEPLOY_NODE_ICON + 1;
    /**
     * DEPLOY_NODE_LOG_OUT (54) and ERR_OVERWRITE (57) hold a {0} placeholder for a file name.
     * Their text needs formatting with one argument before it is shown.
     */
    public static final int DEPLOY_NODE_LOG_OUT =
        CUSTOM_DEPLOY_NODE_DESCR + 1;
    public static final int DEPLOY_MENU_ITEM = DEPLOY_NODE_LOG_OUT + 1;
    public static final int DEPLOYMENT_FINISHED_NOTIFICATION =
        DEPLOY_MENU_ITEM + 1;
    public static final int ERR_OVERWRITE =
        DEPLOYMENT_FINISHED_NOTIFICATION + 1;
    public static final int RUN_EAR_CREATION_SCRIPT =
        ERR_OVERWRITE + 1;
    public static final int OPTIONS_PANEL_TITLE =
        RUN_EAR_CREATION_SCRIPT + 1;
    public static final int OPTIONS_PANEL_DESCR =
        OPTIONS_PANEL_TITLE + 1;
    public static final int INCLUDE_GRAPH_TEXT =
        OPTIONS_PANEL_DESCR + 1;
    public static final int GRAPH_TEXT_TOOLTIP =
        INCLUDE_GRAPH_TEXT + 1;
    /**
     * The optional-jar groups differ in order: the graph group is text, tooltip, mnemonic (61 to
     * 63). The intermedia group that follows is text, mnemonic, tooltip (64 to 66).
     */
    public static final int GRAPH_MNEMONIC = GRAPH_TEXT_TOOLTIP + 1;
    public static final int INCLUDE_INTERMEDIA_TEXT =
        GRAPH_MNEMONIC + 1;
    public static final int INTERMEDIA_MNEMONIC =
        INCLUDE_INTERMEDIA_TEXT + 1;
    /**
     * Last index in the chain, resolving to 66, so contents must hold exactly 67 entries for every
     * constant to find its own string. A new constant appended here needs its string appended at
     * the end of contents.
     */
    public static final int INTERMEDIA_TEXT_TOOLTIP =
        INTERMEDIA_MNEMONIC + 1;

    /**
     * ArrayResourceBundle reads its entries through this override. It returns the shared static
     * array itself, so a caller that writes into the result alters the text for every later
     * lookup.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Entry i here is the text for the constant whose value is i. The trailing comments on some
     * strings name the constant or purpose they belong to, which helps keep the two lists aligned
     * when editing.
     */
    private static final Object[] contents = {
        "ADF Swing JNLPウィザード。",
        "フォーム",
        "app_config.png",
        "アプリケーション・エラー",
        "このウィザードにはプロジェクトが必要です",
        "ADF Swing用Java Web Start(JNLP)ファイル",
        "「Java Web Startファイルの作成」ダイアログを起動し、Java Web Start JNLPファイルと、クライアント・ライブラリおよびビジネス・コンポーネント・ライブラリ用のデプロイメント・プロファイルを作成します。このダイアログは、ADF SwingプロジェクトでADF Swingアプリケーションの実行およびデプロイに使用できるJNLPファイルおよびWARファイルを作成するために使用します。\n\nこのオプションを有効にするには、Javaファイルを少なくとも1つ含んだADF Swingプロジェクトをアプリケーション・ナビゲータで選択する必要があります。",
        "Java Web Startファイルの作成",
        "新規Java Webstartファイルの詳細を入力します",
        "Java Webstartファイル",
        "ようこそ",
        "Java Web Startファイル作成ウィザードへようこそ ",
        "\nこのウィザードはADF SwingプロジェクトのJNLPファイルを作成します。次の情報を入力するよう要求されます\n\n1. ADFビジネス・コンポーネントのデータ・モデル\n2. アプリケーション/アプレット・クラスの名前\n3. JNLPファイルのタイトルとその他の属性",
        "データ・モデル",
        "プロパティ",
        "アプレット記述の生成(&A) ",
        "A",
        "アプリケーション記述の生成(&G)",
        "G",
        "生成されたJNLPファイルは<application-desc>タグを含む",
        "生成されたJNLPファイルは<applet-desc>タグを含む",
        "JNLPを動的に生成 - JSP",
        "このオプションを選択するとデプロイ中のコード・ベース属性を変更する必要がなくなる",
        "J",
        "static JNLP",
        "このオプションを選択するとデプロイ前にコード・ベース属性を手動で変更する必要がある",
        "S",
        "メイン・クラス(&C):",
        "メイン・エントリ・ポイントとして機能するクラスの名前",
        "C",
        "タイトル(&T): ",
        "T",
        "Java Web Startの'タイトル'として表示されるテキスト",
        "説明(&D): ",
        "D",
        "Java Web Startの'説明'として表示されるテキスト",
        "ベンダー(&V): ",
        "V",
        "Java Web Startの'ベンダー'として表示されるテキスト",
        "プロジェクトのメイン・エントリ・ポイントを選択し、アプリケーションとアプレットのどちらを起動するかを選択します。",
        "JNLPファイルのプロパティを指定します。",
        "タイトル", // default title
        "ADF Swingプロジェクト", // default description
        "Vendor", // default vendor
        "エラー", // ERROR
        "メイン・クラスはnullにはできません。メイン・クラス名を指定してください。",
        "プロジェクトにJavaファイルがありません。1つ以上のJavaファイルを追加してこのウィザードを起動してください。",
        "これは有効なADF Swingプロジェクトではありません。有効なADF Swingプロジェクトでこのウィザードを起動してください。",
        "ADF Swing JNLPウィザードでは次のファイルを作成します",
        "\n - 選択されたデータ定義のJNLPファイル\n - ADF Swingプロジェクトの依存JARをクライアントにコピーするJARプロファイル\n - ADF Swingプロジェクト・クラスをアーカイブするJARプロファイル\n - 依存ビジネス・プロジェクト・クラスをアーカイブするJARプロファイル\n\n依存JARをデプロイする前に、すべてのJARプロファイルをデプロイしてください。",
        "終了", // FINISH
        "WizardImage.gif",
        "16x16_Archive.gif", // CUSTOM_DEPLOY_NODE_ICON
        "ADF Swingデプロイ・ノード",
        "ファイル{0}へ書込み中 \n",
        "デプロイ", // "Deploy"
        "----  デプロイメントが完了。  ---- \n",
        "ファイル{0}がすでに存在しています。上書きしますか。",
        "ADF Swing Web Startウィザードでは、ADF Swing Web Startアプリケーションを実行する前にBC4J/jlib/bc4jlibs.earを作成する必要があります。\nBC4J/bin/create_jclient_ear.bat(またはシェル・スクリプト)を実行し、EARファイルを作成してください。\nその後、このウィザードを実行すれば、プロジェクト用にJNLPファイルを作成できます。",
        "オプションのJAR", // Optional Jars
        "このステップでは、ADF Swingプロジェクトで使用するコンポーネントをオプションで選択します。\nこれにより、オプションのJARがクライアントにダウンロードされるかどうかが決定されます。", // optional jar description
        "グラフのJARファイルを含める", // optional jar text
        "このオプションを選択するとグラフ用のJARファイルがクライアントにダウンロードされる", // T
        "G", //M
        "Oracle JUImageControlのJARファイルを含める",// Intermedia
        "I",//M
        "このオプションを選択するとImage ControlのJARファイルがクライアントにダウンロードされる" // T
    
    };
}
