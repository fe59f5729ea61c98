package oracle.jbo.dt.jclient.jnlp;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for the JNLP wizard: each int constant below is an index into the contents
 * array, so a constant's value must equal the position of its text in that array.
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once when the class initializes, through this class's own loader so a locale variant
   * such as Res_en next to it can be found; every static accessor below reads from this instance,
   * not from this class's own contents.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Indices run without gaps from 0 to 66; inserting, removing or reordering one means renumbering
   * every constant after it and moving the matching array entry to the same position.
   */
  public final static int WIZ_NAME = 0;   //  "ADF Swing JNLP wizard."
  public final static int DAC_PANEL_PROJECT_TYPE = 1; //  "Form"
  /**
   * The value at this index is a file name, so it is read through getIcon or getImage rather than
   * shown as text.
   */
  public final static int GALLERY_ICON_GIF = 2;   //     "app_config.png"

  public final static int ERR_TITLE = 3;  //  "Application Error"
  public final static int MESSAGE_NO_PROJECT = 4; // "this wizard requires a project"

  public final static int WIZ_SHORT_LABEL = 5;    //  "Java Web Start (JNLP) Files for ADF Swing"
  /**
   * The trailing comments on these constants only mirror the array text; when they disagree, the
   * array entry at the same index is what callers actually get.
   */
  public final static int WIZ_LONG_LABEL = 6; //  "Launches the Create Java Web Start File dialog, through which you create a Java Web Start JNLP file and deployment profiles for the client and business components libraries. Use this dialog to create a JNLP file and WAR file that you can use with your ADF Swing project to run and deploy ADF Swing applications. \n\nTo enable this option, you must select an ADF Swing project with atleast one Java File in the Application Navigator."

    //------------- Wizard Class----------
  public final static int WIZARD_TITLE = 7;  //  "Create Java Web Start File"
  public final static int JNLP_WIZARD_HEADER = 8; //  "Enter the details of your new Java Webstart File"
  public final static int JNLP_WIZARD_HEADER_TITLE = 9;    // "Java Webstart File"

    //---------WelcomePanel    ---------------
  public final static int WELCOME_LABEL = 10;    //   "Welcome"
  public final static int WELCOME_TITLE = 11;    //   "Welcome to the Create Java Web Start File Wizard "
  public final static int WELCOME_DESCR = 12;    //   "\nThis wizard creates JNLP file for your ADF Swing project. You will be prompted for\n\n1. Data Model For ADF Business Components.\n2. Application/Applet class name\n3. Title and other attributes for your JNLP file."

    //----------DataDefinitionPanel-------
  public final static int DATADEF_PANEL_TITLE = 13;  //   "Data Model"

    //----------NamesPanel ---------------
  public final static int NAMES_PANEL_TITLE = 14;    //   "Properties"

  /**
   * The "&" in a label marks its mnemonic letter, and the separate MNEMONIC entry carries the same
   * letter; change them together so the shown underline and the key stay in step.
   */
  public final static int APPLET_DESCRIPTION = 15;   //   "Generate &Applet description "
  public final static int APPLET_DESCRIPTION_MNEMONIC = 16;  //  "A"

  public final static int APPLICATION_DESCRIPTION = 17;  //  "&Generate Application Description"
  public final static int APPLICATION_DESCRIPTION_MNEMONIC = 18; //  "G"
  public final static int APPLICATION_DESCRIPTION_TOOLTIP = 19;  //  "Generated JNLP file will include <application-desc> tag"
  public final static int APPLET_DESCRIPTION_TOOLTIP = 20; //   "Generated JNLP file will include <applet-desc> tag"

  /**
   * JSP and HTML pair with the static-versus-dynamic JNLP choice; their tooltips explain whether
   * the code base must be edited by hand before deployment.
   */
  public final static int JSP = 21;  //   "JNLP generated dynamically - JSP"
  public final static int JSP_TOOLTIP = 22;  //   "This option eliminates the need to change the code base attribute during deployment"
  public final static int JSP_MNEMONIC = 23; //     "J"

  public final static int HTML = 24; // "Static JNLP"
  public final static int HTML_TOOLTIP = 25; //  "This option requires the code base attribute be changed manually before deployment"
  public final static int HTML_MNEMONIC = 26;    //   "S"

  public final static int MAIN_CLASS = 27;   //  "Main &Class :"
  public final static int MAIN_CLASS_TOOLTIP = 28;   //  "Name of the class which serves as the main entry point"
  public final static int MAIN_CLASS_MNEMONIC = 29;  //  "C"


    //------------JnpPropertiesPanel----------
  public final static int JNLP_TITLE = 30;   //   "&Title : "
  public final static int JNLP_TITLE_MNEMONIC = 31;  //   "T"
  public final static int JNLP_TITLE_TOOLTIP = 32;   //  "This text will appear as 'Title' in Java Web Start"

  public final static int JNLP_DESCRIPTION = 33; //  "&Description : "
  public final static int JNLP_DESCRIPTION_MNEMONIC = 34;    //  "D"
  public final static int JNLP_DESCRIPTION_TOOLTIP = 35; //    "This text will appear as 'Description' in Java Web Start"

  public final static int JNLP_VENDOR = 36;  //  "&Vendor : "
  public final static int JNLP_VENDOR_MNEMONIC = 37; //    "V"
  public final static int JNLP_VENDOR_TOOLTIP = 38;  //   "This text will appear as 'Vendor' in Java Web Start"

  public final static int NAMES_PANEL_DESCR = 39;    //   "Select the main entry point for your project and whether to launch it is an application or an applet."
  public final static int JNLP_PROPERTIES_DESCR = 40;    //   "Specify the properties of the JNLP File."
  public final static int DEFAULT_TITLE_TEXT = 41;   //  "Title"
  public final static int DEFAULT_DESCRIPTION_TEXT = 42; //  "My ADF Swing Project"
  /**
   * This constant has no trailing comment, but index 43 still holds text in the array, so the
   * index must stay here.
   */
  public final static int DEFAULT_VENDOR_TEXT = 43;

    //  --------------- Errors -------------------
  public final static int ERROR = 44;    //  "Error"
  /**
   * Trailing comments of entries 45 to 47 span two lines, while the array holds each message as a
   * single line.
   */
  public final static int MAIN_CLASS_NULL_ERROR = 45; //  "Main class cannot be null.
          // Please specify main class name"
  public final static int NO_JAVA_FILES_ERROR = 46;   //  "There are no java files in your project.
          // Please add one or more Java files, and then invoke this wizard."
  public final static int NOT_ADF_SWING_PROJ = 47;   //  "This is not a valid ADF Swing Project.
          // Please invoke this wizard on a valid ADF Swing Project."

    //------------Finish Panel----------
  public final static int FINISH_TITLE_1 = 48;   //  "ADF Swing JNLP wizard will now create the following files"
  /**
   * Index 49 holds a multi-line list starting with a newline, built from joined literals; it is
   * one entry, not several.
   */
  public final static int FINISH_DESCR = 49;
  public final static int FINISH_PANEL_TITLE = 50;   //  "Finish"



  public final static int WIZARD_ICON_GIF = 51;  //  "WizardImage.gif"
  public final static int CUSTOM_DEPLOY_NODE_ICON = 52;  //  "16x16_Archive.gif"
  public final static int CUSTOM_DEPLOY_NODE_DESCR = 53; //  "ADF Swing Deploy Node"
  /**
   * Holds a "{0}" placeholder, so read it through a format overload with one argument; getString
   * would return the raw placeholder.
   */
  public final static int DEPLOY_NODE_LOG_OUT = 54;  //  "Writing output to file {0} \n"
  public final static int DEPLOY_MENU_ITEM = 55; //  "Deploy"
  public final static int DEPLOYMENT_FINISHED_NOTIFICATION = 56; //  "----  Deployment finished.  ---- \n"


  /**
   * Index 57 also holds a "{0}" placeholder for a file name and must be read through format.
   */
  public static final int ERR_OVERWRITE = 57;

  /**
   * Index 58 has no trailing comment in the array either; it is the long multi-line text just
   * before "Optional Jars", so keep it at that position when editing around it.
   */
  public final static int RUN_EAR_CREATION_SCRIPT = 58;

  public static final int OPTIONS_PANEL_TITLE = 59;  //  "Optional Jars"
  public static final int OPTIONS_PANEL_DESCR = 60;  //  "In this step,
			// select the optional Components you use in your ADF Swing project.
			// This determines if these optional jars are downloaded to the client or not."

  public static final int INCLUDE_GRAPH_TEXT = 61;  //  "Include Graph jar files."
  public static final int GRAPH_TEXT_TOOLTIP = 62;  //  "When you select this option, jar files for Graph will be downloaded to the client."
  /**
   * Index 63 holds "G", the same letter as APPLICATION_DESCRIPTION_MNEMONIC; the two belong to
   * different panels.
   */
  public static final int GRAPH_MNEMONIC = 63;

  /**
   * In this group the mnemonic (65) comes before the tooltip (66), unlike the graph group above;
   * the array follows this same order.
   */
  public static final int INCLUDE_INTERMEDIA_TEXT = 64;  //  "Include Oracle JUImageControl jar files."
  public static final int INTERMEDIA_MNEMONIC = 65;
  public static final int INTERMEDIA_TEXT_TOOLTIP = 66;  //  "When you select this option, jar files for Image Control will be downloaded to the client."

  /**
   * Returns the shared bundle loaded at class initialization, which may be a locale variant rather
   * than an instance of this class.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }


  /**
   * Supplies the table the ArrayResourceBundle base class looks entries up in; the int constants
   * are positions in it.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Returns a localized string.
   *
   * @param key  The key, e.g. <code>WIZ_NAME</code>.
   */
  public static String getString(int key)
  {
    // Looks the key up in the loaded bundle, so the text can come from a locale variant; the key
    // must be one of the constants above.
    return resources.getStringImpl(key);
  }

  /**
   * Reads one character from the entry at this index, which suits the one-letter MNEMONIC entries.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Reads the entry at this index as an Integer; no entry in this table holds a number.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }



  /**
   * Order is the contract: entry n is what constant n returns. The trailing name comments are only
   * notes, and the entry after INCLUDE_GRAPH_TEXT marked "TOOLTIP" is GRAPH_TEXT_TOOLTIP, index
   * 62.
   */
  private static final Object[] contents =
  {
    "ADF Swing JNLP wizard.", // WIZ_NAME
    "Form", //DAC_PANEL_PROJECT_TYPE
    "app_config.png", // GALLERY_ICON_GIF

    "Application Error", //  ERR_TITLE
    "this wizard requires a project", // MESSAGE_NO_PROJECT
    "Java Web Start (JNLP) Files for ADF Swing", // WIZ_SHORT_LABEL
    "Launches the Create Java Web Start File dialog, " +
          "through which you create a Java Web Start JNLP file and " +
          "deployment profiles for the client and business components libraries. " +
          "Use this dialog to create a JNLP file and WAR file " +
          "that you can use with your ADF Swing project to run " +
          "and deploy ADF Swing applications. " +
          "\n\n" +
          "To enable this option, you must select an ADF Swing project with " +
          "atleast one Java File in the Application Navigator.", // WIZ_LONG_LABEL

    //------------- Wizard Class----------
    "Create Java Web Start File", // WIZARD_TITLE
    "Enter the details of your new Java Webstart File", // JNLP_WIZARD_HEADER
    "Java Webstart File", // JNLP_WIZARD_HEADER_TITLE
    //---------WelcomePanel    ---------------
    "Welcome", // WELCOME_LABEL
    "Welcome to the Create Java Web Start File Wizard ", // WELCOME_TITLE
    "\nThis wizard creates JNLP file for your ADF Swing project. You will be " +
          "prompted for\n" +
          "\n" +
          "1. Data Model For ADF Business Components.\n" +
          "2. Application/Applet class name\n" +
          "3. Title and other attributes for your JNLP file.", // WELCOME_DESCR

    //----------DataDefinitionPanel-------
    "Data Model", // DATADEF_PANEL_TITLE
    //----------NamesPanel ---------------
    "Properties", // NAMES_PANEL_TITLE
    "Generate &Applet description ", //  APPLET_DESCRIPTION
    "A", // APPLET_DESCRIPTION_MNEMONIC
    "&Generate Application Description", // APPLICATION_DESCRIPTION
    "G", // APPLICATION_DESCRIPTION_MNEMONIC
    "Generated JNLP file will include <application-desc> tag", //  APPLICATION_DESCRIPTION_TOOLTIP
    "Generated JNLP file will include <applet-desc> tag",  //    APPLET_DESCRIPTION_TOOLTIP
    "JNLP generated dynamically - JSP",     // JSP
    "This option eliminates the need to change the code base attribute during deployment", // JSP_TOOLTIP
    "J", // JSP_MNEMONIC
    "Static JNLP", // HTML
    "This option requires the code base attribute be changed manually before deployment", // HTML_TOOLTIP
    "S", // HTML_MNEMONIC
    "Main &Class :", // MAIN_CLASS
    "Name of the class which serves as the main entry point", // MAIN_CLASS_TOOLTIP
    "C", // MAIN_CLASS_MNEMONIC

    //------------JnpPropertiesPanel----------
    "&Title : ", // JNLP_TITLE
    "T", // JNLP_TITLE_MNEMONIC
    "This text will appear as 'Title' in Java Web Start", //  JNLP_TITLE_TOOLTIP
    "&Description : ", // JNLP_DESCRIPTION
    "D", // JNLP_DESCRIPTION_MNEMONIC
    "This text will appear as 'Description' in Java Web Start", // JNLP_DESCRIPTION_TOOLTIP
    "&Vendor : ", // JNLP_VENDOR


    "V", // JNLP_VENDOR_MNEMONIC
    "This text will appear as 'Vendor' in Java Web Start",     //   JNLP_VENDOR_TOOLTIP

    "Select the main entry point for your project and whether " +
            "to launch it is an application or an applet.", // NAMES_PANEL_DESCR
    "Specify the properties of the JNLP File.", // JNLP_PROPERTIES_DESCR
    "Title", // DEFAULT_TITLE_TEXT
    "My ADF Swing Project", // DEFAULT_DESCRIPTION_TEXT
    "Vendor", // DEFAULT_VENDOR_TEXT
    // --------------- Errors -------------------
    "Error", // ERROR
    "Main class cannot be null. Please specify main class name", // MAIN_CLASS_NULL_ERROR
    "There are no java files in your project. Please add one or more Java files, and then invoke this wizard.", // NO_JAVA_FILES_ERROR
    "This is not a valid ADF Swing Project. Please invoke this wizard on a valid ADF Swing Project.", // NOT_ADF_SWING_PROJ

    //------------Finish Panel----------
    "ADF Swing JNLP wizard will now create the following files", // FINISH_TITLE_1
    "\n - JNLP files for the selected DataDefinition" +
          "\n - JAR profile to copy dependent jars of the ADF Swing project to the client" +
          "\n - JAR profile to archive ADF Swing project classes" +
          "\n - JAR profile to archive dependent Business project classes." +
          "\n\nPlease deploy all the JAR  profiles prior to deploying the dependent jars.",      // FINISH_DESCR
    "Finish", // FINISH_PANEL_TITLE

    "WizardImage.gif", // WIZARD_ICON_GIF

    "16x16_Archive.gif", //      CUSTOM_DEPLOY_NODE_ICON
    "ADF Swing Deploy Node", // CUSTOM_DEPLOY_NODE_DESCR
    "Writing output to file {0} \n", //  DEPLOY_NODE_LOG_OUT
    "Deploy", //  DEPLOY_MENU_ITEM
    "----  Deployment finished.  ---- \n", // DEPLOYMENT_FINISHED_NOTIFICATION


    "File {0} already exists. Overwrite ?", // ERR_OVERWRITE

    "ADF Swing Web Start Wizard requires BC4J/jlib/bc4jlibs.ear to be created before you " +
              "can run your ADF Swing Web Start application.\n" +
              "Please run BC4J/bin/create_jclient_ear.bat (or the shell script) to create the ear " +
              "file.\n" +
              "You may then run this wizard to create jnlp files for your project.",




    "Optional Jars", // OPTIONS_PANEL_TITLE

    "In this step, " +
              "select the optional Components you use in your ADF Swing project.\n" +
              "This determines if these optional jars are downloaded to the client or not.", // OPTIONS_PANEL_DESCR

    "Include Graph jar files.", // INCLUDE_GRAPH_TEXT
    "When you select this option, jar files for Graph will be downloaded to the client.", // TOOLTIP
    "G", //   GRAPH_MNEMONIC

    "Include Oracle JUImageControl jar files.", // INCLUDE_INTERMEDIA_TEXT
    "I", // INTERMEDIA_MNEMONIC
    "When you select this option, jar files for Image Control will be downloaded to the client.", // INTERMEDIA_TEXT_TOOLTIP
};

  /**
   * Fills "{n}" placeholders in the entry at index from params; in this bundle only indices 54 and
   * 57 carry placeholders.
   */
  public static String format(int index, Object[] params)
  {
    return resources.formatImpl(index, params);
  }

  /**
   * One-argument form, matching the single "{0}" in entries 54 and 57.
   */
  public static String format(int index, Object param1)
  {
    return resources.formatImpl(index, param1);
  }

  /**
   * Two-argument form; no entry here has a "{1}" placeholder.
   */
  public static String format(int index, Object param1, Object param2)
  {
    return resources.formatImpl(index, param1, param2);
  }

  /**
   * Three-argument form; no entry here has placeholders beyond "{0}".
   */
  public static String format(int index, Object param1, Object param2, Object param3)
  {
    return resources.formatImpl(index, param1, param2, param3);
  }

  /**
   * Builds an icon from the file name stored at key, as with entries 2, 51 and 52.
   */
  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  /**
   * Builds an image from the file name stored at key; pass only indices that hold image file
   * names.
   */
  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

  /**
   * Reads the mnemonic for key through the base class; the one-letter MNEMONIC entries are the
   * ones meant for this.
   */
  public static char getMnemonic(int key)
  {
    return resources.getMnemonicImpl(key);
  }
}
