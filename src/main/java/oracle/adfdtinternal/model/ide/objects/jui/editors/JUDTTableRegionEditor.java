package oracle.adfdtinternal.model.ide.objects.jui.editors;

import java.awt.Component;
import java.util.ArrayList;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTRegion;
import oracle.ide.Ide;
import oracle.ide.controls.AbstractPicker;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.uicli.controls.JURegionPanel;
import oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Editor that lets the user pick a JURegionPanel implementation for a JUDTRegion and copies the
 * panel's page definition details onto it.
 */
public class JUDTTableRegionEditor{
  JUDTRegion mRegionDef = null; 
  private ClassPackageBrowserV2 regionPanelBrowser;
  private AbstractPicker.PickerResultValidator validator;
  private static final String REGION_PANEL_INTERFACE_NAME = "oracle.jbo.uicli.controls.JURegionPanel"; 
   private JavaManager javaManager; 
   private RegionPanelClassFilter classFilter; 
   
  public JUDTTableRegionEditor(JUDTRegion regionDef){
      mRegionDef = regionDef;
  }
    
  /**
   * Returns true when nothing was chosen or the chosen class yielded page definition details;
   * false when loading failed or no page definition usage was found.
   */
  public boolean showEditorDialog(Component parent){
      boolean success = false;
      String [] selectedClasses = null;    
      //Create and display the class picker. If the user clicks ok, set details as appropriate.
      if(regionPanelBrowser == null)
          initClassPickerPanel();
      regionPanelBrowser.setHostParent(parent); 
      // Preselects the previous choice, or the active project's default package when there is
      // none.
      String initialSelection = ((mRegionDef.getSelection()!= null)?mRegionDef.getSelection():ProjectManager.getProjectDefaultPackage(Ide.getActiveProject()));
      // Only classes accepted by classFilter are offered, so selections should already implement
      // JURegionPanel.
      selectedClasses = regionPanelBrowser.browseClassOrPackage(javaManager, 2,false,classFilter,initialSelection);    
        success = save(selectedClasses);
      return success;   
  }
    
    /**
     * Each member is created only if still null, so a second call reuses the browser, validator,
     * manager and filter. The validator is built before the filter because the filter delegates to
     * it.
     */
    void initClassPickerPanel(){
        
        if(validator == null)
            validator = new RegionPanelClassValidator();
        if(regionPanelBrowser == null)
            regionPanelBrowser = new ClassPackageBrowserV2();
        if(javaManager == null)
            javaManager = javaManager.getJavaManager(PathsConfiguration.getInstance(Ide.getActiveProject()).getProjectSourcePath(), new URLPath(JavaProject.getInstance(Ide.getActiveProject()).getOutputDirectory()));
        // Build a filter for classes we accept as implementers of oracle.jbo.uicli.controls.JURegionPanel    
        if(classFilter == null)
            classFilter = new RegionPanelClassFilter(validator);       
    }

    /**
     *Process the returned selection of the picker. We only want a maximum of one class back. Other choices are not applicable. 
     */
    private boolean save(String[] selectedClasses) {
        // An empty or null selection counts as success, since there is nothing to apply.
        boolean success = true;
        //Had one result browser validated as valid, apply the determined pageDefinition, package name details 
        // and chosen class name to the region definition.
        if((selectedClasses != null) && (selectedClasses.length >0)  && selectedClasses[0] != null){
            String selectedClass = selectedClasses[0];
            success =  updatePanelAndPageDefDetails(selectedClass);
        }
        return success; 
    }
   /**
    * The region definition is left unchanged unless both the package and the name of a page
    * definition can be derived.
    */
   boolean updatePanelAndPageDefDetails(String selectedClass){
       
       boolean success = false;
        if(selectedClass == null )
            return success = true; //Nothing selected, nothing to update.
        //Instantiate the class that we have picked.
        
        Object instance = null; 
    
        try{
           //Create a instance of the class that is chosen and 
           //test if it implements oracle.jbo.uicli.controls.JURegionPanel
           Class claz = JboNamedObject.
                   getJavaUtilX().loadJavaClass(Ide.getActiveProject(),
                                                selectedClass);
            // The class is instantiated, not just inspected, because the page definition id comes
            // from the live panel's binding.
            instance = claz.newInstance();
           
        }
        catch (Exception e){
                e.printStackTrace();
            // Load or construction failures end here with false, and only the stack trace is
            // printed.
            return success;
        }
        
        if(instance instanceof JURegionPanel){
            JURegionPanel regionPanel = (JURegionPanel)instance; 
           
            //Look up the page definition usage of the panel binding in the application
            //to determine the page definition name and package name.
          
                String pageDefId = null; 
                String pageDefName = null; 
                String packageName = null; 
            
                //Pick out the panel binding details. Null check.
                if(regionPanel.getPanelBinding()!=null){
                    pageDefId = regionPanel.getPanelBinding().getName();
                    
                    Application appl = ApplicationManager.getDTApplication(Ide.getActiveProject());
                    if(appl!= null){
                        //This will be the path and name combined. Split this out into name and package name.
                        PageDefinitionUsage pageUsage = appl.findPageDefinitionUsage(pageDefId);
                        if(pageUsage != null){
                            String pageUsagePath = pageUsage.getPath();
                            // The usage path is split at its last dot, e.g.
                            // "view.pageDefs.MyPanelPageDef" gives package "view.pageDefs" and
                            // name "MyPanelPageDef". A path with no dot makes substring throw.
                            packageName = pageUsagePath.substring(0, pageUsagePath.lastIndexOf("."));
                            pageDefName = pageUsagePath.substring(pageUsagePath.lastIndexOf(".")+1,pageUsagePath.length());
                        }
                    }
                }
            
                //Without page definition details, success stays false.
                if(pageDefName != null && packageName != null){
                    //Set the details required on the JUDTRegion definition
                    mRegionDef.setPageDefName(pageDefName);
                    mRegionDef.setPageDefPackageName(packageName);
                    // The id starts as the bare name; updatePageDefId may then replace it with an
                    // existing or a unique id.
                    mRegionDef.setPageDefId(mRegionDef.getPageDefName());
                    mRegionDef.setSelection(selectedClass);
                    
                    //Reuse the id of an existing entry with the same page definition path,
                    //otherwise compute a unique id within the binding container.
                    updatePageDefId(); 
                    // These are set after updatePageDefId so the attribute receives the final id.
                    mRegionDef.setPanelClassAttr(selectedClass);
                    mRegionDef.setPanelPageDefAttr(mRegionDef.getPageDefId());
                    success = true; 
                }
                   }
        
        return success; 
    }
    
