/*
 * Supplies the hint text shown on the ADF Swing form, panel, empty-panel, empty-form and
 * client-data-model wizard pages, and on the control binding editors, as an array-indexed resource
 * bundle. Each int constant is a position in the contents array, built by chaining +1 from the one
 * before it, so the constants and the strings must stay in the same order. Callers pass one of
 * these constants to the static getters, which forward it to the shared bundle that BundleLoader
 * returns for this class's name and class loader. Adding a hint means inserting its string and its
 * constant at matching positions; every later index then shifts by one.
 */
package oracle.jbo.dt.ui.jui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 *  HintTextArb defines topic hint text for the ADF UI wizards.
 */

public final class HintTextArb extends ArrayResourceBundle
{
    /**
     * Loaded once, when the class is initialised, and shared by every static getter and by
     * getInstance. The lookup uses this class's fully qualified name and its own class loader, so
     * the bundle is found the same way wherever the class is loaded.
     */
    private static final ArrayResourceBundle resources =
    (ArrayResourceBundle )
    BundleLoader.getBundle(HintTextArb.class.getName(), HintTextArb.class.getClassLoader());
    
    /**
     * The first index is zero. It lines up with the first string under the PRIMARY ARRAY marker in
     * contents.
     */
    public static final int FW_WELCOME_TITLE = 0;                   
    /**
     * Each later constant is its predecessor plus one. Inserting a constant anywhere in the chain
     * renumbers everything after it, so the matching string must go into contents at the same
     * position.
     */
    public static final int FW_WELCOME_1 = FW_WELCOME_TITLE + 1;    
    public static final int FW_WELCOME_2 = FW_WELCOME_1 + 1;    
    public static final int FW_TYPE_TITLE = FW_WELCOME_2 + 1;     
    public static final int FW_LAYOUT_TITLE = FW_TYPE_TITLE + 1;  
    public static final int FW_DATAMODEL_TITLE = FW_LAYOUT_TITLE + 1;  
    public static final int FW_VIEWS_TITLE = FW_DATAMODEL_TITLE + 1;  
    public static final int FW_MASTER_VIEWS_TITLE = FW_VIEWS_TITLE + 1;
    public static final int FW_MASTERATTS_TITLE = FW_MASTER_VIEWS_TITLE + 1;
    public static final int FW_DETAILATTS_TITLE = FW_MASTERATTS_TITLE + 1;  
    public static final int FW_FILENAMES_TITLE = FW_DETAILATTS_TITLE + 1;   
    /**
     * This evaluates to 11, the last of the twelve form wizard entries, and points at the "Click
     * Finish" string for that wizard.
     */
    public static final int FW_FINISH_TITLE = FW_FILENAMES_TITLE + 1;   
    
    /**
     * The panel wizard block continues the chain from the form wizard block. It starts at 12 and
     * runs to PW_FINISH_TITLE at 19, eight entries that match the eight panel strings.
     */
    public static final int PW_WELCOME_TITLE = FW_FINISH_TITLE + 1; 
    public static final int PW_WELCOME_1 = PW_WELCOME_TITLE + 1;    
    public static final int PW_WELCOME_2 = PW_WELCOME_1 + 1;    
    public static final int PW_LAYOUT_TITLE = PW_WELCOME_2 + 1;     
    public static final int PW_VIEW_TITLE = PW_LAYOUT_TITLE + 1;  
    public static final int PW_ATTS_TITLE = PW_VIEW_TITLE + 1;  
    public static final int PW_FILENAMES_TITLE = PW_ATTS_TITLE + 1;   
    public static final int PW_FINISH_TITLE = PW_FILENAMES_TITLE + 1;  
    
    /**
     * The empty panel/internal frame block starts at 20 and ends at 25.
     */
    public static final int EPW_WELCOME_TITLE = PW_FINISH_TITLE + 1; 
    public static final int EPW_WELCOME_1 = EPW_WELCOME_TITLE + 1;    
    public static final int EPW_WELCOME_2 = EPW_WELCOME_1 + 1;    
    /**
     * Despite its name, this index (23) selects the string that asks the user to pick a data
     * model, because that is the string sitting at position 23 in contents.
     */
    public static final int EPW_VIEW_TITLE = EPW_WELCOME_2 + 1;  
    public static final int EPW_FILENAMES_TITLE = EPW_VIEW_TITLE + 1;   
    public static final int EPW_FINISH_TITLE = EPW_FILENAMES_TITLE + 1;   
    
