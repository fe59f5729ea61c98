// Stand-in for the host's plugin registry: it keeps the registered factories and lets their plugins augment a transferable.
package oracle.javatools.datatransfer;

import java.util.ArrayList;
import java.util.List;

public class DataTransferPluginRegistry
{
  private static final DataTransferPluginRegistry GLOBAL = new DataTransferPluginRegistry();

  private final List<DataTransferPluginFactory> factories = new ArrayList<DataTransferPluginFactory>();

  public static DataTransferPluginRegistry getGlobalInstance()
  {
    return GLOBAL;
  }

  public synchronized void registerFactory(DataTransferPluginFactory factory)
  {
    factories.add(factory);
  }

  public synchronized List<DataTransferPluginFactory> getFactories()
  {
    return new ArrayList<DataTransferPluginFactory>(factories);
  }

  /** Lets each registered factory's plugin add its data to the transferable. */
  public void augment(AugmentableTransferable transferable)
  {
    for (DataTransferPluginFactory f : getFactories())
    {
      DataTransferPlugin plugin = f.createPlugin(transferable);
      if (plugin != null)
      {
        plugin.augment(transferable);
      }
    }
  }
}
