/*
 * Supplies the English text for the empty panel and empty form wizards as an array resource
 * bundle. Each public int constant is the position of its string in the contents array, which
 * getContents returns. Lookups depend only on order: entries 0 to 54 match the 55 constants one to
 * one. To add text, append an entry and a constant with the next index, 55. Inserting or removing
 * an entry in the middle shifts every later lookup. DACPanelArb_ja uses the same constants, so its
 * array must keep the same length and order.
 */
package oracle.jbo.dt.jclient.dacempty;

import oracle.ide.util.ArrayResourceBundle;

/**
 *
 * Arb for the JClient Wizard
 */

public final class DACPanelArb_en extends ArrayResourceBundle
{
   //General Stuff
   public static final int WIZ_NAME       = 0 ;
   /**
    * Index 1 and index 2 hold image file names, not display text, and the Japanese bundle holds
    * the same names at those positions.
    */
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
    * Entry 15, like entry 28, begins with a newline character before its first sentence, so keep
    * the leading \n when editing the text.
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
    * FSTEP1 and PSTEP1 (16) hold the same sentence, as do FFINISH_LABEL and PFINISH_LABEL (18) and
    * the two welcome labels 13 and 26. They are separate keys, so editing one entry leaves the
    * other wizard's text unchanged.
    */
   public static final int FSTEP1         = 29;
   public static final int FSTEP2         = 30;
   public static final int FFINISH_LABEL  = 31;
   public static final int FTOP_LABEL     = 32;
   public static final int FFRAME_DESC    = 33;    
   public static final int SELECTED_MODEL   = 34;
   public static final int PANEL_ADVISORY   = 35;
   /**
    * The '&' in entries 36, 41 to 43, 49 and 53 sits before one letter of the label. The Japanese
    * entries repeat that letter in parentheses after the text, as in '(&L)' for 'Pane&l', so a
    * changed letter must change in both bundles.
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
    * Returns the static array itself, not a copy, so writing into the result would change the text
    * that every later lookup sees.
    */
   protected Object[] getContents()
   {
      return  contents;
   }
   
   
   /**
    * Positions must stay in step with the constants above. Only entries 0 to 7 carry index
    * comments, and the rest follow on in order up to 54.
    */
   private static final Object[] contents =
   {
     "JUI Panel wizard.",                                       //0
      "dac_panl.png",                                       //1
      "dac_form.png",                                            //2
      "Application Error",                                      //3
      "this wizard requires a project",                         //4
      "Empty Panel",                                             //5
      "Empty Form",                                              //6
      "ADF Swing",                                               //7
      "Template selection",
      "View selection",
      "Attribute selection",
      "File name",
      "Create ADF Swing Empty Panel",
      "Welcome",
      "Welcome to the Create ADF Swing Empty Panel Wizard",
      "\nThis wizards creates an empty panel.\nThis allows you to develop a ADF Swing panel using the forms editor.",
      "Select the client data model.",
      "Provide the names of all the generated components.",
      "Finish",
      "This wizard will generate the following component(s).",
      "Empty panel for you to use to develop a ADF Swing panel using the forms editor.",
      "Form with bootstrap code, allowing you to test your panel standalone.",
      "Empty internal frame for developing ADF Swing InternalFrame using forms editor.",
      "Data Model",
      "Form name",
      "File names",
      "Welcome",
      "Welcome to the Create ADF Swing Empty Form Wizard",
      "\nThis wizard creates an empty form.\nThis form provides the bootstrap code establishing a connection to the middle tier.",
      "Select the client data model.",
      "Provide the name of the generated form.",
      "Finish",
      "This wizard will generate the following component.",
      "Form containing the application bootstrap code.",
      "Select the View you want to generate a panel for",
      "Define the name of the 'panel/frame' java class",
      "Pane&l or Frame name:",
      "Panel error",
      "File definition for 'panel/frame' is not valid",
      "Package name for 'panel/frame' is not valid",
      "Generate a form that runs this panel/frame:",
      "&Generate a runnable panel/frame",
      "&InternalFrame",
      "P&anel",
      "Create ADF Swing Empty Panel/InternalFrame",
      "Create ADF Swing Empty Form",
      "Enter the details of your new ADF Swing Empty Form.",
      "ADF Swing Empty Form",
      "Optional Attributes",
      "&Browse...",
      "Enter the details of your new ADF Swing Empty Panel/Internal Frame",
      "ADF Swing Empty Panel/Internal Frame",
      "Choose to create either an Empty Panel or an Empty Internal Frame",
      "&Usable as Table Cell Editor",
      "If selected, this panel will implement the JURegionPanel Interface."
   };
}