    /**
     * The empty form block occupies indices 26 through 31, in the same order as the empty panel
     * block: welcome title, two welcome paragraphs, selection, file names, finish.
     */
    public static final int FPW_WELCOME_TITLE = EPW_FINISH_TITLE + 1; 
    public static final int FPW_WELCOME_1 = FPW_WELCOME_TITLE + 1;    
    public static final int FPW_WELCOME_2 = FPW_WELCOME_1 + 1;    
    /**
     * Index 29 resolves to the data model selection hint for the empty form wizard.
     */
    public static final int FPW_VIEW_TITLE = FPW_WELCOME_2 + 1;  
    public static final int FPW_FILENAMES_TITLE = FPW_VIEW_TITLE + 1;   
    public static final int FPW_FINISH_TITLE = FPW_FILENAMES_TITLE + 1;   
    
    /**
     * The client data model wizard block runs from 32 to 37.
     */
    public static final int DMW_WELCOME_TITLE = FPW_FINISH_TITLE + 1; 
    public static final int DMW_WELCOME_1 = DMW_WELCOME_TITLE + 1;    
    public static final int DMW_WELCOME_2 = DMW_WELCOME_1 + 1;    
    /**
     * At index 35 is the hint asking for the data model definition's name.
     */
    public static final int DMW_NAME_TITLE = DMW_WELCOME_2 + 1;  
    /**
     * At index 36 is the hint for choosing the project, application module and configuration.
     */
    public static final int DMW_APPMOD_TITLE = DMW_NAME_TITLE + 1;
    public static final int DMW_FINISH_TITLE = DMW_APPMOD_TITLE + 1;  
    
    /**
     * The binding editor hints start at 38, directly after DMW_FINISH_TITLE (37). Each one
     * describes one kind of control binding.
     */
    public static final int PE_ACTION = DMW_FINISH_TITLE + 1; 
    public static final int PE_ATTRIBUTE = PE_ACTION + 1; 
    public static final int PE_VIEW = PE_ATTRIBUTE + 1; 
    public static final int PE_LIST = PE_VIEW + 1; 
    public static final int PE_BOOLEAN = PE_LIST + 1; 
    public static final int PE_ENUMERATION = PE_BOOLEAN + 1; 
    public static final int PE_LOV = PE_ENUMERATION + 1; 
    public static final int PE_TREE = PE_LOV + 1; 
    /**
     * This evaluates to 46, the final string in contents. Forty-seven strings sit at indices 0
     * through 46, so any index above this one is past the end of the array.
     */
    public static final int PE_NAVIGATE = PE_TREE + 1; 

   
    /**
     * Returns the same bundle object on every call, the one loaded into resources, instead of
     * creating a new one.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * The ArrayResourceBundle hook that supplies the raw array. The constants above serve as
     * direct positions into what it returns.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Forwards the index to the loaded bundle's getStringImpl. Pass one of this class's constants,
     * for example getString(PE_LOV) for the LOV binding hint at index 44.
     */
    public static String getString(int key)
    {
        return resources.getStringImpl(key);
    }
    
    /**
     * Forwards the index to the bundle's getCharImpl. Every entry in contents here is a String.
     */
    public static char getChar(int key)
    {
        return resources.getCharImpl(key);
    }

    /**
     * Forwards the index to the bundle's getIntegerImpl. The shown contents contains only String
     * entries.
     */
    public static Integer getInteger(int key)
    {
        return resources.getIntegerImpl(key);
    }
    
