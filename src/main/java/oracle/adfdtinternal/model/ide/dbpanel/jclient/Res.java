/*
 * Resource bundle of the UI strings for this package, addressed by integer ids instead of string
 * keys. Text lives in the contents array, and each public constant is the position of its entry in
 * that array. The static getters forward an id to the bundle instance loaded through BundleLoader
 * under this class's name and class loader. Adding text means appending an entry and a constant
 * with the next number. Inserting in the middle would shift every later index and break the
 * constants that follow.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, so the only bundle type is this one, and lookups go through the static getters or
 * getInstance.
 */
public final class Res extends ArrayResourceBundle 
{
  //-------------------------------------------------------------------------
  public static final ArrayResourceBundle getInstance()
    { return resources; }

  /**
   * Hands the backing array to the ArrayResourceBundle base class, which resolves ids against it.
   */
  protected Object[] getContents() 
    { return contents; }

  /** Return the string associated with a resource id */
  public static String getString(int resId)
    { return resources.getStringImpl(resId); }

  /** Return the char associated with a resource id */
  public static char getChar(int resId)
    { return resources.getCharImpl(resId); }

  /** Return the Integer associated with a resource id */
  public static Integer getInteger(int resId)
    { return resources.getIntegerImpl(resId); }

  //-------------------------------------------------------------------------
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                                                 Res.class.getClassLoader());
  /**
   * Order is the contract: entry i must match the constant equal to i. For example,
   * GO_TO_PAGE_DEFINITION is 18 and entry 18 is "Go to Page Definition". The trailing comma after
   * entry 55 adds no element, so there are 56 entries, numbered 0 to 55. Entries 07 and 08 differ
   * only in where the '&' sits, so each has its own id.
   */
  private static final Object[] contents =
  {
    /* 00 */ "Spinner Binding", //$NOI18N
    /* 01 */ "Provide a set of Static Values for the Spinner Binding before running the Application.", //$NOI18N
    /* 02 */ "Control Binding", //$NOI18N
    /* 03 */ "Provide a set of Static Values for the Binding before running the Application.", //$NOI18N
    /* 04 */ "Class Not defined for the Control Dialog.", //$NOI18N
    /* 05 */ "Class not instance of", //$NOI18N
    /* 06 */ "&Create Navigation Bar", //$NOI18N
    /* 07 */ "Create &Status Bar", //$NOI18N
    /* 08 */ "Create Status &Bar", //$NOI18N
    /* 09 */ "&File Name", //$NOI18N
    /* 10 */ "Select Control Type", // NOI18N
    /* 11 */ "Create Binding", // NOI18N
    /* 12 */ "Id", // NOI18N
    /* 13 */ "Value", // NOI18N
    /* 14 */ "Provide the value for the parameter(s).", // NOI18N
    /* 15 */ "&New", // NOI18N
    /* 16 */ "Map parameter Id", // NOI18N
    /* 17 */ "One or more parameter id has not been mapped with a value.", // NOI18N
    /* 18 */ "Go to Page Definition", //NOI18N
    /* 19 */ "setCurrentRowWithKey", //NOI18N
    /* 20 */ "removeRowWithKey", //NOI18N
    /* 21 */ "Drop of this Operation is not supported by ADF Swing Client, this Operation is WebClient specific.", //NOI18N
    /* 22 */ "Complete the Binding before running the Application.", //NOI18N
    /* 23 */ "File Name cannot be blank.", //NOI18N
    /* 24 */ "File Name length is invalid.", //NOI18N
    /* 25 */ "File name is invalid.", //NOI18N
    /* 26 */ "File name already exist.", //NOI18N
    /* 27 */ "Edit Authorization..", //NOI18N
    /* 28 */ "Authorization Editor", //NOI18N
    /* 29 */ "Select Option", //NOI18N
    /* 30 */ "&Embed Panel", //NOI18N
    /* 31 */ "&Display Panel in JDialog", //NOI18N
    /* 32 */ "&Invoke JDialog From Button", //NOI18N
    /* 33 */ "&Add Method to Launch JDialog", //NOI18N
    /* 34 */ "Add JDialog Invocation Code...", //NOI18N
    /* 35 */ "Select JDialog", //NOI18N
    /* 36 */ "Select JDialog error", //NOI18N
    /* 37 */ "There is no ADF JDialog in the current Project.", //NOI18N
    /* 38 */ "No JDialog exist", //NOI18N
    /* 39 */ "Dialog invocation code committed.", //NOI18N
    /* 40 */ "Select the JDialog to generate the invocation code in the actionPerformed event.", //NOI18N
    /* 41 */ "&Select Dialog : ", //NOI18N
    /* 42 */ "No JDialog selected. Please select a JDialog.", //NOI18N
    /* 43 */ "Please do not modify this class. This class is used to set the result on the control, an action is bound to.", //NOI18N
    /* 44 */ "Failed to set property--", //NOI18N
    /* 45 */ "Warning: Invoke Binding Editors for those Controls whose Bindings are incomplete", //NOI18N
    /* 46 */ "", //NOI18N
    /* 47 */ "One or more bindings are incomplete.Please invoke the Binding Editors for the following <Attribute,Control> pairs:\n\n", //NOI18N
    /* 48 */ "...", //NOI18N
    /* 49 */ "Invoke Binding Editor for this control", //NOI18N
    /* 50 */ "Invocation of Binding Editor not required for this control", //NOI18N
    /* 51 */ "Enter Filename for this Panel", //NOI18N
    /* 52*/ "Create Navigation Bar for this Panel", //NOI18N
    /* 53 */ "Create Status Bar for this Panel", //NOI18N
    /* 54 */ "Edit Form", //NOI18N
    /* 55 */ "Table", //NOI18N
  
};

  /**
   * Each value must equal the index of its text in contents, and the trailing comments repeat that
   * index to help keep the two lists aligned. Two names do not match their text exactly:
   * CREATE_MD_STATUS_BAR points at entry 8 and JCLIENT_LOGIN_FAILED_PROPERTY_MESSAGE at entry 44.
   * Callers must therefore go by the number, not by the name. A new constant takes the next free
   * number, 56.
   */
  public static final int 
    /* 00 */ SPINNER_BINDING_TITLE = 0,
    /* 01 */ SPINNER_BINDING_MSG = 1,
    /* 02 */ CTRLLIST_BINDING_TITLE = 2,
    /* 03 */ CTRLLIST_BINDING_MSG = 3,
    /* 04 */ CONTROL_SELECTOR_HELPER_CLASS_NOT_DEFINED = 4,
    /* 05 */ ERR_CLASS_NOT_INSTANCE_OF_INTERFACE = 5,
    /* 06 */ CREATE_NAV_BAR_LBL = 6,
    /* 07 */ CREATE_STATUS_BAR_LBL = 7,
    /* 08 */ CREATE_MD_STATUS_BAR = 8,
    /* 09 */ FORM_NAME = 9,
    /* 10 */ SELECT_CONTROL_TYPE = 10,
    /* 11 */ CREATE_BINDING = 11,
    /* 12 */ DATACONTROLPROPERTIESBINDPANEL_ID_COLUMN = 12,
    /* 13 */ DATACONTROLPROPERTIESBINDPANEL_VALUE_COLUMN = 13,
    /* 14 */ DATACONTROLPROPERTIESBINDPANEL_INSTR_TEXT = 14,
    /* 15 */ DATACONTROLPROPERTIESBINDPANEL_NEW_BUTTON = 15,
    /* 16 */ PARAMETER_MAPPING_DLG_TITLE = 16,
    /* 17 */ PARAMETER_MAPPING_DLG_ERROR = 17,
    /* 18 */ GO_TO_PAGE_DEFINITION = 18,
    /* 19 */ SET_ROW_WITH_KEY = 19,
    /* 20 */ REMOVE_ROW_WITH_KEY = 20,
    /* 21 */ ACTION_DROP_ERROR_MSG = 21,
    /* 22 */ BUTTON_LOV_BINDING_MSG = 22,
    /* 23 */ FILENAME_BLANK = 23,
    /* 24 */ FILELENGTH_INVALID = 24,
    /* 25 */ FILENAME_INVALID = 25,
    /* 26 */ FILENAME_ALREADY_EXIST = 26,
    /* 27 */ AUTHORIZATON_MENU_ITEM = 27,
    /* 28 */ AUTHORIZATION_TITLE = 28,
    /* 29 */ DROP_PANEL_SELECT_OPTION_TITLE = 29,
    /* 30 */ DROP_PANEL_SELECT_OPTION_EMBED_PANEL = 30,
    /* 31 */ DROP_PANEL_SELECT_OPTION_IN_DIALOG = 31,
    /* 32 */ DROP_PANEL_SELECT_OPTION_INVOKE = 32,
    /* 33 */ DROP_PANEL_SELECT_OPTION_DONT_INVOKE = 33,
    /* 34 */ INSERT_DIALOG_ACTION_NAME = 34,
    /* 35 */ SELECT_DIALOG = 35,
    /* 36 */ SELECT_DIALOG_ERROR_TITLE = 36,
    /* 37 */ NO_DIALOG_ERROR_MSG = 37,
    /* 38 */ NO_DIALOG_ERROR_TITLE = 38,
    /* 39 */ COMMIT_DIALOG_INVOCATION_CODE = 39,
    /* 40 */ SELECT_DIALOG_HINT = 40,
    /* 41 */ SELECT_DIALOG_LABEL = 41,
    /* 42 */ NO_DIALOG_SELECTED_ERROR = 42,
    /* 43 */ JCLIENT_SCALAR_METHOD_UPDATER_CLASS_DOCS = 43,
    /* 44*/ JCLIENT_LOGIN_FAILED_PROPERTY_MESSAGE = 44,
    /* 45 */ CONTROL_SELECTION_WARNING  = 45,
    /* 46 */ CONTROL_SELECTION_NO_WARNING  = 46,
    /* 47 */ BINDINGS_INCOMPLETE_ERROR = 47,
    /* 48 */ BINDINGEDITOR_BUTTON_LABEL = 48,
    /* 49 */ BINDINGEDITOR_BUTTON_TOOLTIP_ENABLED = 49,
    /* 50 */ BINDINGEDITOR_BUTTON_TOOLTIP_DISABLED = 50,
    /* 51 */ FILENAME_TOOLTIP = 51,
    /* 52 */ NAVBAR_TOOLTIP = 52,
    /* 53 */ STATUSBAR_TOOLTIP = 53,
    /* 54 */ CHOOSE_EDIT_FORM  = 54,
    /* 55 */ CHOOSE_TABLE  = 55;
  
}
