// Stand-in for the host's node migrators: one per name, each keeping the helpers attached to it and running them.
package oracle.ide.migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.panels.TraversableContext;

public class NodeMigrator
{
  private static final Map<String, NodeMigrator> MIGRATORS = new HashMap<String, NodeMigrator>();

  private final String name;
  private final List<NodeMigratorHelper> helpers = new ArrayList<NodeMigratorHelper>();

  private NodeMigrator(String name)
  {
    this.name = name;
  }

  /** The migrator of the name, made on first request. */
  public static synchronized NodeMigrator getNodeMigrator(String name)
  {
    NodeMigrator m = MIGRATORS.get(name);
    if (m == null)
    {
      m = new NodeMigrator(name);
      MIGRATORS.put(name, m);
    }
    return m;
  }

  public String getName()
  {
    return name;
  }

  public synchronized void addHelper(NodeMigratorHelper helper)
  {
    helpers.add(helper);
  }

  public synchronized List<NodeMigratorHelper> getHelpers()
  {
    return new ArrayList<NodeMigratorHelper>(helpers);
  }

  /** Runs the attached helpers over the records. */
  public void migrate(MigrationInfo[] infos, TraversableContext context)
  {
    for (NodeMigratorHelper h : getHelpers())
    {
      h.migrate(infos, context);
    }
  }
}