    /**
     * The strings are grouped by wizard in the same sequence as the constant blocks. Blank lines
     * separate the groups visually but do not affect indexing, so the order of entries is what
     * ties each string to its constant.
     */
    private static final Object[] contents =
    {
        // PRIMARY ARRAY
        "Welcome to the Create ADF Swing Form Wizard ",
        "This wizard creates several different types of ADF Swing forms to help you build data bound Java clients. You can specify single table forms or master-detail related forms.",
        "ADF Swing forms rely on an existing Business Components project to describe the client data model. Refer to the documentation if your workspace does not yet contain a Business Components project.",
        "Indicate the type of form you want to create and its Java implementation. Your choices depend on your application.",
        "Indicate the template you want to use to layout your form. You may choose different arrangements to suit the data.",
        "Select the data model that contains the view object and view object relationships you want your form to use. Click New if you have not yet defined a data model. ",
        "Select the view object that defines the set of attributes you want your form to use. You can go back to the previous page to change the list of available view objects.",
        "Select the Master and Detail View Objects that define the attributes you want your form to use. You can change the list of View Objects by going back to the previous page and changing the Data Model",
        "Select the attributes from the view object that you want to include in your form. If you selected  a master-detail form and your data model contains those relationships, these attributes will define your master form.",
        "Select the attributes from the view object that you want to include in your form. These attributes will define your detail form.",
        "Supply the package and class names you want your form to use. The wizard will add the package and files with the supplied names to your ADF Swing project.",
        "Click Finish to add the following components to your project:",
        
        "Welcome to the Create ADF Swing Panel Wizard ",
        "This wizard creates ADF Swing panels to help you build data bound Java clients. It creates a single table form for the view object you select in a Business Components project containing an application module.",
        "ADF Swing panels rely on an existing Business Components project to describe the client data model. Refer to the documentation if your workspace does not yet contain a Business Components project.",
        "Indicate the template you want to use to layout your panel. You may choose different arrangements to suit the data.",
        "Select the view object that defines the set of attributes you want your panel to use. ",
        "Select the attributes from the view object that you want to include in your panel.",
        "Supply the package and class name you want your panel to use. The wizard will add the package and file with the supplied names to your ADF Swing project.",
        "Click Finish to add the following component to your project:",

        
        "Welcome to the Create ADF Swing Empty Panel/InternalFrame Wizard",
        "This wizard creates an empty ADF Swing panel/internal frame. You will use the JDeveloper UI Editor to layout the panel with databound controls.",
        "ADF Swing panels rely on an existing Business Components project to describe the client data model. Refer to the documentation if your workspace does not yet contain a Business Components project.",
        "Select the data model that identifies the view object and view object relationships you want the controls you add to your empty panel to use. Click New if you have not yet defined a data model. ",
        "Supply the package and class name you want your empty panel/internalframe to use. You can optionally create a runnable form that contains the panel/internalframe. The wizard will add the package and file with the supplied names to your ADF Swing project.",
        "Click Finish to add the following component to your project:",
        
        "Welcome to the Create ADF Swing Empty Form Wizard ",
        "This wizard creates an empty ADF Swing form. You can use the JDeveloper UI Editor to layout the form with databound controls or you can use the ADF Swing Panel Wizard to create predefined ADF Swing panels that you add to your form.",     
        "ADF Swing forms rely on an existing Business Components project to describe the client data model. Refer to the documentation if your workspace does not yet contain a Business Components project.",
        "Select the data model that identifies the view object and view object relationships you want your form to use. Click New if you have not yet defined a data model.",
        "Supply the package and class name you want your empty form to use. The wizard will add the package and file with the supplied names to your ADF Swing project.",
        "Click Finish to add the following component to your project:",
                
        "Welcome to the Client Data Model Definition Wizard",
        "This wizard creates a new client data model for use with ADF Business Components client applications.",    
        "The data model definition (in the .cpx file) the wizard creates relies on an existing Business Components project to specify an application module. Refer to the documentation if your workspace does not yet contain a Business Components project.",
        "Supply the name of the ADF Business Components client data model definition. The wizard will add the data model definition (in the .cpx file) to the ADF Business Components client project with the supplied name.",
        "Select the Business Components project, application module, and configuration that you want your ADF Business Components client application to use.",
        "Click Finish to add or update the following component in your project:",
                
        "Defines a ADF Swing action control binding. Select a view object and the action to initiate on the rows of the view object.",
        "Defines a ADF Swing attribute control binding. Select the view object and attribute on which you want the control to operate.",
        "Defines a ADF Swing view control binding. Select the view object on which you want the control to operate.",
        "Defines a ADF Swing attribute list control binding. Select the view object and attributes that you want the table to display. You can also change the order in which the table displays the bound attributes.",
        "Defines a ADF Swing boolean control binding. Select the view object and attribute for which you want to return a value when the user changes the control's selection state.",
        "Defines a ADF Swing enumeration control binding. Select the view object and attribute on which you want the control to operate, then specify a set of values from which the user may select.",
        "Defines a ADF Swing LOV control binding. Select source (LOV) and target view objects, then specify bound attributes to update the target view object from the LOV-bound control.",
        "Defines a ADF Swing node control binding. Select the view object and attributes you want to display as a hierarchical list of nodes in the tree control. You create one node-defining rule for each branch in the tree.  ",
        "Defines a ADF Swing navigate control binding. Select the view object on which you want the control to navigate its rows. Choose one or more attributes to display (does not apply to navigation bar)."     
    };
}
