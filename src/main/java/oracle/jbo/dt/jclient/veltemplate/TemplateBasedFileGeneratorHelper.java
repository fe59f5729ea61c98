/*
 * Builds template properties and ordered lists of VelocityTemplateObject entries from a
 * DACFormState, then has a TemplateBasedFileGenerator render a chosen template into a Java source
 * file and returns the resulting IDE node. Each public entry point creates its own generator and
 * sets the page definition name and template properties. For panel files it then calls a populate
 * method that computes each control's row and column, and a dispatch on the code generator type
 * picks the panel template. Drag-and-drop panels take their controls from a ControlAttributeObject
 * list stored in the state, while wizard panels build them from the selected view attributes. A
 * details container groups several detail panels into tabs, and the only value written back to the
 * state is the internal frame node.
 */
package oracle.jbo.dt.jclient.veltemplate;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.dbpanel.ControlsSelectorPanelInterface;
import oracle.binding.meta.AttributeDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dacform.DACFormWizardAdapter;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.AttributeCodeGen;
import oracle.jbo.dt.jclient.templategen.CodeGen;
import oracle.jbo.dt.jclient.templategen.ControlAttributeObject;
import oracle.jbo.dt.jclient.templategen.CustomPanelState;
import oracle.jbo.dt.jclient.templategen.GridGen;
import oracle.jbo.dt.jclient.templategen.RowSetCodeGen;
import oracle.jbo.dt.jclient.templategen.SingleCols;
import oracle.jbo.dt.jclient.templategen.SingleColsAbove;
import oracle.jbo.dt.jclient.templategen.Singles;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Helper class to generate files from the templates.
 * 
 * It contains the DACForm wizard specific methods as well as the panel generation used by
 * data panel drag and drop.
 */
public class TemplateBasedFileGeneratorHelper implements VelocityTemplateConstants {
    /**
     * This method generates Empty Frame Java File
     */
    public static Node generateEmptyFormWizardFile(DACFormState state) {
        // Each call builds a fresh generator from the state, so properties set here do not carry
        // over into other generated files.
        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);
        
