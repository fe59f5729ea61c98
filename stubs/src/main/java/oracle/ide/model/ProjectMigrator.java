// Stand-in for the host's project migrator: the name its migrator is registered under.
package oracle.ide.model;

public final class ProjectMigrator
{
  public static final String MIGRATOR_NAME = "ProjectMigrator";

  private ProjectMigrator()
  {
  }
}
