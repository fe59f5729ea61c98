// Stand-in for the host's plugin base: it hands the transferable's data of the source flavor to augmentImpl.
package oracle.javatools.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.List;

public abstract class AbstractTransformingDataTransferPlugin implements DataTransferPlugin
{
  protected abstract void augmentImpl(AugmentableTransferable transferable, Collection sourceDataInfos);

  protected abstract DataFlavor getSourceFlavor();

  public void augment(AugmentableTransferable transferable)
  {
    List<TransferDataInfo> infos = transferable.getTransferDataInfos(getSourceFlavor());
    if (!infos.isEmpty())
    {
      augmentImpl(transferable, infos);
    }
  }
}
