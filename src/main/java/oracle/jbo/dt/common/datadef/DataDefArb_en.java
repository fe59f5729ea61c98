package oracle.jbo.dt.common.datadef;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English variant of DataDefArb; its entries must line up one-to-one with the base bundle's
 * constants.
 */
public final class DataDefArb_en extends ArrayResourceBundle
{

  /**
   * Public no-argument constructor so the bundle loader can create this locale variant by
   * reflection.
   */
  public DataDefArb_en()
  {
  }

  /**
   * Entries are read by index, so this array must keep the same length and order as the base
   * bundle's.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * These constants duplicate the base class values; a change in one class must be made in the
   * other too.
   */
  public static final int WIZ_NAME = 0;
  public static final int DAC_DATADEF_TYPE = 1;
  public static final int DATADEF_NEW_MENU = 2;
  public static final int DATADEF_MODIFY_MENU = 3;
  public static final int DATADEF_DELETE_MENU = 4;
  public static final int DATADEF_TEST_MENU = 5;
  public static final int ROWSETINFO_NEW_EVENT_MENU = 6;
  public static final int ROWSETINFO_REMOVE_EVENT_MENU = 7;
  public static final int ROWSETINFO_EXISTING_EVENT_MENU = 8;
  public static final int DATADEF_VIEW_DM_MENU = 9;
  public static final int CREATE_BINDING_CONTAINER_MENU = 10;
  public static final int WIZARD_ICON_GIF = 11;
  public static final int WIZARD_TITLE = 12;
  public static final int APPSEL_PANEL_NAME = 13;
  public static final int WELCOME_LABEL = 14;
  public static final int WELCOME_TITLE = 15;
  public static final int WELCOME_DESCRIPTION = 16;
  public static final int STEP1 = 17;
  public static final int STEP2 = 18;
  public static final int STEP3 = 19;
  public static final int FINISH_LABEL = 20;
  public static final int TOP_LABEL = 21;
  public static final int DATADEF_DESC = 22;
  public static final int SELECT_APPMODULE = 23;
  public static final int DEFINE_CONNECTION = 24;
  public static final int FORMAPPMOD_PANEL_NAME = 25;
  public static final int DATADEFNAME_PANEL_NAME = 26;
  public static final int DATADEFNAME_PROMPT = 27;
  public static final int EXISTING_DD_TITLE = 28;
  public static final int EXISTING_DD_MESSAGE = 29;
  public static final int INVALID_DATADEF_NAME = 30;
  public static final int APPDEF_GIF = 31;
  public static final int DATADEF_GIF = 32;
  public static final int ROWSET_GIF = 33;
  public static final int DELETING_DATAMODEL = 34;
  public static final int CONFIRMATION = 35;
  public static final int TEXT_PROPERTIES = 36;
  public static final int TEXT_PACKAGE_NAME = 37;
  public static final int TEXT_CONFIGURATION = 38;
  public static final int TEXT_VIEWOBJECTS = 39;
  public static final int CREATE_VIEWOBJECT_GIF = 40;
  public static final int CREATE_VIEWLINK_GIF = 41;
  public static final int EDIT_PROPERTIES_GIF = 42;
  public static final int HELP_GIF = 43;
  public static final int EXPLORER_TREE_STRUCTURE_ADA = 44;
  public static final int TEXT_FACTORY_CLASS = 45;
  public static final int TEXT_DEFINITION = 46;
  public static final int ERROR_STRING = 47;
  public static final int ERROR_TITLE = 48;
  public static final int DMW_WELCOME_TITLE = 49;
  public static final int DMW_WELCOME_1 = 50;
  public static final int DMW_WELCOME_2 = 51;
  public static final int DMW_NAME_TITLE = 52;
  public static final int DMW_APPMOD_TITLE = 53;
  public static final int DMW_FINISH_TITLE = 54;
  public static final int WIZARD_ICON_GIF1 = 55;
  public static final int WELCOME_DESCRIPTION1 = 56;
  /**
   * 57 entries, indexed 0..56 to match the constants above; most mirror the base bundle text.
   */
  private static final Object contents[] = {
    "Client Application Model wizard.",
    "Client Application Model definition", // Client Application Model definition
    "New ADF Business Components Data Control...", // New ADF Business Components Data Control...
    "Modify...", // Modify...
    "Delete...", // Delete...
    "Test Client Data Model Prototype...", // Test Client Data Model Prototype...
    "Generate RowSetEvents ...", // Generate RowSetEvents ...
    "Remove RowSetEvents ...", // Remove RowSetEvents ...
    "Add existing RowSetEvents ...", // Add existing RowSetEvents ...
    "View Client Data Model...", // View Client Data Model...
    "Create Container", // Create Container
    "dac_ddef.gif", // dac_ddef.gif
    "ADF Business Components Client Data Model Definition Wizard",
    "Definition", // Definition
    "Welcome", // Welcome
    "Welcome to the ADF Business Components Client data definition wizard",
    "\nThis wizard creates the metadata defining the application's connection to the middle tier.", // \nThis wizard creates the metadata defining the application's connection to the middle tier.
    "Select the ADF Business Components application module for the database connection",
    "Select an ADF Business Components configuration that provides the connection information.",
    "Provide a name for the Business Components client data model definition.",
    "Finish", // Finish
    "This wizard will create/update one component.", // This wizard will create/update one component.
    "The ADF Business Components client data model definition \n     (Meta data defining the application's connection to the business components).",
    "Select an Application Module", // Select an Application Module
    "Define a Connection", // Define a Connection
    "JUI AppModule selection", // JUI AppModule selection
    "Definition Name", // Definition Name
    "&Definition Name:", // &Definition Name:
    "Existing definition", // Existing definition
    "An ADF Business Components client data model definition with this name already exists.\nProvide an other name, or remove the existing definition first.",
    "The definition name is not valid.", // The definition name is not valid.
    "AppDef.gif", // AppDef.gif
    "DataDef.gif", // DataDef.gif
    "RowSDef.gif", // RowSDef.gif
    "Deleting Data Model:", // Deleting Data Model:
    "Are you sure ?", // Are you sure ?
    "Properties", // Properties
    "Package Name:", // Package Name:
    "Configuration:", // Configuration:
    "View Objects", // View Objects
    "createvo.gif", // createvo.gif
    "createvl.gif", // createvl.gif
    "viewprop.gif", // viewprop.gif
    "help.gif", // help.gif
    "{0} - Structure", // {0} - Structure
    "Factory Class:", // Factory Class:
    "Definition:", // Definition:
    "DataControl for the selected Application Module already exist. \nIf you want to change the Configuration, edit the DataControl using the Property Inspector.", // DataControl for the selected Application Module already exist. \nIf you want to change the Configuration, edit the DataControl using the Property Inspector.
    "Data Definition Wizard",
    "Welcome to the Client Data Model Definition Wizard",
    "This wizard creates a new client data model for use with ADF Business Components client applications.",
    "The data model definition (in the .cpx file) the wizard creates relies on an existing Business Components project to specify an application module. Refer to the documentation if your workspace does not yet contain a Business Components project.",
    "Supply the name of the ADF Business Components client data model definition. The wizard will add the data model definition (in the .cpx file) to the ADF Business Components client project with the supplied name.",
    "Select the Business Components project, application module, and configuration that you want your ADF Business Components client application to use.",
    "Click Finish to add or update the following component in your project:", // Click Finish to add or update the following component in your project:
    "DataPageWizard.gif", // DataPageWizard.gif
    "You will be prompted for the following information:", // You will be prompted for the following information:
  };
}
