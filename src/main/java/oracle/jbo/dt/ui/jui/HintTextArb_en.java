/*
 * Supplies the English hint texts for wizard pages and control binding editors as one ordered
 * array of strings, which getContents returns. Each public int constant equals the position of its
 * string in that array, so a constant such as PE_LOV (44) reaches the matching entry. The
 * constants run without gaps from 0 to 46, and the array holds 47 entries in the same order. They
 * are grouped by prefix: FW 0–11, PW 12–19, EPW 20–25, FPW 26–31, DMW 32–37 and PE 38–46. Adding,
 * removing or reordering an entry means renumbering every later constant.
 */
package oracle.jbo.dt.ui.jui;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final subclass of the IDE's ArrayResourceBundle whose only behaviour is handing back the static
 * contents array, so all the English text and its numbering live in that array and the constants
 * below.
 */
public final class HintTextArb_en extends ArrayResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy built per call; every position in it must
   * line up with the constant of the same number.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Indices 0–11 hold the texts for the form wizard pages in page order: the welcome title and two
   * paragraphs, then the type, layout, data model, view, master view, master attribute, detail
   * attribute, file name and finish pages.
   */
  public static final int FW_WELCOME_TITLE = 0;
  /**
   * FW_WELCOME_1 and FW_WELCOME_2 are the two paragraphs under the title at index 0; every wizard
   * group below opens with the same title-plus-two-paragraphs triple.
   */
  public static final int FW_WELCOME_1 = 1;
  public static final int FW_WELCOME_2 = 2;
  public static final int FW_TYPE_TITLE = 3;
  public static final int FW_LAYOUT_TITLE = 4;
  public static final int FW_DATAMODEL_TITLE = 5;
  public static final int FW_VIEWS_TITLE = 6;
  public static final int FW_MASTER_VIEWS_TITLE = 7;
  public static final int FW_MASTERATTS_TITLE = 8;
  public static final int FW_DETAILATTS_TITLE = 9;
  public static final int FW_FILENAMES_TITLE = 10;
  /**
   * The finish text closes the form wizard group, and the next group's numbering continues
   * directly from here.
   */
  public static final int FW_FINISH_TITLE = 11;

  /**
   * Indices 12–19 cover the panel wizard and follow straight on from FW_FINISH_TITLE (11), so
   * inserting a form wizard entry would move every one of these.
   */
  public static final int PW_WELCOME_TITLE = 12;
  public static final int PW_WELCOME_1 = 13;
  public static final int PW_WELCOME_2 = 14;
  public static final int PW_LAYOUT_TITLE = 15;
  public static final int PW_VIEW_TITLE = 16;
  public static final int PW_ATTS_TITLE = 17;
  public static final int PW_FILENAMES_TITLE = 18;
  public static final int PW_FINISH_TITLE = 19;
  /**
   * Indices 20–25 belong to the empty panel/internal frame wizard: welcome title and two
   * paragraphs, then view, file name and finish pages, six entries in all.
   */
  public static final int EPW_WELCOME_TITLE = 20;
  public static final int EPW_WELCOME_1 = 21;
  public static final int EPW_WELCOME_2 = 22;
  public static final int EPW_VIEW_TITLE = 23;
  public static final int EPW_FILENAMES_TITLE = 24;
  public static final int EPW_FINISH_TITLE = 25;
  /**
   * Indices 26–31 belong to the empty form wizard and follow the same six-entry shape as the EPW
   * group.
   */
  public static final int FPW_WELCOME_TITLE = 26;
  public static final int FPW_WELCOME_1 = 27;
  public static final int FPW_WELCOME_2 = 28;
  public static final int FPW_VIEW_TITLE = 29;
  public static final int FPW_FILENAMES_TITLE = 30;
  public static final int FPW_FINISH_TITLE = 31;
  /**
   * Indices 32–37 serve the client data model definition wizard: welcome title and two paragraphs,
   * then name, application module and finish pages.
   */
  public static final int DMW_WELCOME_TITLE = 32;
  public static final int DMW_WELCOME_1 = 33;
  public static final int DMW_WELCOME_2 = 34;
  public static final int DMW_NAME_TITLE = 35;
  public static final int DMW_APPMOD_TITLE = 36;
  public static final int DMW_FINISH_TITLE = 37;

  /**
   * Indices 38–46 are descriptions for the control binding editors, one per binding kind from
   * action through navigate.
   */
  public static final int PE_ACTION = 38;
  public static final int PE_ATTRIBUTE = 39;
  public static final int PE_VIEW = 40;
  public static final int PE_LIST = 41;
  public static final int PE_BOOLEAN = 42;
  public static final int PE_ENUMERATION = 43;
  public static final int PE_LOV = 44;
  public static final int PE_TREE = 45;
  /**
   * PE_NAVIGATE (46) is the highest valid index, one less than the array's 47 entries.
   */
  public static final int PE_NAVIGATE = 46;

  /**
   * Each element is one string even where it spans several source lines, because adjacent literals
   * joined with + form a single constant. The trailing comment on each element names the constant
   * that indexes it, but only the element order actually links text to constant. A missing comma
   * between two elements would merge them into one string and shift every later index down by one.
   * PE_NAVIGATE (46) would then point one past the end of a 46-entry array.
   */
  private static final Object[] contents =
  { 
      "Welcome to the Create ADF Swing Form Wizard ", //FW_WELCOME_TITLE
      "This wizard creates several different types of ADF Swing forms to help you " +
      "build data bound Java clients. You can specify single table forms or " +
      "master-detail related forms.", //FW_WELCOME_1
      "ADF Swing forms rely on an existing Business Components project to " +
      "describe the client data model. Refer to the documentation if your " +
      "workspace does not yet contain a Business Components project.", //FW_WELCOME_2
      "Indicate the type of form you want to create and its Java implementation. " +
      "Your choices depend on your application.", //FW_TYPE_TITLE
      "Indicate the template you want to use to layout your form. You may choose " +
      "different arrangements to suit the data.", //FW_LAYOUT_TITLE
      "Select the data model that contains the view object and view object relationships " +
      "you want your form to use. Click New if you have not yet defined a data " +
      "model. ", //FW_DATAMODEL_TITLE
      "Select the view object that defines the set of attributes you want your " +
      "form to use. You can go back to the previous page to change the list of available view objects.", //FW_VIEWS_TITLE
      "Select the Master and Detail View Objects that define the attributes you want your " +
      "form to use. You can change the list of View Objects by going back to the previous page and changing the Data Model", //FW_MASTER_VIEWS_TITLE    
      "Select the attributes from the view object that you want to include in your " +
      "form. If you selected  a master-detail form and your data model contains those " +
      "relationships, these attributes will define your master form.", //FW_MASTERATTS_TITLE
      "Select the attributes from the view object that you want to include in your " +
      "form. These attributes will define your detail form.", //FW_DETAILATTS_TITLE
      "Supply the package and class names you want your form to use. The wizard " +
      "will add the package and files with the supplied names to your ADF Swing " +
      "project.", //FW_FILENAMES_TITLE
      "Click Finish to add the following components to your project:", //FW_FINISH_TITLE
      
      "Welcome to the Create ADF Swing Panel Wizard ", //PW_WELCOME_TITLE
      "This wizard creates ADF Swing panels to help you build data bound Java " +
      "clients. It creates a single table form for the view object you select " + 
      "in a Business Components project containing an application module.", //PW_WELCOME_1
      "ADF Swing panels rely on an existing Business Components project to " +
      "describe the client data model. Refer to the documentation if your " +
      "workspace does not yet contain a Business Components project.", //PW_WELCOME_2
      "Indicate the template you want to use to layout your panel. You may choose " +
      "different arrangements to suit the data.", //PW_LAYOUT_TITLE
      "Select the view object that defines the set of attributes you want your panel to use. ", //PW_VIEW_TITLE
      "Select the attributes from the view object that you want to include in your panel.", //PW_ATTS_TITLE
      "Supply the package and class name you want your panel to use. The wizard " +
      "will add the package and file with the supplied names to your ADF Swing " +
      "project.", //PW_FILENAMES_TITLE
      "Click Finish to add the following component to your project:", //PW_FINISH_TITLE

      "Welcome to the Create ADF Swing Empty Panel/InternalFrame Wizard", //EPW_WELCOME_TITLE
      "This wizard creates an empty ADF Swing panel/internal frame. You will use " +
      "the JDeveloper UI Editor to layout the panel with databound controls.", //EPW_WELCOME_1
      "ADF Swing panels rely on an existing Business Components project to " +
      "describe the client data model. Refer to the documentation if your " +
      "workspace does not yet contain a Business Components project.", //EPW_WELCOME_2
      "Select the data model that identifies the view object and view object relationships " +
      "you want the controls you add to your empty panel to use. Click New if you have not yet defined a data " +
      "model. ", //EPW_VIEW_TITLE
      "Supply the package and class name you want your empty panel/internalframe to use. " +
       "You can optionally create a runnable form that contains the panel/internalframe. "+
       "The wizard will add the package and file " +
      "with the supplied names to your ADF Swing project.", //EPW_FILENAMES_TITLE
      "Click Finish to add the following component to your project:", //EPW_FINISH_TITLE

      "Welcome to the Create ADF Swing Empty Form Wizard ", //FPW_WELCOME_TITLE
      "This wizard creates an empty ADF Swing form. You can use " +
      "the JDeveloper UI Editor to layout the form with databound controls or you can " +
        "use the ADF Swing Panel Wizard to create predefined ADF Swing panels that you add to your form.", //FPW_WELCOME_1
      "ADF Swing forms rely on an existing Business Components project to describe " +
      "the client data model. Refer to the documentation if your " +
      "workspace does not yet contain a Business Components project.", //FPW_WELCOME_2
      "Select the data model that identifies the view object and view object " +
      "relationships " +
      "you want your form to use. Click New if you have not yet defined a data " +
      "model.", //FPW_VIEW_TITLE
      "Supply the package and class name you want your empty form to use. The wizard " +
      "will add the package and file " +
      "with the supplied names to your ADF Swing project.", //FPW_FILENAMES_TITLE
      "Click Finish to add the following component to your project:", //FPW_FINISH_TITLE

      "Welcome to the Client Data Model Definition Wizard", //DMW_WELCOME_TITLE
      "This wizard creates a new client data model for use with ADF Business Components " +
      "client applications.", //DMW_WELCOME_1
      "The data model definition (in the .cpx file) the wizard creates " +
      "relies on an existing Business " +
      "Components project to specify an application " +
      "module. Refer to the documentation if your " +
      "workspace does not yet contain a Business Components " +
      "project.", //DMW_WELCOME_2
      "Supply the name of the ADF Business Components client data model definition. "+
       "The wizard will add " +
       "the data model definition (in the .cpx file) "+
       "to the ADF Business Components client " +
      "project with the supplied name.", //DMW_NAME_TITLE
      "Select the Business Components project, application " +
      "module, and configuration that you want your " +
      "ADF Business Components client application to use.", //DMW_APPMOD_TITLE
      "Click Finish to add or update the following component in your project:", //DMW_FINISH_TITLE

      
      "Defines a ADF Swing action control binding. Select a view object and the " +
      "action to initiate on the rows of the view object.", //PE_ACTION
      "Defines a ADF Swing attribute control binding. Select the view object and " +
      "attribute on which you want the control to operate.", //PE_ATTRIBUTE
      "Defines a ADF Swing view control binding. Select the view object on which " +
      "you want the control to operate.", //PE_VIEW
      "Defines a ADF Swing attribute list control binding. Select the view object " +
      "and attributes that you want the table to display. You can also change " +
      "the order in which the table displays the bound attributes.", //PE_LIST
      "Defines a ADF Swing boolean control binding. Select the view object and " +
      "attribute for which you want to return a value when the user changes " +
      "the control's selection state.", //PE_BOOLEAN
      "Defines a ADF Swing enumeration control binding. Select the view object and " +
      "attribute on which you want the control to operate, then specify a set " +
      "of values from which the user may select.", //PE_ENUMERATION
      "Defines a ADF Swing LOV control binding. Select source (LOV) and target view objects, then " +
      "specify bound attributes to update the target view object from the " +
      "LOV-bound control.", //PE_LOV
      "Defines a ADF Swing node control binding. Select the view object and " +
      "attributes you want to display as a hierarchical list of nodes in the " +
      "tree control. You create one node-defining rule for each branch in the tree.  ", //PE_TREE
      "Defines a ADF Swing navigate control binding. Select the view object on which " +
      "you want the control to navigate its rows. Choose one or more attributes to display (does not apply to navigation bar).", //PE_NAVIGATE
  };
}
