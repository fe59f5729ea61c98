/*
 * Gives Japanese text for the same keys as Res, as a separate list resource bundle that the
 * standard bundle lookup finds for a Japanese locale. It extends ListResourceBundle directly
 * rather than Res, so it has no static helpers of its own and is reached through Res.getBundle.
 * Keys missing here fall back to Res, which serves as its parent bundle.
 */
package oracle.jbo.dt.jclient;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle. The keys must match those in <code>Res</code>.
 */
public class Res_ja extends ListResourceBundle {

        /**
         * Returns the table below, from which ListResourceBundle builds its lookup.
         */
        public Object[][] getContents() { return contents; }
        /**
         * Keys must equal the strings used by Res. The image file name and the product name stay
         * the same as in the default bundle.
         */
        static final Object[][] contents = {
        {Res_ja.WIZARD_ICON_GIF,"WizardImage.gif"},
        {Res_ja.ADF_SWING_PROJECT,"ADF Swingプロジェクト"},
        {Res_ja.ADF_SWING_PROJECT_DESCRIPTION,"ADF Swingのプロジェクトを作成します"},
        {Res_ja.JAVA_DESKTOP_APP_ADF,"Javaデスクトップ・アプリケーション(ADF)"},
        {Res_ja.JAVA_DESKTOP_APP_ADF_DESCRIPTION,"データ・バインドされたリッチ・クライアント・アプリケーションを作成します。"+
                   "アプリケーションは、クライアント(ADF Swing)用のプロジェクト1つと、"+
                   "ADFモデル(ADFビジネス・コンポーネント)用のプロジェクト1つで構成されています。"},
        {Res_ja.TECH_NAME, "ADF Swing"},
        {Res_ja.TECH_DESCRIPTION, "ADF Swingは、Swingコントロール用にOracle Application Development Framework"+
                  "(Oracle ADF)によって提供されるデータ・バインディングAPIです。ユーザー・インタフェースの開発者は、"+
                  "SwingおよびOracle ADFを使用して、開発者のアプリケーションのパフォーマンスを低下させることなく、"+
                   "Swing標準ツールキットに基づく対話型タイプのJavaフォームを作成できます。"},
        {Res_ja.GALLERY_FOLDER_ADF_SWING, "ADF Swing"},
        {Res_ja.GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS, "デプロイメント・ディスクリプタ"},    
        {Res_ja.EXTENSION_NAME, "ADF Swing"},
        {Res_ja.EXTENSION_OWNER, "Example Vendor Inc."},
        {Res_ja.EXTENSION_DESCRIPTION, "データ・バインディングとADFビジネス・コンポーネントをサポートします"},       
        };
         /**
          * These duplicate the key constants of Res with the same values, since this class does
          * not inherit them. A key changed here but not in Res would no longer match and would
          * fall back to the default text.
          */
         public static final String WIZARD_ICON_GIF = "WIZARD_ICON_GIF";
        public static final String ADF_SWING_PROJECT = "ADF_SWING_PROJECT";
        public static final String ADF_SWING_PROJECT_DESCRIPTION = "ADF_SWING_PROJECT_DESCRIPTION";
        public static final String JAVA_DESKTOP_APP_ADF = "JAVA_DESKTOP_APP_ADF";
        public static final String JAVA_DESKTOP_APP_ADF_DESCRIPTION = "JAVA_DESKTOP_APP_ADF_DESCRIPTION";
        public static final String TECH_NAME = "TECH_NAME";
        public static final String TECH_DESCRIPTION = "TECH_DESCRIPTION";
        public static final String GALLERY_FOLDER_ADF_SWING = "GALLERY_FOLDER_ADF_SWING";
        public static final String GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS = "GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS";  
        public static final String EXTENSION_NAME = "EXTENSION_NAME";
        public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
        public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
}
