package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import oracle.bali.xml.model.XmlContext;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.DataTransferPlugin;
import oracle.javatools.datatransfer.DataTransferPluginFactory;

/**
 * This is a factory class from which the actual DataTransferPlugin is
 * returned. Contains the functionality of creating the plugin for the
 * AugmentableTransferable object.
 */
public class JClientBindingsPluginFactory implements DataTransferPluginFactory {
	private final XmlContext _context;

    public JClientBindingsPluginFactory(XmlContext context) {
        _context = context;
    }

    @Override
    public DataTransferPlugin createPlugin(AugmentableTransferable trans) {

            // A new plugin is made on every call, and each one shares the same context given to
            // this factory.
            return new JClientBindingsPlugin(_context);
    }
}
