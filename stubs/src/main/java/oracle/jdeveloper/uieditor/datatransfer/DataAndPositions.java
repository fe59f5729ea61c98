// Stand-in for the host's pairing of a piece of drop data with the positions it may go to.
package oracle.jdeveloper.uieditor.datatransfer;

import java.util.List;

import oracle.javatools.datatransfer.TransferDataInfo;

public class DataAndPositions
{
  private final TransferDataInfo data;
  private final List positions;

  public DataAndPositions(TransferDataInfo data, List positions)
  {
    this.data = data;
    this.positions = positions;
  }

  public TransferDataInfo getData()
  {
    return data;
  }

  public List getPositions()
  {
    return positions;
  }
}
