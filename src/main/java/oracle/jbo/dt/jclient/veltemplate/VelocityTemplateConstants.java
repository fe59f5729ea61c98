/*
 * Holds the names shared by the reader, the generator and the Velocity templates. These are the
 * element and attribute names of the provider file, the wizard ids and template ids, and the keys
 * of the property table used as the Velocity context. The implementing classes use literal strings
 * equal to several of these values, so a change here does not carry over to them by itself.
 */
package oracle.jbo.dt.jclient.veltemplate;

public abstract interface VelocityTemplateConstants
{
  /**
   * Root element name of the provider file; the reader does not check it and only reads its
   * location attribute.
   */
  public static final String WIZARD_TEMPLATE_FILE_ROOT_ELEMENT = "wizardTemplates";
  public static final String WIZARD_ELEMENT = "wizard";

  public static final String TEMPLATE_ELEMENT = "template";

  /**
   * Wizard id looked up by getEmptyPanelWizardTemplates; the two template ids below are its
   * entries, picked by whether an internal frame is generated.
   */
  public static final String EMPTY_PANEL_WIZARD = "EMPTY_PANEL";

  public static final String EMPTY_PANEL_TEMPLATE = "EMPTY_PANEL_TEMPLATE";
  public static final String EMPTY_PANEL_INTERNALFRAME_TEMPLATE = "EMPTY_PANEL_INTERNALFRAME_TEMPLATE";

  /**
   * Wizard ids match the id attribute of wizard elements, and template ids the id attribute of
   * their template children; getCorrectDefinition takes one of each.
   */
  public static final String EMPTY_FORM_WIZARD = "EMPTY_FORM";
  public static final String EMPTY_FORM_TEMPLATE = "EMPTY_FORM_TEMPLATE";

  public static final String FORM_WIZARD = "FORM";
  public static final String FORM_FOR_PANEL_TEMPLATE = "FORM_FOR_PANEL_TEMPLATE";
  public static final String APPLET_FOR_PANEL_TEMPLATE = "APPLET_FOR_PANEL_TEMPLATE";

  public static final String MASTER_DETAIL_PANEL_TEMPLATE = "MASTER_DETAIL_PANEL_TEMPLATE";
  public static final String MASTER_PANEL_LABEL_LEFT_TEMPLATE = "MASTER_PANEL_LABEL_LEFT_TEMPLATE";
  public static final String MASTER_PANEL_LABEL_TOP_TEMPLATE = "MASTER_PANEL_LABEL_TOP_TEMPLATE";
  public static final String MASTER_PANEL_TABLE_TEMPLATE = "MASTER_PANEL_TABLE_TEMPLATE";
  public static final String DETAILS_PANEL_LABEL_LEFT_TEMPLATE = "DETAILS_PANEL_LABEL_LEFT_TEMPLATE";
  public static final String DETAILS_PANEL_LABEL_TOP_TEMPLATE = "DETAILS_PANEL_LABEL_TOP_TEMPLATE";
  public static final String DETAILS_PANEL_TABLE_TEMPLATE = "DETAILS_PANEL_TABLE_TEMPLATE";

  public static final String MDI_FORM_TEMPLATE = "MDI_FORM_TEMPLATE";
  public static final String LOGIN_DIALOG_TEMPLATE = "LOGIN_DIALOG_TEMPLATE";

  public static final String PANEL_WIZARD = "PANEL";
  public static final String PANEL_LABEL_LEFT_TEMPLATE = "PANEL_LABEL_LEFT_TEMPLATE";
  public static final String PANEL_LABEL_TOP_TEMPLATE = "PANEL_LABEL_TOP_TEMPLATE";
  public static final String PANEL_TABLE_TEMPLATE = "PANEL_TABLE_TEMPLATE";

  public static final String GENERIC_ADFSWING = "GENERIC_ADFSWING";
  public static final String PANEL_DETAILS_CONTAINER_TEMPLATE = "PANEL_DETAILS_CONTAINER_TEMPLATE";

  /**
   * Root-element attribute; when non-empty it replaces WIZARDS_TEMPLATES_FOLDER as the template
   * folder under the extension's system directory.
   */
  public static final String VELOCITY_LOCATION = "location";

