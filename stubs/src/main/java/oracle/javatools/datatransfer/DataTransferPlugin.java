// Stand-in for the host's data transfer plugin: it adds transformed data to a transferable.
package oracle.javatools.datatransfer;

public interface DataTransferPlugin
{
  void augment(AugmentableTransferable transferable);
}
