// Stand-in for the data-binding design time's provider of what a dropped database table becomes in a client technology.
package oracle.adfdtinternal.model.ide.jdbcdc;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.db.model.DBObjectNode;

public interface TransferFlavorProvider
{
  /** What the user chose to drop the tables as; null when cancelled. */
  Object getTransferData(DBObjectNode[] relationNodes);

  String getSelectedTableName();

  DataFlavor[] getTransferDataFlavors();

  boolean isDataFlavorSupported(DataFlavor flavor);
}
