// Stand-in for the host's database browser node: an object of a type (e.g. "TABLE") by name.
package oracle.ide.db.model;

import oracle.ide.model.Node;

public class DBObjectNode extends Node
{
  private final String objectType;
  private final String objectName;

  public DBObjectNode(String objectType, String objectName)
  {
    this.objectType = objectType;
    this.objectName = objectName;
  }

  public String getObjectType()
  {
    return objectType;
  }

  public String getObjectName()
  {
    return objectName;
  }

  public String getShortLabel()
  {
    return objectName;
  }
}
