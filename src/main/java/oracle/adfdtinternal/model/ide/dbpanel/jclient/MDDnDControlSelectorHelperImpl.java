/*
 * Drives a master-detail drag-and-drop flow in the IDE. setSelectedNodes keeps the chosen
 * data-control tree nodes as masters and gathers their children of node type 20 or 10 as details,
 * and showControlsSelectPanel opens a dialog wired back to this helper. execute runs the helper of
 * the master panel and of each selected detail panel to generate their own files. When more than
 * one detail is selected, it also generates a container panel holding them. It then generates a
 * layout panel that registers master and detail as regions, and compiles. The steps share
 * _MDstate, MDjavaFile and _MDselectorPanel, so attachToMDPanel must run before initMDJavaFile,
 * and initMDJavaFile before execute.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.ControlsSelectorPanelInterface;
import oracle.adfdtinternal.model.ide.dbpanel.ControlsSelectorPanelforTable;
import oracle.adfdtinternal.model.ide.dbpanel.MDDnDControlsSelectorPanel;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jclient.dacform.DACFormState;
import oracle.jbo.dt.jclient.dacform.DACFormWizardAdapter;
import oracle.jbo.dt.jclient.dacform.JotFormGen;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGenUtil;
import oracle.jbo.dt.jclient.templategen.ControlAttributeObject;
import oracle.jbo.dt.jclient.templategen.CustomGridGen;
import oracle.jbo.dt.jclient.templategen.CustomPanelState;
import oracle.jbo.dt.jclient.templategen.GridGen;
import oracle.jbo.dt.jclient.templategen.TemplateGenArb;
import oracle.jbo.dt.jclient.veltemplate.TemplateBasedFileGeneratorHelper;
import oracle.jbo.dt.ui.jui.preferences.PreferencesManager;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.TransactionDescriptor;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.uieditor.UIEditor;

/**
 * Serves both as the master-detail helper and as the helper of single table panels, since execute
 * casts child helpers to this class and calls executeforTable on them.
 */
