package oracle.jbo.dt.jclient.jnlp;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English variant of Res; the shared bundle loaded there can resolve to this class, so its
 * contents array must keep exactly the same length and order as Res's.
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
   * These constants duplicate Res's and must keep identical values; a shift here without the same
   * shift in Res pairs keys with the wrong text.
   */
  public final static int WIZ_NAME = 0;   //  "ADF Swing JNLP wizard."
  public final static int DAC_PANEL_PROJECT_TYPE = 1; //  "Form"
  public final static int GALLERY_ICON_GIF = 2;   //     "app_config.png"

  public final static int ERR_TITLE = 3;  //  "Application Error"
  public final static int MESSAGE_NO_PROJECT = 4; // "this wizard requires a project"

  public final static int WIZ_SHORT_LABEL = 5;    //  "Java Web Start (JNLP) Files for ADF Swing"
  /**
   * The trailing comments mirror the array only; the entry at the same index in contents below is
   * what gets returned.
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

  public final static int APPLET_DESCRIPTION = 15;   //   "Generate &Applet description "
  public final static int APPLET_DESCRIPTION_MNEMONIC = 16;  //  "A"

  public final static int APPLICATION_DESCRIPTION = 17;  //  "&Generate Application Description"
  public final static int APPLICATION_DESCRIPTION_MNEMONIC = 18; //  "G"
  public final static int APPLICATION_DESCRIPTION_TOOLTIP = 19;  //  "Generated JNLP file will include <application-desc> tag"
  public final static int APPLET_DESCRIPTION_TOOLTIP = 20; //   "Generated JNLP file will include <applet-desc> tag"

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
   * No trailing comment, but index 43 still holds "Vendor" in the array, so the index must stay
   * here.
   */
  public final static int DEFAULT_VENDOR_TEXT = 43;

  //  --------------- Errors -------------------
  public final static int ERROR = 44;    //  "Error"
  /**
   * Entries 45 to 47 are single-line texts in the array despite two-line trailing comments.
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
   * Index 49 is one multi-line entry built from joined literals, starting with a newline.
   */
  public final static int FINISH_DESCR = 49;
  public final static int FINISH_PANEL_TITLE = 50;   //  "Finish"



  public final static int WIZARD_ICON_GIF = 51;  //  "WizardImage.gif"
  public final static int CUSTOM_DEPLOY_NODE_ICON = 52;  //  "16x16_Archive.gif"
  public final static int CUSTOM_DEPLOY_NODE_DESCR = 53; //  "ADF Swing Deploy Node"
  /**
   * Holds a "{0}" placeholder and is meant to be filled in through Res.format.
   */
  public final static int DEPLOY_NODE_LOG_OUT = 54;  //  "Writing output to file {0} \n"
  public final static int DEPLOY_MENU_ITEM = 55; //  "Deploy"
  public final static int DEPLOYMENT_FINISHED_NOTIFICATION = 56; //  "----  Deployment finished.  ---- \n"


  /**
   * Index 57 also holds a "{0}" placeholder for a file name.
   */
  public static final int ERR_OVERWRITE = 57;

  /**
   * Index 58 has no trailing comment in the array; it is the long multi-line text just before
   * "Optional Jars".
   */
  public final static int RUN_EAR_CREATION_SCRIPT = 58;

  public static final int OPTIONS_PANEL_TITLE = 59;  //  "Optional Jars"
  public static final int OPTIONS_PANEL_DESCR = 60;  //  "In this step,
			// select the optional Components you use in your ADF Swing project.
			// This determines if these optional jars are downloaded to the client or not."

  public static final int INCLUDE_GRAPH_TEXT = 61;  //  "Include Graph jar files."
  public static final int GRAPH_TEXT_TOOLTIP = 62;  //  "When you select this option, jar files for Graph will be downloaded to the client."
  /**
   * Index 63 holds "G", the same letter as index 18, used on a different panel.
   */
  public static final int GRAPH_MNEMONIC = 63;

  public static final int INCLUDE_INTERMEDIA_TEXT = 64;  //  "Include Oracle JUImageControl jar files."
  /**
   * Here the mnemonic (65) precedes the tooltip (66); the array keeps that same order.
   */
  public static final int INTERMEDIA_MNEMONIC = 65;
  public static final int INTERMEDIA_TEXT_TOOLTIP = 66;  //  "When you select this option, jar files for Image Control will be downloaded to the client."

  /**
   * Table the base class looks entries up in when this variant is the loaded bundle.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Must stay entry-for-entry aligned with Res.contents: same count (67) and same positions, since
   * both are indexed by the same constant values.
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
}
