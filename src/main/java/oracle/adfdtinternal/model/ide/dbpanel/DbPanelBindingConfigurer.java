package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.ide.model.Project;

/**
 * Configures the project for a binding of a special kind when it is dropped, and commits what it
 * wrote.
 */
public interface DbPanelBindingConfigurer
{
  void configureProject(Project project, ControlBinding binding);

  /**
   * Called after configureProject to commit what it changed.
   */
  void commitChanges();
}
