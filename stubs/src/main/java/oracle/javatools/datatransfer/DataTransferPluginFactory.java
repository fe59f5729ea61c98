// Stand-in for the host's plugin factory, registered with the DataTransferPluginRegistry.
package oracle.javatools.datatransfer;

public interface DataTransferPluginFactory
{
  DataTransferPlugin createPlugin(AugmentableTransferable transferable);
}
