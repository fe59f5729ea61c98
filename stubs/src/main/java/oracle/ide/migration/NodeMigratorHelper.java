// Stand-in for the host's migrator helper: extra migration work attached to a node migrator.
package oracle.ide.migration;

import oracle.ide.panels.TraversableContext;

public class NodeMigratorHelper
{
  public void migrate(MigrationInfo[] infos, TraversableContext context)
  {
  }
}