    // If the binding container already has a page definition usage with the
    // same path, its id is reused; otherwise a unique id is computed.
    void updatePageDefId(){
        // Without a binding container, the id stays the plain page definition name.
        if(mRegionDef.getBindingContainer() == null)
            return; 
        boolean reused = reusePageEntryIfAlreadyExists(); 
        if(!reused)
            mRegionDef.setPageDefId(JClientUtil.
                                    getUniqueNestedPanelBindingId(mRegionDef.getBindingContainer(),mRegionDef.getPageDefId())); //Calculate new PageDefId name format.
        
    }
    
    //Check if we are dealing with a previously used pageDefinition in the 
    //mRegionDef, If we are, in order to be reused, we should associate 
    //the same PageDefID the same as already existing entry.
    private boolean reusePageEntryIfAlreadyExists(){
        boolean reused = false; 
        // Only PageDefinitionUsage entries are compared, and the first one whose path equals
        // "package.name" wins.
        ArrayList list = mRegionDef.getBindingContainer().getExecutables();
        PageDefinitionUsage usage; 
        for(int i = 0; i < list.size(); i++){
           if(  (( list.get(i)) instanceof PageDefinitionUsage)){
               usage =  (PageDefinitionUsage)list.get(i);
               if(usage.getPath().equals(mRegionDef.getPageDefPackageName() +"." +mRegionDef.getPageDefName())){
                   mRegionDef.setPageDefId(usage.getId());
                   return true;
               }
           }
        }
        return reused; 
    }
    
    //=================PRIVATE INNER CLASSES=================//
    
    //For use in filtering 
    private class RegionPanelClassValidator
    implements AbstractPicker.PickerResultValidator
    {
        public RegionPanelClassValidator()
        {
        }

        /**
         * Accepts only JavaClass results whose fully qualified name is assignable to JURegionPanel
         * in the active project.
         */
        public boolean isResultValid(Object result)
        {
            boolean valid = false;
            if(result instanceof JavaClass)
            {
                JavaClass panelClass = (JavaClass)result;
                String className = panelClass.getPackageName() + "." + panelClass.getName();
                if(JboApplication.isClassAssignableFrom(Ide.getActiveProject(), REGION_PANEL_INTERFACE_NAME, className, false ))
                    valid = true;
            }            
            return valid;
        }

        public String getInvalidValueMsg(Object value)
        {
            // Appends the localized message with key 25 to the rejected value's text.
            return value.toString() +oracle.adfdtinternal.model.ide.objects.jui.Res.getString(25);
        }    
    }
    
    //Class used to filter the class results determined to be valid through the validator.
    private class RegionPanelClassFilter implements ClassPackageBrowserFilterV2{
        
        private AbstractPicker.PickerResultValidator validator = null;
        /**
         * This list is never read in the shown code.
         */
        private ArrayList acceptablePackageList = new ArrayList(); 
         
        public RegionPanelClassFilter(AbstractPicker.PickerResultValidator validator)
        {
            this.validator = validator;
        }

        public boolean acceptPackage(String pkg)
        {
            // Every package is shown, and the filtering happens per class.
            return true; 
        }

        public boolean acceptClass(JavaClass cls)
        {
            // A null validator accepts every class.
            return validator == null || validator.isResultValid(cls);
        }   
    }
   
}
