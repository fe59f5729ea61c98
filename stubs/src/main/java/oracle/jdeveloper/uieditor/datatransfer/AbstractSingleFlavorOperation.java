// Stand-in for the host's drop operation on one data flavor: it picks the data of its flavor and applies it at positions.
package oracle.jdeveloper.uieditor.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cmt.CmtModel;

public abstract class AbstractSingleFlavorOperation
{
  public abstract List getApplicableDataAndPositionsImpl(CmtModel model, List positions, List dataInfos);

  public abstract DataFlavor getRequiredDataFlavor();

  public abstract int getSupportedActions();

  public abstract String getDisplayName(CmtModel model, TransferDataInfo info);

  public abstract float getSuitabilityRank();

  public abstract boolean apply(CmtModel model, UIPosition pos, TransferDataInfo data) throws IOException;

  /** The data of the required flavor in the transferable, paired with the positions it may go to. */
  public List getApplicableDataAndPositions(CmtModel model, List positions, ExtendedTransferable data)
  {
    List infos = new ArrayList(data.getTransferDataInfos(getRequiredDataFlavor()));
    return infos.isEmpty() ? new ArrayList() : getApplicableDataAndPositionsImpl(model, positions, infos);
  }
}
