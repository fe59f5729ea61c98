// Stand-in for the host's database node helpers.
package oracle.ide.db.model;

public final class DBObjectNodeUtil
{
  private DBObjectNodeUtil()
  {
  }

  public static boolean isOnlineNodeOfType(String type, Object o)
  {
    return o instanceof DBObjectNode && type.equals(((DBObjectNode) o).getObjectType());
  }
}
