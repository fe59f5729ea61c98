/*
 * Supplies the default English display strings for the ADF Swing extension as a list resource
 * bundle. Static helpers look strings up through a bundle loaded once for the default locale. The
 * key constants at the bottom double as the keys of the contents table. Because get and format go
 * through getBundle, on a Japanese default locale they return text from the Japanese bundle.
 */
package oracle.jbo.dt.jclient;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class Res extends ListResourceBundle {

    /**
     * Cached bundle, filled on the first getBundle call and reused afterwards.
     */
    private static ResourceBundle instance;
    public static final ResourceBundle getBundle() {
        if( instance == null ) {
            // The locale is the JVM default at the moment of this first call; later changes to the
            // default locale do not affect the cached bundle.
            instance = ResourceBundle.getBundle("oracle.jbo.dt.jclient.Res");
        }
        return instance;
    }

    /**
     * An unknown key makes getString throw MissingResourceException rather than return null.
     */
    public static String get(String key ) {
        return getBundle().getString(key);
    }

    /**
     * Same lookup as get, under another name.
     */
    public static String res(String key ) {
        return get(key);
    }

    /**
     * Looks up fmt as a key, then fills in the placeholders of the stored text; a stored pattern
     * of "Open {0}" with the argument x would give "Open x".
     */
    public static String format(String fmt, Object... args ) { 
        return MessageFormat.format( get(fmt), args ); 
    }

    public Object[][] getContents() { return contents; }
    /**
     * Each key is one of the constants declared below. They are compile-time constants, so using
     * them before their declarations is legal and yields their string values.
     */
    static final Object[][] contents = {
        {Res.WIZARD_ICON_GIF,"WizardImage.gif"},
        {Res.ADF_SWING_PROJECT,"ADF Swing Project"},
        {Res.ADF_SWING_PROJECT_DESCRIPTION,"Creates a project for ADF swing"},
        {Res.JAVA_DESKTOP_APP_ADF,"Java Desktop Application (ADF)"},
        {Res.JAVA_DESKTOP_APP_ADF_DESCRIPTION,"Creates a databound rich client application. The application consists of one "+
                   "project for the client (ADF Swing), and another project for the ADF Model "+
                   "(ADF Business Components)."},
        {Res.TECH_NAME, "ADF Swing"},
        {Res.TECH_DESCRIPTION, "ADF Swing is the data binding API provided by Oracle Application Development Framework "+
                  "(Oracle ADF) for Swing controls. User interface developers use ADF Swing and Oracle ADF "+
                  "to create interactive Java forms based on the standard Swing toolkit with no loss in "+
                  "performance to their applications."},
        {Res.GALLERY_FOLDER_ADF_SWING, "ADF Swing"},
        {Res.GALLERY_FOLDER_DEPLOYMENT_DESCRIPTORS, "Deployment Descriptors"},         
        {Res.EXTENSION_NAME, "ADF Swing"},
        {Res.EXTENSION_OWNER, "Example Vendor Inc."},
        {Res.EXTENSION_DESCRIPTION, "Provides support for Data Binding and ADF Business Components"},       
  };
  /**
   * Unlike the other entries, this value is an image file name, not display text.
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