        //Set the PageDefinition name in the generator.
        generator.setPageDefinitionName(state.getLayoutPageRefId());
        // Passes the state's login dialog choice to the empty frame template as a Boolean
        // property.
        generator.setProperty("generateLoginDialog", new Boolean(state.getGenerateLoginDialog()));
        return generator.generateFileFor("EMPTY_FORM", "EMPTY_FORM_TEMPLATE", state.getFrameJavaFile());
    }

    /**
     * This method generates Login Dialog 
     */
    public static Node generateLoginDialog(DACFormState state) {
        // The generator is created up front but is only used when no existing login dialog source
        // is found.
        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);

        URL loginDialogURL = getLoginDialogURL(state);

        // An existing JCLoginDialog source on the project source path is reused as it is, and its
        // project node is returned instead of generating a new file.
        if (loginDialogURL != null) {
            return (JavaSourceNode)JDevDT.createOrFindNode(Ide.getActiveProject(), loginDialogURL);
        }
        
        // The new dialog goes into the login dialog package, or into the frame's package when none
        // is set, under the project source path.
        JavaFile loginDialog = getLoginDialogJavaFile(state);

        return generator.generateFileFor("EMPTY_FORM", "LOGIN_DIALOG_TEMPLATE", loginDialog);
    }

    /*
     *   This method generates Panel File
     */
    public static Node generatePanelFileForDragAndDrop(DACFormState state) {
        // Drag-and-drop panels bind to the master page definition rather than the layout one.
        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);
        //Set the PageDefinition name in the generator.
        generator.setPageDefinitionName(state.getMasterPageRefId());
        

        PageDefinition container = null;
        CodeGen codegen = state.getMasterGen();
        // -1 means no column count for code generators that are not Singles; the drag-and-drop
        // layout then starts a new row for every primary control, because any count modulo -1 is
        // 0.
        int numCols = -1;
        if (codegen instanceof Singles) {
            numCols = ((Singles)codegen).getNumberOfColumns();
        }

        // Only a CustomPanelState supplies the nav bar and status bar flags and a binding
        // container; for other states the container stays null and the nav bar is turned off
        // below.
        if (state instanceof CustomPanelState) {
            CustomPanelState _customState = (CustomPanelState)state;
            generator.setProperty("navBar", new Boolean(_customState.createNavBar()));
            generator.setProperty("generateStatusBar", new Boolean(_customState.createStatusBar()));
            container = _customState.getBindingContainer();
        }

        // The control list is stored as an untyped state value, so its type and first element are
        // checked before use.
        Object controlAttributeObjList = state.getValue("ControlAttributeObjectList");
        boolean badCtrlAttrObjList = false;
        if (controlAttributeObjList != null && controlAttributeObjList instanceof List) {
            List _list = (List)controlAttributeObjList;
            // Only the first element is inspected: its ADF binding id is looked up in the
            // container, and that binding's iterator gives the view object name and iterator id
            // set as viewBindingName and viewBindingIteratorName.
            if (_list.size() > 0 && _list.get(0) instanceof ControlAttributeObject) {
                ControlAttributeObject ctrlAttrObj = (ControlAttributeObject)_list.get(0);
                if (container != null) {
                    ControlBinding ctrlBinding = container.findControlBinding(ctrlAttrObj.getAdfBindingId());
                    generator.setProperty("viewBindingName", new String(ctrlBinding.getIteratorBinding().getVOName()));
                    generator.setProperty("viewBindingIteratorName", new String(ctrlBinding.getIteratorBinding().getId()));
                }
            } else {
                // An empty list, or one whose first element is some other type, is treated the
                // same as a missing list.
                badCtrlAttrObjList = true;
            }
        } else {
            badCtrlAttrObjList = true;
        }

        // Fall back to an empty list when no usable control attribute objects were supplied.
        if (badCtrlAttrObjList) {
            controlAttributeObjList = new ArrayList();
        }
        
        // Without control attribute objects or a binding container there is no navigation bar.
        if (badCtrlAttrObjList || container == null) {
            // This replaces any navBar value set from the CustomPanelState above.
            generator.setProperty("navBar", new Boolean(false));
        }
        // The list passed on is either the state's list as stored or the empty fallback, so the
        // layout step always receives a non-null list.
        return generatePanelFile(generator, codegen, state.getMasterJavaFile(), (List)controlAttributeObjList, numCols);
    }

    /*
     *   This method generates Panel File
     */
    public static Node generatePanelWizardFile(DACFormState state) {
        // Wizard panels, like drag-and-drop ones, use the master page definition name.
        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);
        //Set the PageDefinition name in the generator.
        generator.setPageDefinitionName(state.getMasterPageRefId());
        
        CodeGen codegen = state.getMasterGen();
        int numCols = -1;
        if (codegen instanceof Singles) {
            numCols = ((Singles)codegen).getNumberOfColumns();
        }

        // The selected master attributes are copied into a name array in iteration order; that
        // order decides each control's row and column in the layout step.
        String[] cols = new String[state.getMasterSelectedAttributes().size()];
        int i = 0;
        for (Iterator it = state.getMasterSelectedAttributes().iterator(); it.hasNext();) {
            cols[i++] = ((JboViewAttr)it.next()).getName();
        }
        JboViewReference view = state.getMasterView();

        // Unlike the master and detail wizard files, no iterator name or navBar property is set
        // here.
        generator.setProperty("viewBindingName", view.getName());

        return generatePanelFileForWizard(generator, state.getMasterJavaFile(), codegen, view, cols, state, numCols);
    }

    /*
     *   This method generates Master Panel File for the objects added to canvas
     */
    private static Node generateFormMasterPanelFileForWizard(TemplateBasedFileGenerator generator, JavaFile jFile,
                                                             CodeGen codegen, JboViewReference view, String[] columnNames,
                                                             DACFormState state, int numOfCols) {
        //Populate the velocity's template object with the controls for previewing before file generation
        populateVelocityTemplateObjectForWizards(codegen, generator, state, columnNames, view, numOfCols);

        // Chooses the FORM template by code generator type; a generator that is none of the three
        // returns null without writing a file, even though the template objects were already
        // populated.
        if (codegen instanceof SingleCols) {
            return generator.generateFileFor("FORM", "MASTER_PANEL_LABEL_LEFT_TEMPLATE", jFile);
        } else if (codegen instanceof SingleColsAbove) {
            return generator.generateFileFor("FORM", "MASTER_PANEL_LABEL_TOP_TEMPLATE", jFile);
        } else if (codegen instanceof GridGen) {
            return generator.generateFileFor("FORM", "MASTER_PANEL_TABLE_TEMPLATE", jFile);
        } else {
            return null;
        }
    }

    /*
     *   This method generates Detail Panel File for the objects added to canvas
     */
    private static Node generateFormDetailPanelFileForWizard(TemplateBasedFileGenerator generator, JavaFile jFile,
                                                             CodeGen codegen, JboViewReference view, String[] columnNames,
                                                             DACFormState state, int numOfCols) {
        //Populate the velocity's template object with the controls for previewing before file generation
        populateVelocityTemplateObjectForWizards(codegen, generator, state, columnNames, view, numOfCols);

        // Same dispatch as for the master panel, but with the detail templates.
        if (codegen instanceof SingleCols) {
            return generator.generateFileFor("FORM", "DETAILS_PANEL_LABEL_LEFT_TEMPLATE", jFile);
        } else if (codegen instanceof SingleColsAbove) {
            return generator.generateFileFor("FORM", "DETAILS_PANEL_LABEL_TOP_TEMPLATE", jFile);
        } else if (codegen instanceof GridGen) {
            return generator.generateFileFor("FORM", "DETAILS_PANEL_TABLE_TEMPLATE", jFile);
        } else {
            return null;
        }
    }

    /*
     *   This method generates Panel File
     */
    private static Node generatePanelFile(TemplateBasedFileGenerator generator, CodeGen codegen, JavaFile jFile,
                                          List ctrlObjList, int numOfCols) {
        //Populate the velocity template object with the controls for previewing
        populateVelocityTemplateObjectForDragNDrop(ctrlObjList, generator, numOfCols);
        
        // The drag-and-drop panel uses the same PANEL templates as the wizard panel; a code
        // generator of any other type returns null.
        if (codegen instanceof SingleCols) {
            return generator.generateFileFor("PANEL", "PANEL_LABEL_LEFT_TEMPLATE", jFile);
        } else if (codegen instanceof SingleColsAbove) {
            return generator.generateFileFor("PANEL", "PANEL_LABEL_TOP_TEMPLATE", jFile);
        } else if (codegen instanceof GridGen) {
            return generator.generateFileFor("PANEL", "PANEL_TABLE_TEMPLATE", jFile);
        } else {
            return null;
        }
    }
    
    /*
     *   This method generates a panel that contains a tabbed pane with multiple
     *   details.
     */
    private static Node generateDetailsContainerPanelFile(TemplateBasedFileGenerator generator, JavaFile jFile, List detailsList) {
        // The container template reads the templateObjects vector built here, which holds one
        // entry per detail panel.
        populateVelocityTemplateObjectForDetailsContainer(detailsList, generator);
        return generator.generateFileFor("GENERIC_ADFSWING", "PANEL_DETAILS_CONTAINER_TEMPLATE", jFile);
    }
    
  
    /*
     *   This method generates Panel File
     */
    private static Node generatePanelFileForWizard(TemplateBasedFileGenerator generator, JavaFile jFile, CodeGen codegen,
                                                   JboViewReference view, String[] columnNames, DACFormState state,
                                                   int numOfCols) {
        //Populate the velocity's template object with the controls for previewing before file generation
        populateVelocityTemplateObjectForWizards(codegen, generator, state, columnNames, view, numOfCols);

        // Same PANEL template dispatch as the drag-and-drop path, but fed by the wizard-built
        // template objects.
        if (codegen instanceof SingleCols) {
            return generator.generateFileFor("PANEL", "PANEL_LABEL_LEFT_TEMPLATE", jFile);
        } else if (codegen instanceof SingleColsAbove) {
            return generator.generateFileFor("PANEL", "PANEL_LABEL_TOP_TEMPLATE", jFile);
        } else if (codegen instanceof GridGen) {
            return generator.generateFileFor("PANEL", "PANEL_TABLE_TEMPLATE", jFile);
        } else {
            return null;
        }
    }

    /*
     *   This method generates the main form file
     */
    public static Node generateFormWizardMainFile(DACFormState state) {
        // Null properties and a null page definition id make the full overload skip the extra
        // properties and fall back to the state's layout reference or a derived name.
        return generateFormWizardMainFile(state, null, null);
    }

    /*
     *   This method generates the main form file
     */
    public static Node generateFormWizardMainFile(DACFormState state, String pageDefId) {
        return generateFormWizardMainFile(state, null, pageDefId);
    }

    /*
     *   This method generates the main form file
     */
    public static Node generateFormWizardMainFile(DACFormState state, Hashtable properties) {
        return generateFormWizardMainFile(state, properties, null);
    }

    /*
     *   This method generates the main form file
     */
    public static Node generateFormWizardMainFile(DACFormState state, Hashtable properties, String pageDefId) {
        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);
        // Caller-supplied properties are applied first, so a dataPanelName or generateLoginDialog
        // passed in here is set again by the fixed code below.
        if (properties != null) {
            for (Enumeration propertiesKeys = properties.keys(); propertiesKeys.hasMoreElements(); ) {
                Object propertyName = propertiesKeys.nextElement();
                Object propertyValue = properties.get(propertyName);
                generator.setProperty(propertyName.toString(), propertyValue);
            }
        }
        //Set the PageDefinition name in the generator.
        String pageBindingFileName = pageDefId;
        // The page definition name is resolved in order: the explicit id, then the state's layout
        // page reference, then a name derived from the Java files; a null or empty string counts
        // as missing at each step.
        if (pageBindingFileName == null || pageBindingFileName.equals("")) {
            pageBindingFileName = state.getLayoutPageRefId();
            if (pageBindingFileName == null || pageBindingFileName.equals("")) {
                // The layout file's class name is preferred; without a layout file the frame's
                // class name is used.
                String pagename = (state.getLayoutJavaFile() != null ?
                                   state.getLayoutJavaFile().getClassName() : state.getFrameJavaFile().getClassName());
                // For frame package app.ui and class Form1 the result is app_ui_, then the
                // stripped class name, then the page definition suffix, because every dot in the
                // joined string becomes an underscore; the package always comes from the frame
                // file, even when the class name is the layout file's.
                String sUsageName =
                    state.getFrameJavaFile().getPackageName() + "_" + JboNameUtil.stripToValidName(pagename) +
                    DACFormState.getPageDefFileNameSuffix();
                sUsageName = sUsageName.replace('.', '_');
                pageBindingFileName = sUsageName;
            }
        }
        generator.setPageDefinitionName(pageBindingFileName);
        String dcName = state.getDataDefinitionName();
        // The view and attribute name arrays are only produced when the state names a data
        // control.
        if (dcName != null) {
            generator.setProperty("dataControlName", dcName);
            setViewsArrayString(state, generator);

        }
        String layoutClassName = null;
        // Form type 1 takes the panel class name from the layout file, and every other type takes
        // it from the master file.
        if (state.getFormType() == 1) {
            layoutClassName = state.getLayoutJavaFile().getClassName();
        } else {
            layoutClassName = state.getMasterJavaFile().getClassName();            
        }
        generator.setProperty("dataPanelName", layoutClassName);
        generator.setProperty("generateLoginDialog", new Boolean(state.getGenerateLoginDialog()));

        // Form implementation 2 renders the applet template and returns at once, so no internal
        // frame is generated in that case.
        if (state.getFormImplementation() == 2) {
            return generator.generateFileFor("FORM", "APPLET_FOR_PANEL_TEMPLATE", state.getFrameJavaFile());
        }
        if (state.getGenerateInternalFrame()) {
            // generate the internal frame with Layout class name
            JavaFile layoutJavaFile = state.getLayoutJavaFile();
            // The internal frame's class name is InternalFrame plus the master class name without
            // its first five characters, so PanelDept gives InternalFrameDept; a master class name
            // shorter than five characters makes substring throw StringIndexOutOfBoundsException.
            JavaFile internalFrameFile = new JavaFile("InternalFrame"+state.getMasterJavaFile().getClassName().substring(5),layoutJavaFile.getPackageName(),layoutJavaFile.getBasePath());
            // The internal frame is placed in the layout file's package and base path, and is
            // generated before the main form, whose template then receives its class name.
            Node internalFrameNode = generator.generateFileFor("FORM", "MDI_FORM_TEMPLATE", internalFrameFile);
            // If the internal frame could not be generated, the main form is not generated either,
            // and null is returned.
            if (internalFrameNode == null) {
                return null;
            }
            // The node is kept on the state so callers can reach the internal frame after this
            // method returns.
            state.setInternalFrameNode(internalFrameNode);
            generator.setProperty("internalFrameName", internalFrameFile.getClassName());
        }
        return generator.generateFileFor("FORM", "FORM_FOR_PANEL_TEMPLATE", state.getFrameJavaFile());
    }
    
    /*
     *   This method generates the container panel for multiple detail panels
     */
    public static Node generateDetailsContainerPanelForMultipleDetails(DACFormState state){
        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);
        // The details container uses the layout page reference, not a detail one.
        generator.setPageDefinitionName(state.getLayoutPageRefId());
        
        // The detail panels are stored as an untyped state value; a missing, non-list or empty
        // value produces no file and returns null.
        Object detailList = state.getValue("listOfDetailPanels");
        if(detailList instanceof List && ((List)detailList).size() > 0){
            return generateDetailsContainerPanelFile(generator, state.getLayoutJavaFile(), (List)detailList);
        }

        return null;
    }
    
    /*
     *   This method generates Master Detail Panel File
     */
    public static Node generateFormWizardMasterDetailFile(DACFormState state) {

        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);
        //Set the PageDefinition name in the generator.
        generator.setPageDefinitionName(state.getLayoutPageRefId());

        // The master-detail template receives the class names of both panels it combines.
        generator.setProperty("masterPanelName", state.getMasterJavaFile().getClassName());
        generator.setProperty("detailPanelName", state.getDetailJavaFile().getClassName());

        // Each panel's page definition id is its package and its form definition name without
        // package, joined by an underscore, with every dot then turned into an underscore, so
        // package app.ui gives app_ui_ followed by that name.
        String mUsageName =
            state.getMasterJavaFile().getPackageName() + "_" +
            DACFormWizardAdapter.getFormDefNameWithoutPackage(state.getMasterJavaFile());
        mUsageName = mUsageName.replace('.', '_');
        String dUsageName =
            state.getDetailJavaFile().getPackageName() + "_" +
            DACFormWizardAdapter.getFormDefNameWithoutPackage(state.getDetailJavaFile());
        dUsageName = dUsageName.replace('.', '_');
        generator.setProperty("masterPageDefFileId", mUsageName);
        generator.setProperty("detailPageDefFileId", dUsageName);

        // The status bar and nav bar flags only come from a CustomPanelState; other states leave
        // them unset.
        if (state instanceof CustomPanelState) {
            CustomPanelState _state = (CustomPanelState)state;
            generator.setProperty("generateStatusBar", new Boolean(_state.createStatusBar()));
            generator.setProperty("navBar", new Boolean(_state.createNavBar()));
        }

        // These optional state values are passed on only when present, so an absent value leaves
        // the property unset for the template.
        if (state.getValue("generateDetailsScroller") != null){
            generator.setProperty("generateDetailsScroller",state.getValue("generateDetailsScroller"));
        }
        if (state.getValue("masterSetPreferredSize") != null){
            generator.setProperty("masterSetPreferredSize",state.getValue("masterSetPreferredSize"));
        }
        return generator.generateFileFor("FORM", "MASTER_DETAIL_PANEL_TEMPLATE", state.getLayoutJavaFile());
    }

    public static Node generateFormWizardMasterFile(DACFormState state) {
        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);
        //Set the PageDefinition name in the generator.
        generator.setPageDefinitionName(state.getMasterPageRefId());

        CodeGen codegen = state.getMasterGen();
        int numCols = -1;
        if (codegen instanceof Singles) {
            numCols = ((Singles)codegen).getNumberOfColumns();
        }

        String[] cols = new String[state.getMasterSelectedAttributes().size()];
        int i = 0;
        for (Iterator it = state.getMasterSelectedAttributes().iterator(); it.hasNext();) {
            cols[i++] = ((JboViewAttr)it.next()).getName();
        }

        // The master wizard panel always gets a navigation bar, and its iterator name is the view
        // name plus Iter, so DeptView gives DeptViewIter.
        generator.setProperty("navBar", new Boolean(true));

        JboViewReference view = state.getMasterView();

        generator.setProperty("viewBindingName", view.getName());
        generator.setProperty("viewBindingIteratorName", view.getName() + "Iter");

        // The master Java file and the master column names go through the master panel dispatch,
        // which fills the template objects before choosing a template.
        return generateFormMasterPanelFileForWizard(generator, state.getMasterJavaFile(), codegen, view, cols, state, numCols);
    }

    public static Node generateFormWizardDetailFile(DACFormState state) {
        TemplateBasedFileGenerator generator = new TemplateBasedFileGenerator(state);
        //Set the PageDefinition name in the generator.
        generator.setPageDefinitionName(state.getDetailsPageRefId());

        CodeGen codegen = state.getDetailGen();
        int numCols = -1;
        if (codegen instanceof Singles) {
            numCols = ((Singles)codegen).getNumberOfColumns();
        }

        String[] cols = new String[state.getDetailSelectedAttributes().size()];
        int i = 0;
        for (Iterator it = state.getDetailSelectedAttributes().iterator(); it.hasNext();) {
            cols[i++] = ((JboViewAttr)it.next()).getName();
        }

        // Like the master panel, the detail panel always has a navigation bar and an iterator
        // named after its view plus Iter.
        generator.setProperty("navBar", new Boolean(true));
        JboViewReference view = state.getDetailView();

        generator.setProperty("viewBindingName", view.getName());
        generator.setProperty("viewBindingIteratorName", view.getName() + "Iter");

        return generateFormDetailPanelFileForWizard(generator, state.getDetailJavaFile(), codegen, view, cols, state,
                                                    numCols);
    }


    /* 
    * This method creates a vector of VelocityTemplateObjects and sets them to the generator object
    */
    private static void populateVelocityTemplateObjectForDetailsContainer(List detailsList,TemplateBasedFileGenerator generator){
        // Even with a null list, the templateObjects property is set to an empty vector.
        Vector attributeObjects = new Vector();
        
        if(detailsList != null){
        
            // Records the tab names already used in this call, so each detail panel gets a
            // distinct viewBindingName.
            HashMap doesTabNameExist  = new HashMap();
       
        
            for(int i = 0 ; i < detailsList.size(); i++){
                
                Object detail = detailsList.get(i);
                ControlsSelectorPanelInterface ctrlPanel = null;
                VelocityTemplateObject velocityObject = null;
                //add the detail panel to the velocity object.
                if(detail instanceof ControlsSelectorPanelInterface){
                    // Entries that are not ControlsSelectorPanelInterface are skipped, but the
                    // index i still advances, so the detailViewPanel numbers follow list positions
                    // and can have gaps.
                    ctrlPanel = ((ControlsSelectorPanelInterface)detail);
                
                    // The variable name is detailViewPanel plus the one-based list position, and
                    // the control type is the panel's own class name; the object never requires a
                    // label.
                    velocityObject = new VelocityTemplateObject(
                        new String("detailViewPanel"+(i+1)), 
                        ctrlPanel.getJavaFile().getClassName(), 
                        false);
                
                    PageDefinition container = ctrlPanel.getControlSelectorHelper().getBindingContainer();
                                    
                    // set the page reference.
                    String sUsageName = ctrlPanel.getJavaFile().getPackageName() + "_" + container.getId();
                    sUsageName = sUsageName.replace('.','_');
                    velocityObject.setProperty("detailPageDefFileId", sUsageName);
                
                    // Find the view binding name of this current detail selector panel.
                    String viewBindingName = null;
                    // The tab name is taken from the first control binding whose iterator name
                    // contains Iterator, cut at its last occurrence, so EmpViewIterator gives
                    // EmpView.
                    ArrayList ctrlBindings = container.getControlDefs();
                
                    if(ctrlBindings != null){
                        String iterName = null;
                        for (int kk = 0; kk < ctrlBindings.size(); kk++) {
                            iterName = ((ControlBinding)ctrlBindings.get(kk)).getIterBindingName();
                        
                            if(iterName != null && !iterName.equals("")){
                                int iterSuffixIndex = iterName.lastIndexOf("Iterator");
                                if(iterSuffixIndex >= 0){
                                    viewBindingName = iterName.substring(0,iterSuffixIndex);
                                }
                                
                                // A name that is empty after the cut, such as an iterator named
                                // just Iterator, does not stop the search; the next binding is
                                // tried instead.
                                if(viewBindingName != null && !viewBindingName.equals(""))break;
                            }
                        }
                    }
                    
                    // check if the view binding was found, if not set it to detail#.
                    if(viewBindingName == null || viewBindingName.equals("")){
                        // Without a usable iterator name, the tab is called Detail plus the
                        // one-based position, such as Detail2.
                        viewBindingName = new String("Detail" + (i+1));
                    }
                    
                    // check to see if the view binding already exists as a tab - if so then add a number at the end of it to make it 
                    // unique.
                    if(doesTabNameExist.get(viewBindingName) == null){
                        
                        velocityObject.setProperty("viewBindingName", viewBindingName);
                        doesTabNameExist.put(viewBindingName,new Boolean(true));
                    } else {
                        // Repeats get -2, -3 and so on, so three panels whose iterators all give
                        // EmpView become EmpView, EmpView-2 and EmpView-3.
                        int number = 2;
                        String uniqueName = viewBindingName + "-"+number;
                        
                        while(doesTabNameExist.get(uniqueName) != null){
                            number++;
                            uniqueName = viewBindingName + "-"+number;
                        }
                        
                        velocityObject.setProperty("viewBindingName", uniqueName);
                        doesTabNameExist.put(uniqueName,new Boolean(true));
                    }

                }

                if(velocityObject != null){
                    attributeObjects.add(velocityObject);
                }

            }
        }
        generator.setProperty("templateObjects",attributeObjects);
    }
    
    /* 
    * This method creates a vector of VelocityTemplateObjects and sets them to the generator object
    */
    private static void populateVelocityTemplateObjectForDragNDrop(List ctrlObjList, 
                                                                   TemplateBasedFileGenerator generator,int numOfCols) {
        // Builds one template object per ControlAttributeObject and places them on a grid. Primary
        // controls fill up to numOfCols per row, while secondary controls take an extra column
        // without counting toward that limit. Label columns are then made room for by shifting
        // later columns to the right.
        Vector attributeObjects = new Vector();
        
        // ctrlObjCountInCurrentRow counts only primary controls, for the row wrap test, while
        // totCtrlObjCountInCurrentRow counts every control in the row and gives its column before
        // the label shift.
        int actualNumOfCols = 0;
        int ctrlObjCountInCurrentRow = 0;
        int totCtrlObjCountInCurrentRow = 0;
        int row = 0; 
        try {
            if(ctrlObjList != null){              
                   ArrayList listOfArrayLsts = new ArrayList();
                   VelocityTemplateObject secondaryVelObject = null;
                   for(int i = 0 ; i < ctrlObjList.size(); i++){
                       Object ctrlObj = ctrlObjList.get(i);
                       ControlAttributeObject ctrlAttrObj = null;
                       VelocityTemplateObject velocityObject = null;

                       if(ctrlObj instanceof ControlAttributeObject){
                            ctrlAttrObj = (ControlAttributeObject)ctrlObj;

                            velocityObject = new VelocityTemplateObject(
                            ctrlAttrObj.getVariableName(), ctrlAttrObj.getControlType(), ctrlAttrObj.getRequiresLabel());

                            // Copies the attribute definition, ADF binding id, binding string and
                            // default-text flag from the control object, so the template can emit
                            // its binding.
                            velocityObject.setAttributeObject(ctrlAttrObj.getAttributeDefinition());
                            velocityObject.setBindingId(ctrlAttrObj.getAdfBindingId());                                
                            velocityObject.setBindingString(ctrlAttrObj.getAdfBinding());   
                            velocityObject.setShouldSetDefaultText(ctrlAttrObj.getShouldSetDefaultText());

                            AttributeDefinition attrDef = ctrlAttrObj.getAttributeDefinition();
                            Hashtable properties = null;
                            
                            if(attrDef != null){
                                properties = attrDef.getProperties();
                            }
                            
                            // The mandatory flag is taken from the attribute definition's
                            // properties only when that key is present; otherwise the template
                            // object keeps its own default.
                            if(properties != null && properties.containsKey("mandatory")){
                                velocityObject.setIsMandatory((Boolean)properties.get("mandatory"));
                            } 
                             
                            // A new row starts when the primary count reaches a multiple of
                            // numOfCols. A secondary control never starts a row and joins the
                            // current one, so a secondary first control lands in row 0.
                            if(ctrlObjCountInCurrentRow % numOfCols == 0 && !ctrlAttrObj.isSecondaryControlObj()){
                                ctrlObjCountInCurrentRow = 1;
                                totCtrlObjCountInCurrentRow = 1;
                                row++;
                                velocityObject.setRequiresNewRow(true);
                                
                            } else {
                                totCtrlObjCountInCurrentRow++;
                                
                                if(!ctrlAttrObj.isSecondaryControlObj()){
                                    ctrlObjCountInCurrentRow++;
                                } else {
                                    // Only the last secondary control seen is kept; its final,
                                    // shifted column is passed to the template as smallColNum.
                                    secondaryVelObject = velocityObject;
                                }
                                
                                velocityObject.setRequiresNewRow(false); 
                            } 
                               
                            velocityObject.setRow(row);
                            velocityObject.setColumn(totCtrlObjCountInCurrentRow);
                            
                            // listOfArrayLsts holds one list per raw column. Index 0 of each list
                            // is a Boolean that turns true when any control in that column needs a
                            // label, and the controls placed in that column follow it. The raw
                            // column only ever grows by one, so a missing column list is always
                            // the next one appended.
                            if(listOfArrayLsts.size() >= totCtrlObjCountInCurrentRow){
                                ArrayList colList = (ArrayList)listOfArrayLsts.get(totCtrlObjCountInCurrentRow -1);
                                
                                colList.add(velocityObject);
                            } else {
                                ArrayList colList = new ArrayList();
                                colList.add(new Boolean(false));
                                colList.add(velocityObject);
                                listOfArrayLsts.add(totCtrlObjCountInCurrentRow -1,colList);
                            }
                            
                            // A labelled control gets a label variable named label plus its own
                            // variable name, so mEname gives labelmEname, and it marks its column
                            // as needing a label slot.
                            if(ctrlAttrObj.getRequiresLabel()){
                                velocityObject.setLabelVariableName("label"+ctrlAttrObj.getVariableName());
                                ((ArrayList)listOfArrayLsts.get(totCtrlObjCountInCurrentRow -1)).remove(0);
                                ((ArrayList)listOfArrayLsts.get(totCtrlObjCountInCurrentRow -1)).add(0,new Boolean(true));
                            }
                       }

                       if(velocityObject != null){
                            attributeObjects.add(velocityObject);
                       }
                   }
                   
                   // now loop through each column and determine the offset.
                   int colOffset = 0;
                   // Each labelled column moves itself and every later column one to the right.
                   // With numOfCols 2 and three labelled controls A, B and C, A and C land in raw
                   // column 1 and B in column 2; after shifting, A and C sit in column 2 and B in
                   // column 4, giving cols 4 and rows 2.
                   for(int i = 0; i < listOfArrayLsts.size(); i ++){
                        ArrayList colList = (ArrayList)listOfArrayLsts.get(i);
                        
                        if(((Boolean)colList.get(0)).booleanValue()){
                            colOffset++;
                        }
                        
                        for(int j = 1; j < colList.size(); j++){
                            VelocityTemplateObject velObj = (VelocityTemplateObject)colList.get(j);
                            int col = velObj.getColumn();
                            velObj.setColumn(col+colOffset);
                        }
                        
                        // the actual number of columns is the column of the last column list
                        if(i == listOfArrayLsts.size() -1){
                            // The first control of the last column list, after shifting, gives the
                            // overall column count.
                            actualNumOfCols = ((VelocityTemplateObject)colList.get(1)).getColumn();
                        }
                   }
                   
                   // if a secondary velocity object exists, pass its column on to the template.
                   if(secondaryVelObject != null){
                        generator.setProperty("smallColNum",new Integer(secondaryVelObject.getColumn()));
                   }
            }

            // Both cols and rows are 0 when the list is null or has no ControlAttributeObject
            // entries.
            generator.setProperty("cols",new Integer(actualNumOfCols));
            generator.setProperty("rows",new Integer(row));
            generator.setProperty("templateObjects",attributeObjects);  
            
        } catch(Exception e){
            // Any exception, such as the ArithmeticException from a numOfCols of 0, is printed and
            // ends the method; if it happens before the property calls above, cols, rows and
            // templateObjects are left unset.
            e.printStackTrace();
        }
    }

    /* 
    * This method is used only for Wizards
    */
    private static void populateVelocityTemplateObjectForWizards(CodeGen codegen, 
                                                                 TemplateBasedFileGenerator generator, 
                                                                 DACFormState state, String[] columnNames,
                                                                 JboViewReference view,int numOfCols) {
        // variableNames collects the names used in this call, so getUniqueVariableName can avoid
        // duplicates among the non-Singles controls.
        ArrayList variableNames = new ArrayList();
        Vector attributeObjects = new Vector();

        ArrayList mergedAttributes = null;
        if (codegen instanceof AttributeCodeGen) {
            // Attributes are looked up by name in the view definition's merged attribute list; a
            // selected name that is not found gives a null attribute.
            mergedAttributes = view.getView().getMergedAttributesList();

            String variableName = null;
            String controlType = null;

            int row = 0;

            // The column count is capped at the number of selected attributes, so three attributes
            // with numOfCols 4 produce a three-column grid.
            numOfCols = numOfCols > columnNames.length ? columnNames.length : numOfCols;


            for (int i=0; i<columnNames.length; i++ ) {
                JboAttribute attr = getAttribute(mergedAttributes, columnNames[i]);
                VelocityTemplateObject velocityObject = null;

                // Singles supplies the variable name, control type and binding statement; these
                // names are not added to variableNames.
                if (codegen instanceof Singles) {
                    Singles singlesGen = (Singles)codegen;

                    variableName = singlesGen.variableName(view, attr);
                    controlType = singlesGen.controlType(attr);

                    velocityObject = new VelocityTemplateObject(variableName, controlType, true);
                    velocityObject.setAttributeObject(attr);
                    velocityObject.setBindingId(attr.getName());                                
                    velocityObject.setBindingString(singlesGen.bindADFStatement(view, attr));   
                    velocityObject.setLabelVariableName("label"+attr.getName());
                    velocityObject.setAttributeObject(attr);
                    velocityObject.setIsMandatory(attr.isMandatory());
            
                }  else {
    
                    // Other attribute generators name the control m plus the attribute name, made
                    // unique, and use the TextField preference as the control type, with no
                    // binding string.
                    variableName = variableName(attr);
                    
                    // If a component with same name already exists, make it unique by appending a counter
                    variableName = TemplateBasedFileGeneratorHelper.getUniqueVariableName(variableNames, variableName);
                    
                    controlType = PreferencesManager.getProperty("TextField");
                    velocityObject = new VelocityTemplateObject(variableName, controlType, true);
                    velocityObject.setAttributeObject(attr);
                    velocityObject.setBindingId(attr.getName());   
                    velocityObject.setLabelVariableName("label"+attr.getName());
                    velocityObject.setAttributeObject(attr);
                    velocityObject.setIsMandatory(attr.isMandatory());
                
                }


                 // Control columns are even, and the odd column before each one holds its label.
                 // With numOfCols 2 and five attributes, the columns are 2, 4, 2, 4, 2 over rows 1
                 // to 3, giving cols 4 and rows 3. When numOfCols is -1, i % -1 is always 0, so
                 // each attribute starts its own row in column 2.
                 if (i%numOfCols == 0) {
                    velocityObject.setRequiresNewRow(true);
                    row++;
                    velocityObject.setColumn(2);
                } else {
                    velocityObject.setRequiresNewRow(false);
                    velocityObject.setColumn((i%numOfCols + 1) *2);
                }
                velocityObject.setRow(row);

                // Both branches above always create velocityObject, so in practice this check
                // depends only on variableName.
                if (variableName != null && velocityObject != null) {
                    attributeObjects.add(velocityObject);
                }
            }
            generator.setProperty("cols", new Integer(numOfCols * 2));
            generator.setProperty("rows", new Integer(row));
        } else if (codegen instanceof GridGen) {
            // A grid becomes one JTable object bound to the view, with a binding statement built
            // from all the selected column names.
            GridGen gridGen = (GridGen)codegen;
            String variableName = gridGen.variableName(view);
            String controlType = "JTable";
            
            VelocityTemplateObject velocityObject = new VelocityTemplateObject(variableName, controlType, false);
            velocityObject.setBindingId(view.getName());
            velocityObject.setBindingString(gridGen.bindADFStatement(view, columnNames));
            
            attributeObjects.add(velocityObject);   
        } else {
            // Any other code generator is cast to RowSetCodeGen and also becomes a single JTable
            // object, without a binding id or binding string.
            RowSetCodeGen rowSetCodeGen = (RowSetCodeGen)codegen;
            String variableName = rowSetCodeGen.variableName(view);
            
            VelocityTemplateObject velocityObject = new VelocityTemplateObject(variableName, "JTable", false);
            attributeObjects.add(velocityObject);   
        }
        generator.setProperty("templateObjects",attributeObjects);
    }
    
    /**
     * returns the variable name for a JboAttribute;
     */
    public static String variableName(JboAttribute adef) {           
        // Attribute Ename gives mEname.
        return new String("m" + adef.getName());            
    }
    
    public static String getUniqueVariableName(ArrayList variableNames, String varName) {
        // Appends 1, 2 and so on until the name is unused, so with mEname and mEname1 taken this
        // returns mEname2. The chosen name is added to the list, so repeated calls with the same
        // base keep producing new names.
        String tempVarName = varName;
        int counter = 1;
        while (variableNames.contains(tempVarName)) {
            tempVarName = varName + counter;
            counter++;
        }
        variableNames.add(tempVarName);
        return tempVarName;
    }

    
    public static URL getLoginDialogURL(DACFormState state) {
        // The package is the state's login dialog package or, when that is null, the frame file's
        // package.
        String packageName = state.getLoginDialogPackageName() == null?state.getFrameJavaFile().getPackageName():state.getLoginDialogPackageName();
        
        Project project = Ide.getActiveProject();
        
        URL url = null;
        
        // Find the file URL to the Login Dialog Java File.        
        String packagename = packageName.replace('.', JavaFile._fileseparator);
        String fileName =  new String(packagename + JavaFile._fileseparator + "JCLoginDialog" + ".java");       
        // Each source root is tried in order, and the first root holding the file wins; url is
        // reset to null after each miss, so the method returns null when no root has the file.
        Iterator iter = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator();
        while (iter.hasNext()) {
            url = URLFactory.newFileURL(((URL)iter.next()).getPath()+fileName);
            if (JDevDT.urlExists(url)) {
                break;
            }
            url = null;
        }

        return url;
    }

    public static JavaFile getLoginDialogJavaFile(DACFormState state) {
        //Get the package name and the project
        String packageName = state.getLoginDialogPackageName() == null?state.getFrameJavaFile().getPackageName():state.getLoginDialogPackageName();
        
        Project project = Ide.getActiveProject();
        // The JavaFile is given the whole project source path, not a single root.
        JavaFile javaFile =
            new JavaFile("JCLoginDialog", packageName, PathsConfiguration.getInstance(project).getProjectSourcePath());
            
        return javaFile;
    }

    protected static JboAttribute getAttribute(ArrayList attrs, String name) {
        JboViewAttr qAttr;

        // A null name returns null at once. Otherwise the first element with an equal name is
        // returned, skipping null elements, or null when none matches.
        if (name == null) {
            return null;
        }

              
        for (int i=0; i<attrs.size(); i++ ) {
            qAttr = (JboViewAttr)attrs.get(i);
            if ( qAttr != null && name.equals(qAttr.getName())) {
              return qAttr;
            }
        }          
        return null;  
    }
    
    // generate two comma seperate string arrays representing all of the view definition names, and all of the attribute names
    // used in the wizard form - they will be used to generate a binding that uses a formDefId as input.
    private static void setViewsArrayString(DACFormState state, TemplateBasedFileGenerator generator) {
        StringBuffer attributes = new StringBuffer();
        String views = null;
            
        // Nothing is set when the state has no master view.
        if (state.getMasterView() != null) {
            String[] masterCols = new String[state.getMasterSelectedAttributes().size()];
            int i = 0;
            for (Iterator it = state.getMasterSelectedAttributes().iterator(); it.hasNext();) {
                masterCols[i++] = ((JboViewAttr)it.next()).getName();
            }
            // Form types other than 1 list only the master view and its attributes. For view
            // DeptView with DeptNo and Dname, this gives viewNames new String [] {"DeptView"} and
            // attrNames new String [][] { { "DeptNo", "Dname" } }.
            if (state.getFormType() != 1){
                views = "new String [] {\"" + state.getMasterView().getName() + "\"}";
                 
                attributes.append("new String [][] { { \"");
                // Each name except the last is followed by a quote, a comma and an opening quote;
                // the last name closes both the inner and the outer array.
                for (int j = 0; j < masterCols.length; j++) {
                    if (j != masterCols.length - 1) {
                        attributes.append(masterCols[j]).append("\", \"");
                    } else {
                        attributes.append(masterCols[j]).append("\" } }");
                    }
                }
            } else {
            
            
                // Form type 1 lists the master and detail views, and one inner array per view,
                // master first.
                views = "new String [] {\"" + state.getMasterView().getName() + "\", \"" + state.getDetailView().getName() + "\"}";
                    
                String[] detailCols = new String[state.getDetailSelectedAttributes().size()];                
                i = 0;
                for (Iterator it = state.getDetailSelectedAttributes().iterator(); it.hasNext();) {
                    detailCols[i++] = ((JboViewAttr)it.next()).getName();
                }
                
                attributes.append("new String [][] { { \"");
                for (int j = 0; j < masterCols.length; j++) {
                    if (j != masterCols.length - 1) {
                        attributes.append(masterCols[j]).append("\", \"");
                    } else {
                        attributes.append(masterCols[j]).append("\" }");
                    }
                }
                // The master array was closed with its brace only, so this adds the comma and
                // opens the detail array before the detail names.
                attributes.append(", {\"");

                for (int j = 0; j < detailCols.length; j++) {
                    if (j != detailCols.length - 1) {
                        attributes.append(detailCols[j]).append("\", \"");
                    } else {
                        attributes.append(detailCols[j]).append("\" } }");
                    }
                }
            }
            // Both strings are Java array expressions in source form, passed to the template as
            // viewNames and attrNames.
            generator.setProperty("viewNames", views);
            generator.setProperty("attrNames", attributes.toString());
        }
    }
}
