package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

/**
 * This is a factory class from which the actual DataTransferPlugin is
 * returned. Contains the functionality of creating the plugin for the
 * AugmentableTransferable object.
 */
public class JClientImageNodePluginFactory implements DataTransferPluginFactory {
    public JClientImageNodePluginFactory() {
        super();
    }

    @Override
    public DataTransferPlugin createPlugin(AugmentableTransferable trans) {

              // A new plugin is made for every transferable.
              return new JClientImageNodePlugin();
    }
}
