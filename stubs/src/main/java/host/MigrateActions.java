// Host example: the "migrate" action, opening a project saved by an older release: the project migrator's
// helpers run over the pending project, then the page definitions are migrated, and both are saved.
package host;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import oracle.adfdtinternal.model.ide.xmled.migration.PageDefinitionMigrator;
import oracle.ide.Context;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.model.JProjectLibraries;

public class MigrateActions
{
  /** Opens the context's project from its .jpr file, migrates it and its page definitions, and saves them. */
  public static void migrate(Context context)
  {
    Project project = context.getProject();
    project.open();
    MigrationInfo[] infos = { new MigrationInfo(project) };
    NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(infos, new TraversableContext());
    infos[0].setMigrationStatus(MigrationInfo.MIGRATION_DONE);
    try
    {
      project.save();
      System.out.println("migrated project: " + project.getFile() + " libraries: "
                         + Arrays.asList(JProjectLibraries.getInstance(project).getLibraryList()));
      Map<String, Integer> pageDefs = PageDefinitionMigrator.migrate(project);
      for (Map.Entry<String, Integer> e : pageDefs.entrySet())
      {
        System.out.println("migrated page definition: " + e.getKey() + " (" + e.getValue() + " elements)");
      }
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
