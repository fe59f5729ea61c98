package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Resource bundle for jclient model code
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
   * Each entry's position in this array is its key: the constant below with value N selects the
   * entry marked #N. Inserting, removing or reordering an entry shifts every later key, so new
   * strings belong at the end together with a new constant.
   */
  private static final Object[] contents = 
  {  
     /** #00*/ /*I18N: No Parameters                                 */"Spinner Binding", 
     /** #01*/ /*I18N: None                                          */"Provide a set of Static Values for the Spinner Binding before running the Application.",
     /** #02*/ /*I18N: No Parameters                                 */"Control Binding",
     /** #03*/ /*I18N: None                                          */"Provide a set of Static Values for the Binding before running the Application.",
     /** #04*/ /*I18N: No Parameters                                 */"Class Not defined for the Control Dialog.",
     /** #05*/ /*I18N: No Parameters                                 */"Class not instance of",
     /** #06*/ /*I18N: No Parameters                                 */"&Create Navigation Bar",
     /** #07*/ /*I18N: No Parameters                                 */"Create &Status Bar",
     /** #08*/ /*I18N: No Parameters                                 */"Create Status &Bar",
     /** #09*/ /*I18N: No Parameters                                 */"&File Name",
     /** #10*/ /*I18N: No Parameters                                 */"Select Control Type",
     /** #11*/ /*I18N: No Parameters                                 */"Create Binding",
     /** #12*/ /*I18N: No Parameters                                 */"Id",
     /** #13*/ /*I18N: No Parameters                                 */"Value",
     /** #14*/ /*I18N: No Parameters                                 */"Provide the value for the parameter(s).",
     /** #15*/ /*I18N: No Parameters                                 */"&New",
     /** #16*/ /*I18N: No Parameters                                 */"Map parameter Id",

     /** #17*/ /*I18N: None                                          */"One or more parameter id has not been mapped with a value.",
     /** #18*/ /*I18N: No Parameters                                 */"Go to Page Definition",
     /** #19*/ /*I18N: No Parameters                                 */"setCurrentRowWithKey",
     /** #20*/ /*I18N: No Parameters                                 */"removeRowWithKey",
     /** #21*/ /*I18N: No Parameters                                 */"Drop of this Operation is not supported by ADF Swing Client, this Operation is WebClient specific.",
     /** #22*/ /*I18N: No Parameters                                 */"Complete the Binding before running the Application.",
     /** #23*/ /*I18N: No Parameters                                 */"File Name cannot be blank.",
     /** #24*/ /*I18N: No Parameters                                 */"File Name length is invalid.",
     /** #25*/ /*I18N: No Parameters                                 */"File name is invalid.",
     /** #26*/ /*I18N: No Parameters                                 */"File name already exist.",
     /** #27*/ /*I18N: No Parameters                                 */"Edit Authorization..",
     /** #28*/ /*I18N: No Parameters                                 */"Authorization Editor",
     /** #29*/ /*I18N: No Parameters                                 */"Select Option",
     /** #30*/ /*I18N: No Parameters                                 */"&Embed Panel",
     /** #31*/ /*I18N: No Parameters                                 */"&Display Panel in JDialog",
     /** #32*/ /*I18N: No Parameters                                 */"&Invoke JDialog From Button",
     /** #33*/ /*I18N: No Parameters                                 */"&Add Method to Launch JDialog",
     /** #34*/ /*I18N: No Parameters                                 */"Add JDialog Invocation Code...",
     /** #35*/ /*I18N: No Parameters                                 */"Select JDialog",
     /** #36*/ /*I18N: No Parameters                                 */"Select JDialog error",
	 /** #37*/ /*I18N: No Parameters                                 */"There is no ADF JDialog in the current Project.",
     /** #38*/ /*I18N: No Parameters                                 */"No JDialog exist",
     /** #39*/ /*I18N: No Parameters                                 */"Dialog invocation code committed.",
     /** #40*/ /*I18N: None                                          */"Select the JDialog to generate the invocation code in the actionPerformed event.",
     /** #41*/ /*I18N: No Parameters                                 */"&Select Dialog : ",
     /** #42*/ /*I18N: No Parameters                                 */"No JDialog selected. Please select a JDialog.",
     
     /** #43*/ /*I18N: None */"Please do not modify this class. This class is used to set the result on the control, an action is bound to.",
     /** #44*/ /*I18N: None*/"Failed to set property--",
     /** #45*/ /*I18N: No Parameters             */"Warning: Invoke Binding Editors for those Controls whose Bindings are incomplete",
     /** #46*/ /*I18N: No Parameters             */"",
     /** #47*/ /*I18N: No Parameters             */"One or more bindings are incomplete.Please invoke the Binding Editors for the following <Attribute,Control> pairs:\n\n",
     /** #48*/ /*I18N: No Parameters             */"...",
     /** #49*/ /*I18N: No Parameters             */"Invoke Binding Editor for this control",
     /** #50*/ /*I18N: No Parameters             */"Invocation of Binding Editor not required for this control",
     /** #51*/ /*I18N: No Parameters             */"Enter Filename for this Panel",
     /** #52*/ /*I18N: No Parameters             */"Create Navigation Bar for this Panel",     
     /** #53*/ /*I18N: No Parameters             */"Create Status Bar for this Panel",     
     /** #54*/ /*I18N: No Parameters             */"Edit Form",
      /** #55*/ /*I18N: No Parameters             */"Table"
  };
  
  /**
   * These values run from 0 to 55 without gaps, one per array entry. The highest value must stay
   * below contents.length, or the lookup fails at run time rather than at compile time.
   */
  public static final int SPINNER_BINDING_TITLE = 0;
  public static final int SPINNER_BINDING_MSG = 1;
  public static final int CTRLLIST_BINDING_TITLE = 2;
  public static final int CTRLLIST_BINDING_MSG = 3;
  public static final int CONTROL_SELECTOR_HELPER_CLASS_NOT_DEFINED = 4;
  public static final int ERR_CLASS_NOT_INSTANCE_OF_INTERFACE = 5;
  public static final int CREATE_NAV_BAR_LBL = 6;
  public static final int CREATE_STATUS_BAR_LBL = 7;
  /**
   * This key selects entry #08, which differs from entry #07 only in where the mnemonic marker
   * sits. The two are separate keys so that two controls on one screen can carry different
   * mnemonics.
   */
  public static final int CREATE_MD_STATUS_BAR = 8;
  public static final int FORM_NAME = 9;
  public static final int SELECT_CONTROL_TYPE= 10;
  public static final int CREATE_BINDING = 11;
  public static final int DATACONTROLPROPERTIESBINDPANEL_ID_COLUMN = 12;
  public static final int DATACONTROLPROPERTIESBINDPANEL_VALUE_COLUMN = 13;
  public static final int DATACONTROLPROPERTIESBINDPANEL_INSTR_TEXT = 14;
  public static final int DATACONTROLPROPERTIESBINDPANEL_NEW_BUTTON = 15;
  public static final int PARAMETER_MAPPING_DLG_TITLE = 16;
  public static final int PARAMETER_MAPPING_DLG_ERROR = 17;
  public static final int GO_TO_PAGE_DEFINITION = 18;
  public static final int SET_ROW_WITH_KEY = 19;
  public static final int REMOVE_ROW_WITH_KEY = 20;
  public static final int ACTION_DROP_ERROR_MSG = 21;
  /**
   * The name of this constant does not describe its text. Entry #22 is a general message about
   * completing a binding, so look up the entry by its number rather than by its name.
   */
  public static final int BUTTON_LOV_BINDING_MSG = 22;
  public static final int FILENAME_BLANK = 23;
  public static final int FILELENGTH_INVALID = 24;
  public static final int FILENAME_INVALID = 25;
  public static final int FILENAME_ALREADY_EXIST = 26;
  public static final int AUTHORIZATON_MENU_ITEM = 27;
  public static final int AUTHORIZATION_TITLE = 28;

  public static final int DROP_PANEL_SELECT_OPTION_TITLE = 29;
  public static final int DROP_PANEL_SELECT_OPTION_EMBED_PANEL = 30;
  public static final int DROP_PANEL_SELECT_OPTION_IN_DIALOG = 31;
  public static final int DROP_PANEL_SELECT_OPTION_INVOKE = 32;
  /**
   * Despite its name, this key selects entry #33, the option to add a method that launches the
   * dialog.
   */
  public static final int DROP_PANEL_SELECT_OPTION_DONT_INVOKE = 33;
  public static final int INSERT_DIALOG_ACTION_NAME = 34;
  public static final int SELECT_DIALOG = 35;
  public static final int SELECT_DIALOG_ERROR_TITLE = 36;
  public static final int NO_DIALOG_ERROR_MSG = 37;
  public static final int NO_DIALOG_ERROR_TITLE = 38;
  public static final int COMMIT_DIALOG_INVOCATION_CODE = 39;
  public static final int SELECT_DIALOG_HINT = 40;
  public static final int SELECT_DIALOG_LABEL = 41;
  public static final int NO_DIALOG_SELECTED_ERROR = 42;  
  /*I18N:None*/
  public static final int JCLIENT_SCALAR_METHOD_UPDATER_CLASS_DOCS = 43;
  /*I18N:None*/
  public static final int JCLIENT_LOGIN_FAILED_PROPERTY_MESSAGE = 44;
  /*I18N:No parameters*/
  public static final int CONTROL_SELECTION_WARNING = 45;
  /*I18N:No parameters*/
  public static final int CONTROL_SELECTION_NO_WARNING = 46;
  /*I18N:No parameters*/
  public static final int BINDINGS_INCOMPLETE_ERROR = 47;  
  /*I18N:No parameters*/
  public static final int BINDINGEDITOR_BUTTON_LABEL = 48;
  /*I18N:No parameters*/
  public static final int BINDINGEDITOR_BUTTON_TOOLTIP_ENABLED = 49;  
  /*I18N:No parameters*/
  public static final int BINDINGEDITOR_BUTTON_TOOLTIP_DISABLED = 50;  
  /*I18N:No parameters*/
  public static final int FILENAME_TOOLTIP = 51;
  /*I18N:No Parameters*/
  public static final int NAVBAR_TOOLTIP = 52;
  /*I18N:No Parameters*/
  public static final int STATUSBAR_TOOLTIP = 53;
   /*I18N:No Parameters*/
  public static final int CHOOSE_EDIT_FORM = 54;
   /*I18N:No Parameters*/
  public static final int CHOOSE_TABLE = 55;
  
  /**
   * This returns the shared static array itself, so any caller that writes into it changes the
   * text for every later lookup in this locale.
   */
  protected Object[] getContents()
  {
    return contents;
  }
  
}