  public static final String WIZARD_NODE_ATTR_ID = "id";
  public static final String TEMPLATE_NODE_ATTR_ID = "id";
  /**
   * The file attribute names the template relative to the template folder and is passed to the
   * Velocity engine's getTemplate.
   */
  public static final String TEMPLATE_NODE_ATTR_FILE = "file";
  /**
   * Keys from here on are entries of the generator's property table, visible to templates under
   * these names.
   */
  public static final String TEMPLATE_PACKAGE_NAME = "packageName";
  public static final String TEMPLATE_CLASS_NAME = "className";
  public static final String TEMPLATE_PAGEDEF_ID = "pageDefFileId";
  public static final String TEMPLATE_CPX_FILE_QUALIFIED_NAME = "cpxFileQualifiedName";

  /**
   * In the generator's constructor, generateMain is filled from getPanelRunnable, and
   * generateStatusBar and generateMenus from the matching DACFormState getters.
   */
  public static final String GENERATE_MAIN = "generateMain";
  public static final String GENERATE_STATUS_BAR = "generateStatusBar";
  public static final String GENERATE_LOGIN_DIALOG = "generateLoginDialog";
  public static final String GENERATE_MENUS = "generateMenus";
  public static final String ROWS = "rows";
  public static final String COLUMNS = "cols";
  public static final String FIELD_DECLRATIONS = "fieldDeclarations";
  public static final String LABEL_CONTROL_PAIR = "labelControlPair";
  public static final String EXTRA_CODES = "extraCodes";
  public static final String BINDING_CODES = "bindingCodes";
  public static final String VELOCITY_TEMPLATE_OBJECTS = "templateObjects";

  public static final String MASTER_PANEL_NAME = "masterPanelName";
  public static final String MASTER_PANEL_PAGEDEF_ID = "masterPageDefFileId";
  public static final String DETAIL_PANEL_NAME = "detailPanelName";
  public static final String DETAIL_PANEL_PAGE_DEF_ID = "detailPageDefFileId";
  public static final String DATA_PANEL_NAME = "dataPanelName";
  public static final String CREATE_MDI_FORM = "createMDIForm";
  public static final String INTERNAL_FRAME_NAME = "internalFrameName";
  public static final String VIEWS_STRING_ARRAY = "viewNames";
  public static final String ATTR_NAMES_ARRAY = "attrNames";

  public static final String DATA_CONTROL_NAME = "dataControlName";
  public static final String CREATE_NAVBAR = "navBar";
  public static final String VIEW_BINDING_NAME = "viewBindingName";
  public static final String VIEW_BINDING_ITER_NAME = "viewBindingIteratorName";
  /**
   * Both of these default to false in the generator's constructor.
   */
  public static final String GENERATE_SCROLLBAR_FOR_DETAIL = "generateDetailsScroller";
  public static final String MASTER_SETPREFERREDSIZE = "masterSetPreferredSize";
  /**
   * Default folder, relative to the extension's system directory, used when the location attribute
   * is absent or empty.
   */
  public static final String WIZARDS_TEMPLATES_FOLDER = "templates/jclient/wizards";

  public static final String EMPTY_STRING = "";

  public static final String CONTROLS_ATTR_OBJ_LIST = "ControlAttributeObjectList";
  public static final String MULTIPLE_DETAILS_LIST = "listOfDetailPanels";
  /**
   * Set by generateEmptyPanelWizardFile, false unless the state holds a Boolean true.
   */
  public static final String IS_REGION_PANEL = "IsRegionPanel";

  /**
   * Stored in the table with the leading dollar sign included, filled from CodeGenUtil.
   */
  public static final String IS_JGOODIES_LOOK_N_FEEL_SUPPORTED = "$supportsJGoodiesLnF";
  /**
   * Filled from the ShowFieldLabel preference, with 2 as the default.
   */
  public static final String MARK_MANDATORY_FIELDS = "markMandatoryFields";
  public static final String TXTFIELD_WITH_LOV_CTRLS_COUNT = "numOfTxtFieldWithLovControls";
  /**
   * Defaults to -1 in the generator's constructor.
   */
  public static final String SMALLER_COLUMN = "smallColNum";
}
