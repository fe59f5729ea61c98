// Stand-in for the host's migration record of one node: the node and its migration status.
package oracle.ide.migration;

import oracle.ide.model.Node;

public class MigrationInfo
{
  public static final int MIGRATION_PENDING = 0;
  public static final int MIGRATION_DONE = 1;
  public static final int MIGRATION_CANCELED = 2;

  private final Node node;
  private int status = MIGRATION_PENDING;

  public MigrationInfo(Node node)
  {
    this.node = node;
  }

  public Node getNode()
  {
    return node;
  }

  public int getMigrationStatus()
  {
    return status;
  }

  public void setMigrationStatus(int status)
  {
    this.status = status;
  }
}
