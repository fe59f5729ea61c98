// Stand-in for the host's database object drag data: one flavor per object type.
package oracle.ide.db;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.db.model.DBObjectNode;

public final class DBObjectTransferable
{
  private DBObjectTransferable()
  {
  }

  public static DataFlavor getDataFlavor(String type)
  {
    return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + "; class=" + DBObjectNode.class.getName(), type);
  }
}