public class MDDnDControlSelectorHelperImpl
        extends JClientControlSelectorHelperImpl
{

    public MDDnDControlSelectorHelperImpl()
    {
    }

    // Keeps the selected nodes as masters and collects their collection/range children as details
    public void setSelectedNodes(ArrayList selectedNodes)
    {


      // The base class is given the whole selection first, so the base selection holds the masters
      // too.
      super.setSelectedNodes(selectedNodes);

      // A new list on each call keeps details from an earlier selection from building up.
      DetailsdataControlTreeNodes = new ArrayList();


      // Only the reference is kept, so later changes the caller makes to this list also show in
      // getSelectedMasterNodes.
      MasterdataControlTreeNodes = selectedNodes;
      // With a null selection, masters stay null and details stay an empty list.
      if(MasterdataControlTreeNodes != null){
         for(int i= 0; i < MasterdataControlTreeNodes.size();i++){
            DefaultDataControlTreeNode master = ((DefaultDataControlTreeNode) MasterdataControlTreeNodes.get(i));
            // Loads the children so the count and getChildAt calls below can walk them.
            master.loadChildNodes();
            for(int j = 0 ; j < master.getChildCount(); j++ ){
               // Children that are not DataControlTreeNode are skipped.
               if(master.getChildAt(j) instanceof DataControlTreeNode){
                  DataControlTreeNode child = ((DataControlTreeNode) master.getChildAt(j));
                  // For example, a master whose three children have types 20, 10 and 5 adds two
                  // details.
                  if (   ((child.getNodeType() == 20)  || (child.getNodeType() == 10))){
                     DetailsdataControlTreeNodes.add(child);
                  }
                   
               }
            }
         }
      }
      
    }

    // Only delegates to the super class, without collecting detail nodes
    public void setSelectedNodes_2(ArrayList selectedNodes)
    {
      // Masters and details are left as an earlier setSelectedNodes call set them.
      super.setSelectedNodes(selectedNodes);
    }

    public ArrayList getSelectedMasterNodes()
    {
        return MasterdataControlTreeNodes;
    }

    public ArrayList getDetailsNodes()
    {
        return DetailsdataControlTreeNodes;
    }

    public boolean hasAdditonalPanel()
    {
        return true;
    }


    public JavaFile getMDJavaFile()
    {
        return MDjavaFile;
    }


    public ControlsSelectorPanelInterface getSelectorPanel()
    {
        return _selectorPanel;
    }

//already exists in super class
    public boolean showControlsSelectPanel()
    {
        // Any exception is printed and false is returned, the same as a dialog that reports
        // failure.
        try
        {

          MDDnDControlsSelectorPanel MDctrlSelectorPanel =
             new MDDnDControlsSelectorPanel(this);
             MDctrlSelectorPanel.setHelpUrl(getHelpURL());
             // Attaching before the dialog opens lets initMDJavaFile, setStateParameters and
             // execute read the panel's fields through _MDselectorPanel.
             attachToMDPanel(MDctrlSelectorPanel);

            return MDctrlSelectorPanel.showPanelInDialog(Ide.getMainWindow(), 
                oracle.adfdtinternal.model.ide.dbpanel.Res.getString(19));
        }
        catch(Exception exception)
        {
            System.out.println(exception.getMessage());
            exception.printStackTrace();
        }
        return false;
    }

    
    
    
    
    
    /**
     * Every call builds a new CustomPanelState from the current editor's context, so values put on
     * the previous state are lost.
     */
    protected void initMDState()
    {
       
        Context context = JClientUtil.getContextFromEditor();
        Project project = context.getProject();
    
        updateTechnologyScope(project);
        _MDstate = new CustomPanelState(context);
       
    }
    
/**
    * Sets up the master/details java file, named after the panel name entered in the selector panel.
    */
   public void initMDJavaFile()
   {
       // Passing null makes the overload take the name typed in the selector panel.
       this.initMDJavaFile(null);
   }
 
    /**
     * Copies the master panel's code generator, java file and binding container id into _MDstate,
     * and the same for the detail panel at index 0 only. With no detail panel selected, get(0)
     * throws IndexOutOfBoundsException. The status bar follows the panel checkbox and the
     * navigation bar is always off. When several details are selected, execute later overwrites
     * the detail java file and page ref id with the container panel's.
     */
    public void setStateParameters(){
		_MDstate.setFormType(1);
		
		//Masters
		_MDstate.setMasterGen(((JClientControlSelectorHelperImpl)_MDselectorPanel.getMasterPanel().getControlSelectorHelper()).getCodeGen());
		_MDstate.setMasterJavaFile(_MDselectorPanel.getMasterPanel().getJavaFile());
		_MDstate.setMasterPageRefId(_MDselectorPanel.getMasterPanel().getControlSelectorHelper().getBindingContainer().getId());
		
		//Details
		 java.util.ArrayList selectedDetailsPanels = _MDselectorPanel.getSelectedDetailsPanels();
         ControlsSelectorPanelInterface _detail = (ControlsSelectorPanelInterface) selectedDetailsPanels.get(
                    0);
      
		_MDstate.setDetailGen(((JClientControlSelectorHelperImpl)(_detail.getControlSelectorHelper())).getCodeGen());
		_MDstate.setDetailJavaFile(_detail.getJavaFile());
		_MDstate.setDetailsPageRefId(_detail.getControlSelectorHelper().getBindingContainer().getId());
			
		_MDstate.putValue("NestedAppModuleName",null);
		_MDstate.putValue("NestedAppModule",null);
		_MDstate.putValue("DataDefinitionName", null);
	    _MDstate.setCreateStatusBar(_MDselectorPanel.getStatusBarCheckBox().isSelected());
        _MDstate.setCreateNavBar(false);
		
	}
    
   /**
    * Sets name of the master/details custom panel to be generated
    * @param fileName panel name; if null or empty, the name entered in the selector panel is used
    */
   public void initMDJavaFile(String fileName)
   {
	   
	   // _MDstate is rebuilt first, so the setLayoutJavaFile call at the end lands on the new
	   // state.
	   initMDState();
    // Both null and the empty string fall back to the panel name text.
    if(fileName == null || fileName.equals(""))
    {
        fileName = _MDselectorPanel.getmdPanelNameText().getText();
    }
  
    Project project = _MDstate.getActiveProject();
    PageDefinition container = JClientBindingManager.findBindingContainer(project);
    // Example: page-definition package "com.app.pageDefs" with sub package "pageDefs" gives
    // lastIndexOf(".pageDefs") and leaves "com.app". If the sub package is not in the name,
    // lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
    String defaultPageDefPackage = ProjectManager.getPageDefinitionSubPackage(project);
    String fullPackageName = container.getPackageName();
    String packName = fullPackageName.substring(0, fullPackageName.lastIndexOf("." + defaultPageDefPackage));
    // The panel is placed under the project's source path, in the package above the page
    // definitions.
    MDjavaFile = new JavaFile(fileName, packName, PathsConfiguration.getInstance(project).getProjectSourcePath());
      // The layout file starts as the master-detail file. execute swaps it for the container panel
      // for a while and then sets it back.
      _MDstate.setLayoutJavaFile(MDjavaFile);
   }

    public void executeforTable()
    {
        // The grid generator must be set before super.execute, which generates with the current
        // code generator.
        setCodeGen(new CustomGridGen());
       
        super.execute();
    }

    	/**
	 * Generate ControlAttributeObject for this table
	 * @param packageName
	 * @return list holding the ControlAttributeObject of the table
	 */
	public ArrayList getControlList(String packageName) {

		// Stores this helper's id as the master user object id on the base state, creates the
		// binding container, picks a JTable/DCTable palette item, builds a binding limited to the
		// attributes chosen in the shuttle, and fills the item's template. The list it returns
		// always holds exactly one ControlAttributeObject.
		ArrayList controlList = new ArrayList();
		Hashtable attrValues = new Hashtable();

		String id = getId();
	        ((CustomPanelState)super.getState()).setMasterUserObjectId(id);

			// Create the bindings for this table on pagedef
			createBindingContainer(packageName);

			String controlName = "JTable";
			String bindingTypeName = "DCTable";
			String bindingText = "";
			// Only the first selected node is used, and it must be a DataControlTreeNode.
			DataControlTreeNode dataControlTreenode = (DataControlTreeNode)( (ArrayList) getSelectedNodes()).get(0);

			// Generate ControlAttributeObject for this table and return
			String variableName = getVariableName(id, dataControlTreenode.toString());

			// Read settings xml files and get the infor for this table definition
			PaletteItemDefinition itemDef = null;
			// For other node types itemDef stays null, so the defaults "JTable", "DCTable" and
			// empty binding text are kept.
			if (dataControlTreenode.getNodeType() == 20 ||
					dataControlTreenode.getNodeType() == 10) {
				XmlSettingsManager settingsManager = XmlSettingsManager.getXmlSettingsManager();
				Vector itemCount = settingsManager.getCollectionNodeList(dataControlTreenode);

				// The loop stops at the first item whose class ends in JTable with binding type
				// DCTable. If none matches, itemDef is the last PaletteItemDefinition in the
				// vector, or null if there was none.
				for (int k = 0; k < itemCount.size(); k++) {
					Object itemObj = itemCount.get(k);
					if (itemObj instanceof PaletteItemDefinition) {
						itemDef = (PaletteItemDefinition)itemObj;

						// Example: a class name "x.y.JTable" has last part "JTable". The check
						// ignores case, but the binding type check below does not.
						if (JboNameUtil.getLastPartOfName(itemDef.getClassName()).equalsIgnoreCase("JTable")) {
							if (itemDef.getBindingTypeName().equals("DCTable")) {
								break;
							}
						}
					}
				}
			}

			if (itemDef != null) {
				bindingText = itemDef.getTemplateText();
				bindingTypeName = itemDef.getBindingTypeName();
			}


			// Create Binding here
			ControlBinding binding = createControlBinding(dataControlTreenode, itemDef);

            // Restrict the table binding to the attributes selected in the shuttle panel
            CtrlValue tableBinding =(CtrlValue)(Object)binding;
			// Needs attachToPanel to have set _selectorPanel. Each selected shuttle value is
			// turned into its toString text to become an attribute name of the table binding.
			Object [] selectedAttr = (Object [])this._selectorPanel.getShuttlePanel().getValue().getSelectedValues();
            String[] selectedAttrString = new String[selectedAttr.length];
            for(int i=0; i<selectedAttr.length;i++){
                selectedAttrString[i]=new String(selectedAttr[i].toString());
            }
            tableBinding.setAttrNames(selectedAttrString);
			
			// BindingName and FieldName are the variables substituted into the template text.
			attrValues.put("BindingName", binding.getId());
			attrValues.put("FieldName", variableName);
			bindingText = JdevUtils.processVelocityTemplate(bindingText, attrValues);
			// The control name stays "JTable" even when a palette item was found.
			ControlAttributeObject object = new ControlAttributeObject(variableName, controlName, false, null);
			object.setAdfBinding(bindingText);
			object.setAdfBindingId(binding.getId());
			controlList.add(object);
		
		return controlList;
	}

	/**
	 * Example: id "2" and node "Emp" give "table2Emp". A null or blank id gives "tableEmp".
	 */
	public String getVariableName(String id, String nodeName) {
		String variableName = "";

		if (id != null && !id.trim().equals("")) {
			variableName = new String("table" + id + nodeName);
		}
		else {
			variableName = new String("table" + nodeName);
		}

		return variableName;
	}
    /**
	 * Create binding container for current page definition file
	 */
	public void createBindingContainerForMD(String packageName) {

		// The page definition URL comes from the layout java file currently set on _MDstate, so
		// callers must set that file first.
		Project project = _MDstate.getProject();

		URL bindingContainerURL = getUrl(project, getMDFormDefName(_MDstate));

		// Create page Definition -> pagedef.xml
		Application application = ApplicationManager.getDTApplication(project);

		// Finds or creates both the usage and the page definition, so repeated calls reuse an
		// existing one.
		PageDefinition container = JClientUtil.findOrCreatePageDefinitionUsage(application, project, bindingContainerURL).findOrCreatePageDefinition();

		// After this, getBindingContainer returns the page definition just found or created.
		setContainer(container);
	}

	public PageDefinition getBindingContainer() {
		return super.getBindingContainer();
	}


    
//manage the detail panels through the MasterDetailPanel
   public void execute()
   {
       
      // Create the list to hold the object to be added (UIComponent, FieldObject)
      java.util.ArrayList elementList = new ArrayList(3);
      
      ((JClientControlSelectorHelperImpl)_MDselectorPanel.getMasterPanel().getControlSelectorHelper()).setShouldCompile(false);
    // Compiling is switched off for the master helper above, and this method compiles once at its
    // end. Table panels go through executeforTable so they use the grid generator.
    if(_MDselectorPanel.getMasterPanel() instanceof ControlsSelectorPanelforTable){
        ((MDDnDControlSelectorHelperImpl)_MDselectorPanel.getMasterPanel().getControlSelectorHelper()).executeforTable();
    }else{
        _MDselectorPanel.getMasterPanel().getControlSelectorHelper().execute();
    }
     java.util.ArrayList selectedDetailsPanels =
                                        _MDselectorPanel.getSelectedDetailsPanels();
      // Each detail panel is handled like the master: compiling is switched off, then it is
      // generated through executeforTable or execute.
      for (int i = 0; i <
                          selectedDetailsPanels.size(); i++) {
                                        ControlsSelectorPanelInterface _detail =
                            (ControlsSelectorPanelInterface) selectedDetailsPanels.get(i);
                                        ( (JClientControlSelectorHelperImpl)
                                          _detail.getControlSelectorHelper()).
                                            setShouldCompile(false);
                                       
                                        if (_detail instanceof ControlsSelectorPanelforTable) {
                                          
                ( (MDDnDControlSelectorHelperImpl) _detail.
                                                getControlSelectorHelper()).
                                            executeforTable();
                } else {
                                          _detail.getControlSelectorHelper().execute();
                    
                }
        
            
        
      
        
    }
      // Nodes that were not generated (null) are left out of both the selection list and the
      // project update.
      Node masterPanelNode = ((JClientControlSelectorHelperImpl)_MDselectorPanel.getMasterPanel().getControlSelectorHelper()).getJavaNode();
        if(masterPanelNode != null)
        {
            elementList.add(masterPanelNode);
            UpdateMessage.fireChildAdded(_MDstate.getActiveProject(), masterPanelNode);
           
        }

     
        //add the generated detail panels
         for (int i = 0; i <
                         selectedDetailsPanels.size(); i++) {
         ControlsSelectorPanelInterface _detail =
         (ControlsSelectorPanelInterface) selectedDetailsPanels.get(i);
            Node detailsPanelNode =
                ((JClientControlSelectorHelperImpl) _detail.getControlSelectorHelper()).getJavaNode();
            if (detailsPanelNode != null) {
                elementList.add(detailsPanelNode);
                UpdateMessage.fireChildAdded(_MDstate.getActiveProject(), detailsPanelNode);
                
            }
        }
        
        //set the state parameters
        setStateParameters();
       
        // Built every time, but used only when more than one detail panel is selected.
        JavaFile DetailsContainerPanel=new JavaFile("PanelDetailsContainerHelper", MDjavaFile.getPackageName(), PathsConfiguration.getInstance(_MDstate.getActiveProject()).getProjectSourcePath());
        // With several details, a container panel is generated and set as the detail. With one,
        // the first detail panel stays the detail and no scroller is asked for.
        if(selectedDetailsPanels.size() > 1){
            //generate the container panel to hold the details panels
            _MDstate.setLayoutJavaFile(DetailsContainerPanel);

            // The layout file is set just before this, because the binding container URL is
            // derived from it.
            createBindingContainerForMD(DetailsContainerPanel.getPackageName());

            java.util.ArrayList detailPanelList = new java.util.ArrayList();
            for (int number = 0; number <
                                 selectedDetailsPanels.size(); number++) {
                ControlsSelectorPanelInterface detailPanel =
                    (ControlsSelectorPanelInterface) selectedDetailsPanels.get (number);
                detailPanelList.add(detailPanel);
                
                                 }
            _MDstate.putValue("listOfDetailPanels", detailPanelList);
            // Example: package "com.app" and container id "X" give "com.app_X", which becomes
            // "com_app_X" once the dots are replaced.
            String sUsageName = MDjavaFile.getPackageName() + "_" +
            getBindingContainer().getId();
            sUsageName = sUsageName.replace('.', '_');
            _MDstate.setLayoutPageRefId(sUsageName);
                                                          
            Node detailContainerPanel =
            TemplateBasedFileGeneratorHelper.generateDetailsContainerPanelForMultipleDetails(_MDstate);
            //Saving the panel here, will avoid loosing the panel in case it exists and the user does not want to overwrite it.
                                                         try {
                                                            detailContainerPanel.save();
                                                         } catch (Exception ex) {
                                                           // Ignore any exception: If file exists and the user decides not to overwrite it, an
                                                           // exception will occur, so we can continue to generate the rest of the files
                                                         }
            
            // Tells the project about the new container panel, as is done for each generated
            // panel.
            UpdateMessage.fireChildAdded(_MDstate.getActiveProject(),  detailContainerPanel);
                       //register the detail panels as regions of the details container panel

                       String layOutRegionFileName = DACFormWizardAdapter.getFormDefNameWithoutPackage( _MDstate.getLayoutJavaFile());
            // Each detail panel's form definition is registered as a region of the container
            // panel's form definition.
            for(int i=0;i< selectedDetailsPanels.size(); i++){
            ControlsSelectorPanelInterface detailPanel =
            (ControlsSelectorPanelInterface) selectedDetailsPanels.get (i);

            DACFormWizardAdapter.createRegion(_MDstate.getProject(),
            layOutRegionFileName, DACFormWizardAdapter.getFormDefNameWithoutPackage(detailPanel.getJavaFile()) );
            }
            //add the java detail container panel to the Node list
            elementList.add(detailContainerPanel );
            // From here the master-detail file is the layout again, and the container panel with
            // its binding container id stands in as the single detail.
            _MDstate.setLayoutJavaFile(MDjavaFile);
            //set the detail state member as the details container panel
            _MDstate.setDetailJavaFile(DetailsContainerPanel);
            _MDstate.setDetailsPageRefId(getBindingContainer().getId());
            _MDstate.putValue("generateDetailsScroller", new Boolean(true));
        }
        else _MDstate.putValue("generateDetailsScroller", new Boolean(false));
    
    
        //generate java layout for master-details panel
        createBindingContainerForMD(MDjavaFile.getPackageName());
    // Same usage-name rule as for the container, now using the page definition created for the
    // master-detail file.
    String sUsageName = MDjavaFile.getPackageName() + "_" +
            getBindingContainer().getId();
    sUsageName = sUsageName.replace('.', '_');
    _MDstate.setLayoutPageRefId(sUsageName);
      //create status bar for the master-details panel ?
       if(_MDstate.createStatusBar())
             _MDstate.setGenerateStatusBar(true);
       else _MDstate.setGenerateStatusBar(false);
        
      //if the master panel is a grid type panel; specify we need to set preferred size ans true
      if(_MDstate.getMasterGen()instanceof GridGen)
          _MDstate.putValue(
                 "masterSetPreferredSize", new Boolean(true));
      else _MDstate.putValue(
                     "masterSetPreferredSize", new Boolean(false));
        
      // Template-based generation is tried first. Only when it returns null is the layout built by
      // JotFormGen, and only on that path is status bar code inserted.
      Node layoutPanel = TemplateBasedFileGeneratorHelper.generateFormWizardMasterDetailFile(_MDstate);
            
      if (layoutPanel == null) {
                 layoutPanel = (Node) JotFormGen.generateLayoutPanel(_MDstate);
                 if( _MDstate.createStatusBar() )
                     //create the status bar correctly coded
                     generateCodeForStatusBar(layoutPanel);
             }
      //Here the layout panel is created before creation of statusBar. Upon exit, this file is not saved since statusbar is not fully created.
      //Saving the panel here, will avoid loosing the panel in case it exists and the user does not want to overwrite it.
      try {
          layoutPanel.save();
       } catch (Exception e) {
         // Ignore any exception: If file exists and the user decides not to overwrite it, an
         // exception will occur, so we can continue to generate the rest of the files
      }
      UpdateMessage.fireChildAdded(_MDstate.getActiveProject(), layoutPanel);
      //register the custom panel layout as a region of container panel
      String layOutRegionFileName =
              DACFormWizardAdapter.getFormDefNameWithoutPackage(_MDstate.getLayoutJavaFile() );
      // Registers the master panel, and next the detail (or container) panel, as regions of the
      // layout panel's form definition.
      DACFormWizardAdapter.createRegion(_MDstate.getProject(),
                                     layOutRegionFileName, DACFormWizardAdapter.getFormDefNameWithoutPackage(_MDstate.getMasterJavaFile()) );
      
      DACFormWizardAdapter.createRegion(_MDstate.getProject(),
                                     layOutRegionFileName, DACFormWizardAdapter.getFormDefNameWithoutPackage(_MDstate.getDetailJavaFile()) );
      //add the java layout panel to the Node list
      elementList.add(layoutPanel);
      // Every generated node becomes the context selection. A copy of that context is then used to
      // configure the project and to compile.
      Element[] els = new Element[elementList.size()];
      elementList.toArray(els);
      Context context = _MDstate.getContext();
      context.setSelection(els);
      Context ctx = new Context(_MDstate.getContext());
      JClientUtil.configureJClientProject(ctx);
       
     // On the event thread, compiling happens only when the current editor is a UIEditor, with a
     // listener tied to it. Off the event thread it compiles behind a wait cursor.
     if (SwingUtilities.isEventDispatchThread())
       {
         // Compile with a listener bound to the current UI editor
         Editor editor = EditorManager.getEditorManager().getCurrentEditor();
           if ((Object) editor instanceof UIEditor) {
             JCompiler.getInstance().compile(ctx, false, new HelperClassCompileListener(
                             (UIEditor)(Object)editor,
                             (PaletteItemDefinition) getSelectedUserObject(), this.MDjavaFile), true);
           }
       }
       else
       {
         oracle.ide.Ide.getWaitCursor().show();
         JCompiler.getInstance().compile(ctx, true, true);
         oracle.ide.Ide.getWaitCursor().hide();
       }

    }

    /**
     * Edits the generated layout source in one transaction: it adds a statusBar field typed from
     * the "StatusBar" preference, then appends two statements to jbInit. Any failure prints the
     * stack trace and aborts, so no change is committed. A class with no jbInit method throws
     * NoSuchElementException here, which is caught the same way.
     */
    public void generateCodeForStatusBar(Node layoutPanel) {

	JavaManager manager = JavaManager.getJavaManager(_MDstate.getActiveProject());
	SourceFile file = JavaManager.getJavaManager(_MDstate.getActiveProject()).getSourceFile
			  (layoutPanel.getURL());
	SourceTransaction trans = file.beginTransaction();


	try {
	    // Only the primary class of the file is changed.
	    SourceClass aClass = file.getSourcePrimaryClass();
	    String comment = TemplateGenArb.getString(8);

	    SourceElement element = CodeGenUtil.appendField(aClass
						  ,  PreferencesManager.getProperty("StatusBar")
						  ,  "statusBar"
						  ,  null
						  );
	    SourceUtils.addLineComment(element,true,comment);
	    SourceUtils.addBlankLine(element,false);


	    // 2. Find the method jbinit()
	    SourceBlock jbinit = ((SourceMethod)(aClass.getSourceMethods("jbInit").iterator().next()) ).getBlock();
	    // The setModel statement is appended before the add statement, so in jbInit the model is
	    // bound before the bar is placed at the bottom of the layout.
	    comment = TemplateGenArb.getString(11);
	    // 3. Create the new statement
	    element = CodeGenUtil.appendCode(jbinit,  "statusBar.setModel(JUStatusBar.createPanelBinding(panelBinding, statusBar))");
            SourceUtils.addLineComment(element,true,comment);

	    CodeGenUtil.appendCode(jbinit,  "add(statusBar, BorderLayout.SOUTH)");

	    // Changes reach the source only on this commit. Any earlier exception skips it.
	    manager.commitTransaction(trans, new TransactionDescriptor(""));
	}
	catch (Exception e) {
		e.printStackTrace();
		trans.abort();
	}


    }
    /**
     * Set by attachToMDPanel and cleared by detachFromMDPanel. Most master-detail steps
     * dereference it.
     */
    public MDDnDControlsSelectorPanel _MDselectorPanel;

    /**
     * Example: package "com.app" and class "MDPanel" give "com.app.MDPanel".
     */
    public String getMDFormDefName(DACFormState state)
   { 
       JavaFile panelJavaFile = state.getLayoutJavaFile();

       return  panelJavaFile.getPackageName() + "." +panelJavaFile.getClassName();
   } 
    
    /**
     * Returns the master-detail state, while getControlList calls super.getState() and so works on
     * the base helper's state.
     */
    public DACFormState getState()
   {
       return _MDstate;
   }
    
    public void validateData() throws PropertyVetoException
   {
       super.validateData();
   }
    /**
     * The caller's selection list, stored by setSelectedNodes.
     */
    private ArrayList MasterdataControlTreeNodes;
    /**
     * Children of the masters with node type 20 or 10, rebuilt on each setSelectedNodes call.
     */
    private ArrayList DetailsdataControlTreeNodes;
    /**
     * Replaced by each initMDState call and filled by initMDJavaFile, setStateParameters and
     * execute.
     */
    private CustomPanelState _MDstate;
    /**
     * Set by attachToPanel. getSelectorPanel and getControlList read it.
     */
    public ControlsSelectorPanelforTable _selectorPanel;
    /**
     * Set by initMDJavaFile. execute reads its package and hands it to the compile listener.
     */
    private JavaFile MDjavaFile;



    public void attachToMDPanel(ControlsSelectorPanelInterface panel)
   {
        // A panel that is not an MDDnDControlsSelectorPanel throws ClassCastException.
        _MDselectorPanel = (MDDnDControlsSelectorPanel)panel;
   }

    public void attachToPanel(ControlsSelectorPanelInterface panel)

   {
       // A panel that is not a ControlsSelectorPanelforTable throws ClassCastException.
       _selectorPanel = (ControlsSelectorPanelforTable)panel;
       
   }

    public void detachFromMDPanel(ControlsSelectorPanelInterface panel)
   {
        // The argument is ignored, and the field is cleared whatever panel is passed.
        _MDselectorPanel = null;
   }

    public void detachFromPanel(ControlsSelectorPanelInterface panel)
   {
        _selectorPanel = null;
   }


    public  String getHelpURL()
   {
       // Passed as the help URL to the dialog in showControlsSelectPanel.
       return "f1_jclientcreatemasterdetail_html";
   }

   
}
