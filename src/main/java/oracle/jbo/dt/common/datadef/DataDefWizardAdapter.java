/*
 * Runs when the data definition wizard finishes: it turns the choices in the shared DataDefState
 * into a registered BC4J data control and saves the result. wizardFinished lets the
 * ProjectConfigurer set up the project, finds or creates the application definition and sets it to
 * JClient, then creates the data control under the state's name or a generated unique one. It
 * registers the control, sets its factory class and sync mode, and saves last. The sync mode is
 * first cleared and then set to Batch only when the selected configuration deploys to one of four
 * three-tier platforms.
 */
package oracle.jbo.dt.common.datadef;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adfdtinternal.model.ide.providers.BC4JProviderUtils;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.DefaultProjectConfigurer;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

/*
 * Wizard listener that creates the data control when the data definition
 * wizard finishes
 */
public class DataDefWizardAdapter extends WizardAdapter 
{

    /**
     * Shared with the wizard pages; read on finish and updated with the name the data control
     * actually received.
     */
    private DataDefState _state;
    private URL _url = null;
    /**
     * Defaults to DefaultProjectConfigurer; the dialog replaces it through the setter when a
     * configurer is supplied.
     */
    private ProjectConfigurer configurer;
    private static String DEFAULT_BC4J_FACTORY_CLASS =
                "oracle.adf.model.bc4j.DataControlFactoryImpl";    

    public DataDefWizardAdapter(DataDefState state)
    {
        _state = state; 
        configurer = new DefaultProjectConfigurer();
    }
    
    /**
     * Must be given a non-null configurer before the wizard finishes, because wizardFinished calls
     * it unconditionally.
     */
    public void setProjectConfigurer(ProjectConfigurer configurer) {
        this.configurer = configurer;
    }
    
    public ProjectConfigurer getProjectConfigurer() {
        return configurer;
    }
    
    public void wizardFinished(WizardEvent event)
    {
        //
        // On "Finish" store project, save state info
        //
        Project project = _state.getActiveProject();
        // Without an active project nothing is configured, created or saved.
        if (project == null) return ;
        _state.setProject(project);

        configurer.configureProject(_state, project);

        Application appDef = ApplicationManager.findOrCreateApplication(project);       
        appDef.setControlBindingFactory(JUDTJClientControlBindingFactory.getInstance());
        appDef.setClientType("JClient");
        
        DataControl sessDef      = null;
        // create the BC4J data control for the selected app module and configuration
        // (under the name the finish page shows)
        String dcname = _state.getDataDefinitionName() != null ? _state.getDataDefinitionName()
                                                               : generateDCName(_state.getSelectedAppModule(), appDef);
        sessDef =  BC4JProviderUtils.createDataControl(_state.getSelectedAppModule(), _state.getSelectedConfigName(), dcname);
        
        // The state takes the instance name the control reports rather than dcname.
        _state.setDataDefinitionName(sessDef.getInstanceName());

        //  Add the data control to the application definition
        ApplicationManager.findOrCreateDataControlInApplication(appDef, sessDef);
        
        // Set after registration but before the save below, so the saved definition includes it.
        sessDef.setFactoryClass(DEFAULT_BC4J_FACTORY_CLASS);
        if (sessDef instanceof JUDTBC4JDataControl) {
        	//first remove the existing syncMode
            unsetSyncMode((JUDTBC4JDataControl)sessDef);
        	//Only modify if Three-tier, keep Two-tier as it was
            modifySyncMode((JUDTBC4JDataControl)sessDef);
        }
        // Saving comes last so the file holds the data control, its factory class and its sync
        // mode.
        JdevUtils.getApplicationNodeObject(appDef).saveAndAddToProject();
    }
    
    /**
     * For two-tier configurations the empty mode set by unsetSyncMode stays in place.
     */
    void modifySyncMode(JUDTBC4JDataControl dc) {
        //use batch mode in three-tier. No effect in two-tier
        JboAppModule am = dc.getApplicationModule();
        if (am != null && isThreeTierMode(am)) {
            setSyncMode(dc, "Batch");
        }
    }

    void setSyncMode(DataControl dc, String mode) 
    {
        // Data controls of any other type are left untouched.
        if (dc != null && dc instanceof JUDTBC4JDataControl) {
            JUDTBC4JDataControl bc4jdc = (JUDTBC4JDataControl)dc;
            bc4jdc.setSyncMode(mode);
        }
    }
    
    void unsetSyncMode(DataControl dc) 
    {
        if (dc != null && dc instanceof JUDTBC4JDataControl) {
            JUDTBC4JDataControl bc4jdc = (JUDTBC4JDataControl)dc;
            bc4jdc.setSyncMode("");
        }
    }

    /**
     * Case-sensitive match on the DeployPlatform entry of the selected configuration in the app
     * module's package config file; a missing configuration or a missing entry yields false.
     */
    boolean isThreeTierMode(JboAppModule am) {
        JboConfigFile cfg = am.getPackage().getConfigFile();
        String cfgname = _state.getSelectedConfigName();
        String plf = getDeploymentPlatformName(cfg, cfgname);
        if (plf != null && 
            (plf.equals("VB") || plf.equals("Ejb") || 
             plf.equals("EjbIas") || plf.equals("EjbWls")))
          return true;
        return false;
    }

    String getDeploymentPlatformName(JboConfigFile mgr, String configName) 
    {
        // Returns null when the config file has no configuration of this name.
        Hashtable h = mgr.getConfiguration(configName);
        if (h != null) {
            return (String) h.get("DeployPlatform");
        }
        return null;
    }
    

    /**
     * The suffix is always appended to the default name, not to the last attempt: if
     * "hr_EmpAMDataControl" is taken, it tries "hr_EmpAMDataControl1", then
     * "hr_EmpAMDataControl2", and so on.
     */
    String generateDCName(JboAppModule am, Application app) 
    {
        String defaultName = getDefaultDataControlName(am);
        String name = defaultName;
        int suffix = 1;
        StringBuffer sbuf;
        while (!isDCNameUnique(name, app)) {
            sbuf = new StringBuffer(defaultName);
            sbuf.append(suffix++);
            name = sbuf.toString();
        }
        return name;
    }  
    
    /*
     * Return the data control name hinted on the app module, deriving one
     * from the app module name if there is none yet
     */
    String getDefaultDataControlName(JboAppModule am) 
    {    
        String sDCName = am.getUIHint("DATA_CONTROL_NAME");
        if (sDCName == null) 
        {
           // An app module named "hr.EmpAM" gives "hr_EmpAMDataControl"; storing it as a hint
           // makes later calls return the same name.
           sDCName = am.getName().replace('.','_') + "DataControl";
           // Save the data control name on the app module
           am.addUIHint("DATA_CONTROL_NAME", sDCName);
        }
        return sDCName;        
    }
    
    /**
     * A linear scan with exact, case-sensitive matching against every data control name in the
     * application.
     */
    boolean isDCNameUnique(String checkThisName, Application app)
    {
        boolean retval = true;
        ArrayList al = app.getDataControlNames();
        Iterator iter = al.iterator();
        String name;
        while (iter.hasNext())
        {
          name = (String) iter.next();
          if (name.equals(checkThisName))
            return false;                
        }
        return retval;
    }    

}
