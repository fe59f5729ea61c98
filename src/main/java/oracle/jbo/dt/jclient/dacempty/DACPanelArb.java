/*
 * Holds the localized strings and image names for the empty panel and empty form wizards as an
 * array-backed resource bundle, where every int constant is an index into the contents array. A
 * single shared bundle is loaded once through BundleLoader under this class's name, and the static
 * getters all read from that loaded instance. Entry order in contents must match the constants
 * exactly: inserting or removing an entry shifts every later index, and each later lookup would
 * return a different entry's text.
 */
package oracle.jbo.dt.jclient.dacempty;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class DACPanelArb extends oracle.ide.util.ArrayResourceBundle {

  /**
   * Loaded when the class initializes; the cast requires the bundle BundleLoader returns for this
   * name to be an ArrayResourceBundle.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(
                                                DACPanelArb.class.getName(),
                                                DACPanelArb.class.getClassLoader()
                                               );

  /**
   *  General wizard constants
   */
  public static final int WIZ_NAME = 0;
  /**
   * Entries 1 and 2 are image file names ending in .png despite the GIF in the constant names;
   * getIcon and getImage load them, and the form wizard's gallery icon comes from entry 2.
   */
  public static final int GALLERY_ICON_GIF = 1;
  public static final int GALLERY_ICON_GIF_FORM = 2;
  /**
   * The frame wizard uses entry 3 as the title of the error dialog shown from invoke, and entry 4
   * as the text of the exception it throws when the context has no project.
   */
  public static final int ERR_TITLE = 3;
  public static final int MESSAGE_NO_PROJECT = 4;
  public static final int EMPTY_PANEL_WIZARD_NAME = 5;
  /**
   * Entry 6 is the frame wizard's short label.
   */
  public static final int EMPTY_FRAME_WIZARD_NAME = 6;
  
    
    /**
     * Constants for the empty panel wizard, Screen names
     */
    public static final int TECH_NAME = 7;
    /**
     * Entries 7 to 11 are the names of wizard screens.
     */
    public static final int TEMPLATE_SELECTION = 8;
    public static final int VIEW_SELECTION = 9;
    public static final int ATTRIBUTE_SELECTION = 10;
    public static final int FILE_NAME = 11;
    
    /**
     * Constants for the empty panel wizard, text for screens
     */
    public static final int WIZARD_TITLE = 12;
    /**
     * Entries 12 to 22 are the empty panel wizard's screen texts; entry 15 starts with a newline.
     */
    public static final int PWELCOME_LABEL = 13;
    public static final int PWELCOME_TITLE = 14;
    public static final int PWELCOME_DESCRIPTION = 15;
    public static final int PSTEP1 = 16;
    public static final int PSTEP2 = 17;
    public static final int PFINISH_LABEL = 18;
    public static final int PTOP_LABEL = 19;
    public static final int PPANEL_DESC = 20;
    public static final int PFRAME_DESC = 21;
    public static final int PIFRAME_DESC = 22;
  
    public static final int TITLE_APPMOD = 23;
    
    public static final int TITLE_FRAMENAME = 24;
    public static final int TITLE_FILENAMES = 25;

    /**
     * Constants for the empty form wizard, text for screens
     */ 
    public static final int FWELCOME_LABEL = 26;
    /**
     * Entries 26 to 33 follow the same layout for the empty form wizard, so entries 16 and 29 hold
     * the same text yet can be changed independently.
     */
    public static final int FWELCOME_TITLE = 27;
    public static final int FWELCOME_DESCRIPTION = 28;
    public static final int FSTEP1 = 29;
    public static final int FSTEP2 = 30;
    public static final int FFINISH_LABEL = 31;
    public static final int FTOP_LABEL = 32;
    public static final int FFRAME_DESC = 33;
  
    public static final int SELECTED_MODEL = 34;
    
    public static final int PANEL_ADVISORY = 35;
    public static final int PANEL_NAME = 36;
    public static final int PANEL_ERROR = 37;
    /**
     * Entries 38 and 39 are the error texts for invalid panel or frame class and package names.
     */
    public static final int PANEL_CLASSNAME_INVALID = 38;
    public static final int PANEL_PACNAME_INVALID = 39;
    
    public static final int GENERATE_FRAME = 40;
    
    public static final int RUNNABLE = 41;
    
    public static final int INTERNALFRAME_SEL = 42;
    public static final int PANEL_SEL = 43;
    
    public static final int JCLIENT_EMPTY_PANEL_WIZARD_TITLE = 44;
    /**
     * Entry 45 is the frame wizard's dialog title.
     */
    public static final int JCLIENT_EMPTY_FRAME_WIZARD_TITLE = 45;
    
    /**
     * Entry 46 is the frame wizard's header description and entry 47 its header title.
     */
    public static final int EMPTY_FORM_TOP_LABEL = 46;
    
    public static final int JCLIENT_EMPTY_FRAME_WIZARD_HEADER_TITLE = 47;
    
    public static final int ATTR_TITLE = 48;
    /**
     * Entry 49 is the browse button label used by the name panel.
     */
    public static final int BROWSE_PACKAGE = 49;
    
    public static final int EMPTY_PANEL_TOP_LABEL = 50;
    
    public static final int JCLIENT_EMPTY_PANEL_WIZARD_HEADER_TITLE = 51;
    
    public static final int RADIO_BUTTON_ADVISORY = 52;
    
    /**
     * Entry 54 is a single string: its two literals are joined at compile time.
     */
    public static final int REGION_PANEL_CHECKBOX = 53;   
    /**
     * This is the highest index, so a new entry goes after it with constant 55.
     */
    public static final int REGION_PANEL_CHKBOX_TOOLTIP = 54;     
    
    /**
     * Get the single resource bundle instance
     */
    public static final ArrayResourceBundle getInstance() {
               // Returns the shared loaded bundle, the same object the static getters use.
               return resources;
    }

  protected Object[] getContents() {
    // Hands the array to the ArrayResourceBundle base class for lookup by index.
    return contents;
  }

  public static String getString(int key) {
     // Delegates to the shared bundle, so an index outside 0 to 54 is passed on without any check
     // in this method.
     return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
     // Delegates the same way as getString; every entry shown in contents is a string.
     return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
     return resources.getIntegerImpl(key);
  }

  /**
   * The comment above each entry gives its constant name and index, but only the entry's position
   * in this array decides which constant reaches it.
   */
  private static final Object[] contents = {
    //"WIZ_NAME", 		#0
    "JUI Panel wizard.",
    
    //"GALLERY_ICON_GIF", 		#1 
    "dac_panl.png",
    
    //"GALLERY_ICON_GIF_FORM", 		#2 
    "dac_form.png",
    
    //"ERR_TITLE", 			#3 
    "Application Error",
    
    //"MESSAGE_NO_PROJECT", 		#4 
    "this wizard requires a project",
    
    //"EMPTY_PANEL_WIZARD_NAME", 		#5 
    "Empty Panel",
    
    //"EMPTY_FRAME_WIZARD_NAME", 		#6 
    "Empty Form",
    
    // Screen names
    //"TECH_NAME", 			#7 
    "ADF Swing",
    
    //"TEMPLATE_SELECTION", 		#8 
    "Template selection",
    
    //"VIEW_SELECTION", 		#9 
    "View selection",
    
    //"ATTRIBUTE_SELECTION", 		#10 
    "Attribute selection",

    //"FILE_NAME", 			#11 
    "File name",
    
    // Constants for the empty panel wizard, text for screens
    //"WIZARD_TITLE", 			#12 
    "Create ADF Swing Empty Panel",

    //"PWELCOME_LABEL", 		#13 
    "Welcome",
    
    //"PWELCOME_TITLE", 		#14 
    "Welcome to the Create ADF Swing Empty Panel Wizard",

    //"PWELCOME_DESCRIPTION", 		#15 
    "\nThis wizards creates an empty panel.\n" +
    "This allows you to develop a ADF Swing panel using the forms editor.",

    //"PSTEP1", 			#16 
    "Select the client data model.",

    //"PSTEP2",                         #17 
    "Provide the names of all the generated components.",

    //"PFINISH_LABEL",                  #18 
    "Finish",
     
    // This is the labelfor the top area on the bali wizard.
    //"PTOP_LABEL", 			#19 
    "This wizard will generate the following component(s).",

    //"PPANEL_DESC", 			#20 
    "Empty panel for you to use to develop a ADF Swing panel using the forms editor.",

    //"PFRAME_DESC", 			#21 
    "Form with bootstrap code, allowing you to test your panel standalone.",
     
    //"PIFRAME_DESC", 			#22 
    "Empty internal frame for developing ADF Swing InternalFrame using forms editor.",

    //"TITLE_APPMOD", 			#23 
    "Data Model",
    
    //"TITLE_FRAMENAME", 		#24 
    "Form name",
    
    //"TITLE_FILENAMES", 		#25 
    "File names",
    
    //"FWELCOME_LABEL", 		#26 
    "Welcome",
    
    //"FWELCOME_TITLE", 		#27 
    "Welcome to the Create ADF Swing Empty Form Wizard",

    //"FWELCOME_DESCRIPTION", 		#28 
    "\nThis wizard creates an empty form.\n" +
    "This form provides the bootstrap code establishing a connection to the middle tier.",

    //"FSTEP1", 			#29 
    "Select the client data model.",

    //"FSTEP2",                         #30 
    "Provide the name of the generated form.",

    //"FFINISH_LABEL",                  #31 
    "Finish",
     
    // This is the label for the top area on the bali wizard.
    //"FTOP_LABEL", 			#32 
    "This wizard will generate the following component.",
    
    //"FFRAME_DESC", 			#33 
    "Form containing the application bootstrap code.",
     
    //"SELECTED_MODEL", 		#34 
    "Select the View you want to generate a panel for",

    //"PANEL_ADVISORY", 		#35 
    "Define the name of the 'panel/frame' java class",
    
    //"PANEL_NAME", 			#36 
    "Pane&l or Frame name:",
    
    //"PANEL_ERROR", 			#37 
    "Panel error",
    
    //"PANEL_CLASSNAME_INVALID", 	#38 
    "File definition for 'panel/frame' is not valid",
    
    // "PANEL_PACNAME_INVALID", 	#39 
    "Package name for 'panel/frame' is not valid",
    
    // "GENERATE_FRAME", 		#40 
    "Generate a form that runs this panel/frame:",
    
    // "RUNNABLE", 			#41 
    "&Generate a runnable panel/frame",

    // "INTERNALFRAME_SEL", 		#42
    "&InternalFrame",
    
    // "PANEL_SEL", 			#43
    "P&anel",
    
    //"JCLIENT_EMPTY_PANEL_WIZARD_TITLE", #44
    "Create ADF Swing Empty Panel/InternalFrame",

    //"JCLIENT_EMPTY_FRAME_WIZARD_TITLE", #45 
    "Create ADF Swing Empty Form",
    
    // This is the label for the top area on the bali wizard.
    //"EMPTY_FORM_TOP_LABEL",		#46
    "Enter the details of your new ADF Swing Empty Form.",
    
    //"JCLIENT_EMPTY_FRAME_WIZARD_HEADER_TITLE", #47 
    "ADF Swing Empty Form",
    
    //"ATTR_TITLE", 			#48 
    "Optional Attributes",
    
    //"BROWSE_PACKAGE", 		#49 
    "&Browse...",
   
    //"EMPTY_PANEL_TOP_LABEL", 		#50
    "Enter the details of your new ADF Swing Empty Panel/Internal Frame",
    
    //"JCLIENT_EMPTY_PANEL_WIZARD_HEADER_TITLE", #51 
    "ADF Swing Empty Panel/Internal Frame",
    
    //"RADIO_BUTTON_ADVISORY",		#52 
    "Choose to create either an Empty Panel or an Empty Internal Frame",

    //"REGION_PANEL_CHECKBOX",		#53     
    "&Usable as Table Cell Editor",

    //"REGION_PANEL_CHKBOX_TOOLTIP",		#54     
    "If selected, this panel will implement " + 
    "the JURegionPanel Interface."
    

  };
  
  public static Icon getIcon(int key) {
    // The image entries here are at indexes 1 and 2; the key is passed straight to the shared
    // bundle.
    return resources.getIconImpl(key);
  }
  
  public static Image getImage(int key) {
    // Same lookup as getIcon, returning an AWT Image instead of an Icon.
    return resources.getImageImpl(key);
  }
}
