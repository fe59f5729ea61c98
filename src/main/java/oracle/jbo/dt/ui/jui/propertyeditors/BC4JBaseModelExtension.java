/*
 * Records which application module the form's panel binding uses and hands it to subclasses
 * through setApplicationModule. It also builds a flat lookup of all nested application modules
 * keyed by dotted path. The base class calls doNewDTPanelBinding when it finds a panel binding, so
 * the module is passed on when its name is first recorded or changes to a different non-null name.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jbo.uicli.jui.JUPanelBinding;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/*
 * Superclass of model extensions that deal with App Modules
 *
 */
public abstract class BC4JBaseModelExtension extends BaseModelExtension {
    /**
     * Starts empty rather than null, so the first panel binding with a non-null name goes through
     * the change branch below.
     */
    private String _ApplicationModuleDefinitionName = "";

    protected void doNewDTPanelBinding(CmtPropertyState ps,CmtSubcomponent subComponent, DTPanelBinding dtPanelBinding) {
        String appmoddefName = dtPanelBinding.getApplicationName();
        if (_ApplicationModuleDefinitionName == null) {
              //no application module name has been recorded yet
              _ApplicationModuleDefinitionName = appmoddefName;
              setApplicationModule(dtPanelBinding.getAppModule());
              
        } else {
            // A null name never replaces the recorded one, and an equal name leaves the current
            // module in place.
            if ((appmoddefName != null) && (!_ApplicationModuleDefinitionName.equals(appmoddefName))) {
              //the application module of the panel binding has changed
              _ApplicationModuleDefinitionName = ((JUPanelBinding)dtPanelBinding).getApplicationName();
              setApplicationModule(dtPanelBinding.getAppModule()); 
            } 
        }
               
    }
    
    public abstract void setApplicationModule(JboAppModule appModule);

    public String getApplicationModuleDefinitionName() {
        return _ApplicationModuleDefinitionName;
    }
    
     /**
      * Recursive depth-first walk in which each module from getModuleList is stored under its
      * parent path joined by dots. For example, with nestedName null, a child Dept holding Emp
      * yields the keys Dept and Dept.Emp. The root module itself is not added, and a repeated path
      * overwrites the earlier map entry.
      */
     protected void _buildNestedAppModulesMap(JboAppModule appModule,String nestedName, 
                             HashMap nestedAppModulesMap) {
           ArrayList appModules = appModule.getModuleList();
           // Modules with no children end the recursion.
           if (appModules == null || appModules.size() == 0) {
              return;
           }
           for (int i = 0; i < appModules.size(); i++) {
                  JboAppModuleReference aMRef = (JboAppModuleReference) appModules.get(i);
                  JboAppModule appMod = aMRef.getAppModule();
                  StringBuffer name = new StringBuffer("");
                  if (nestedName == null) {
                      name.append(appMod.getName());
                  } else {
                      name.append(nestedName).append(".").append(appMod.getName());
                  }
                  nestedAppModulesMap.put(name.toString(),appMod);
                  _buildNestedAppModulesMap(appMod,name.toString(),nestedAppModulesMap);
          }
          
        }
}
