/*
 * Registers the "JClient" technology with the IDE's technology registry and puts it into a
 * project's technology scope together with "JavaBeans" and "Java". addJClientTechnologyScope reads
 * the project's scope, makes an empty one when none is set, adds each id not yet present, and
 * writes the scope back to the project's configuration. isJClientTechnologyScope only reports
 * whether the "JClient" id is in that scope. Any key the registry returns no id for is skipped
 * without error.
 */
package oracle.jbo.dt.jclient.dacform;

import oracle.ide.model.Project;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;

public class JCTechnologyScope 
{
  static final String JCLIENT_TECH_SCOPE = "JClient";

  /**
   * Initialize JClient TechnologyScope registration
   */
  public static void initJClientTechnologyScope()
  {
    TechnologyRegistry techRegistry = 
      TechnologyRegistry.getInstance();
    techRegistry.registerTechnology(JCLIENT_TECH_SCOPE,
                 DACFormArb.getString(6),
                 DACFormArb.getString(7),
                 techRegistry.getTechId("Swing/AWT"));
  }
  /**
   * PUBLIC: Register JClient TechnologyScope to project if not already 
   * registered
   */
  public static void addJClientTechnologyScope(Project project)
  { 
    TechnologyScope scope = 
      TechnologyScopeConfiguration.getInstance(project).
        getTechnologyScope();
    if (scope == null)
    {
     // With a fresh scope a project that had none still ends up holding the three technologies
     // once it is set back below.
     scope = new TechnologyScope();
    }      
    if (scope != null)
    { 
      addTechnologyScope(scope, JCLIENT_TECH_SCOPE);
      addTechnologyScope(scope, "JavaBeans");
      addTechnologyScope(scope, "Java");
      TechnologyScopeConfiguration.getInstance(project).
        setTechnologyScope(scope);
    }
  }
  
  private static void addTechnologyScope(TechnologyScope scope, 
                                         String techKey)
  {
    TechnologyRegistry techRegistry = 
      TechnologyRegistry.getInstance();
    TechId techId = techRegistry.getTechId(techKey);
    // Ids already in the scope are not added again, so calling this repeatedly for the same
    // project leaves the scope unchanged.
    if ((techId != null) && !scope.contains(techId))
    {
      scope.add(techId);
    }
  }
  
  /**
   * PUBLIC: Determine if JClient is in TechnologyScope for specified
   * project
   */
  public static boolean isJClientTechnologyScope(Project project)
  {
    TechnologyScope scope =
      TechnologyScopeConfiguration.getInstance(project).getTechnologyScope();
    if (scope != null)
    {
      TechId techId =
        TechnologyRegistry.getInstance().getTechId(JCLIENT_TECH_SCOPE);
      // Returns false both when the project has no scope and when the registry has no id for
      // "JClient".
      if (techId != null)
      {
        return scope.contains(techId);
      }
    }
    return false;
  }
}
