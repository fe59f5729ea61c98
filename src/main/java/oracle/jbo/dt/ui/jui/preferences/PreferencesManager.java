package oracle.jbo.dt.ui.jui.preferences;

import java.io.File;
import java.util.Properties;

import oracle.ide.Ide;
import oracle.ide.config.IdeSettings;

/**
 * Keeps the Swing client preferences in the IDE's settings, a properties file in the IDE's system
 * directory: the pages change the settings' working copy, which the IDE saves when its preferences
 * dialog's OK succeeds. Every key the wizards read has a default, so getProperty never returns null
 * for them.
 */
public final class PreferencesManager
{
  private static final String FILE_NAME = "swing-client-preferences.properties"; // NOI18N
  private static final String IMPORTS = "AdditionalImports"; // NOI18N
  private static final String LIBRARIES = "AdditionalLibraries"; // NOI18N
  private static final String SEPARATOR = ";"; // NOI18N

  /**
   * Fallback values for the keys the wizards read; a key without an entry here can still give
   * null.
   */
  private static final Properties DEFAULTS = new Properties();
  static
  {
    DEFAULTS.setProperty("OpenUIEditor", "true"); // NOI18N
    DEFAULTS.setProperty("GenApplicationConstructor", "false"); // NOI18N
    DEFAULTS.setProperty("GenerateOneNavBar", "true"); // NOI18N
    DEFAULTS.setProperty("ShowFieldLabel", "0"); // NOI18N
    DEFAULTS.setProperty("ShowTesterTheme", "Default"); // NOI18N
    DEFAULTS.setProperty("NavigationBar", "JUNavigationBar"); // NOI18N
    DEFAULTS.setProperty("StatusBar", "JUStatusBar"); // NOI18N
    DEFAULTS.setProperty("TextField", "JTextField"); // NOI18N
    DEFAULTS.setProperty("TextArea", "JTextArea"); // NOI18N
    DEFAULTS.setProperty("JCLIENT_EAR_BUILD_FILE_CREATED", "false"); // NOI18N
    // Empty strings stand for empty lists; getList turns them into zero-length arrays.
    DEFAULTS.setProperty(IMPORTS, ""); // NOI18N
    DEFAULTS.setProperty(LIBRARIES, ""); // NOI18N
  }

  /**
   * Static helpers only; never instantiated.
   */
  private PreferencesManager()
  {
  }

  private static File getFile()
  {
    return new File(Ide.getSystemDirectory(), FILE_NAME);
  }

  private static Properties load()
  {
    // Looked up on every call instead of being held in a field.
    return IdeSettings.getSettings(getFile(), DEFAULTS);
  }

  public static String getProperty(String key)
  {
    return load().getProperty(key);
  }

  public static void setProperty(String key, String value)
  {
    load().setProperty(key, value);
  }

  private static String[] getList(String key)
  {
    String value = getProperty(key);
    // Without the empty check split would return one empty string. E.g. "a;b" gives [a, b]; split
    // drops trailing empties, so "a;" gives [a].
    return value.length() == 0 ? new String[0] : value.split(SEPARATOR);
  }

  public static String[] getAdditionalImports()
  {
    return getList(IMPORTS);
  }

  public static void setAdditionalImports(String[] imports)
  {
    // Elements must not contain ';' or they split apart when read back. An empty array stores "",
    // read back as empty; a null array throws NullPointerException.
    setProperty(IMPORTS, String.join(SEPARATOR, imports));
  }

  public static String[] getAdditionalLibraries()
  {
    return getList(LIBRARIES);
  }

  public static void setAdditionalLibraries(String[] libraries)
  {
    setProperty(LIBRARIES, String.join(SEPARATOR, libraries));
  }
}
