package oracle.jbo.dt.common.wizard;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * The state shared by the wizards: the IDE context and its project, named values the pages and
 * generators pass on, and the application module and configuration the user chose.
 */
public class BaseWizardState
{
  private final Context _context;
  private Project _project;
  private final HashMap _values = new HashMap();
  private JboAppModule _selectedAppModule;
  private String _selectedConfigName;

  public BaseWizardState(Context context)
  {
    _context = context;
    // Falls back to the IDE's active project when there is no context or it has no project.
    _project = context != null && context.getProject() != null ? context.getProject() : Ide.getActiveProject();
  }

  public Context getContext()
  {
    return _context;
  }

  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  /**
   * The same project as getProject; setProject changes both.
   */
  public Project getActiveProject()
  {
    return _project;
  }

  public String getActiveProjectDefaultPackage()
  {
    return JavaProject.getInstance(getActiveProject()).getDefaultPackage();
  }

  public void setActiveProjectDefaultPackage(String packageName)
  {
    JavaProject.getInstance(getActiveProject()).setDefaultPackage(packageName);
  }

  public URLPath getActiveProjectSourcePath()
  {
    return PathsConfiguration.getInstance(getActiveProject()).getProjectSourcePath();
  }

  public Object getValue(String key)
  {
    return _values.get(key);
  }

  public void putValue(String key, Object value)
  {
    _values.put(key, value);
  }

  public JboAppModule getSelectedAppModule()
  {
    return _selectedAppModule;
  }

  public void setSelectedAppModule(JboAppModule appModule)
  {
    _selectedAppModule = appModule;
  }

  public String getSelectedConfigName()
  {
    return _selectedConfigName;
  }

  public void setSelectedConfigName(String configName)
  {
    _selectedConfigName = configName;
  }

  /**
   * Selects the first application module of the given package, with no configuration.
   */
  public void initAppModuleFromApplication(String packageName)
  {
    ArrayList modules = JboApplication.getApplication(getActiveProject()).getAppModulesInPackage(packageName);
    // An empty package selects no module; the configuration name is not touched.
    setSelectedAppModule(modules.isEmpty() ? null : (JboAppModule)modules.get(0));
  }

  /**
   * Selects the application module of the given package that holds the named configuration.
   */
  public void initializeFromConfigInfo(String packageName, String configName)
  {
    // The configuration name is stored as given, whatever module the lookup finds.
    setSelectedAppModule(JboApplication.getApplication(getActiveProject())
                           .findAppModuleByConfiguration(packageName, configName));
    setSelectedConfigName(configName);
  }
}
