/*
 * Sets up ADF Swing design-time support in the IDE. When the IDE calls initialize, the addin hooks
 * editor listeners and a context menu listener, and registers project and binding migrators,
 * drag-and-drop plugin factories and a drag helper. It also writes editor-extension mappings into
 * the product properties and registers UI editor operation factories, a binding event handler and
 * the ADF Swing page-definition metadata file. The public static register methods can also be
 * called on their own, without an addin instance. Shutdown does nothing and always allows the IDE
 * to close, and the IDE event callbacks are empty.
 */
package oracle.jbo.dt.jclient;

import java.net.URL;
import java.util.Properties;

import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.schema.SchemaFactory;
import oracle.adfdtinternal.model.ide.addins.EventHandlerRegistry;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.ImageNodeDragHelper;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.JClientBindingsPluginFactory;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.JClientConnMgrBasedDCTreeNodePluginFactory;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.JClientFormsOperationFactory;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.JClientImageNodePluginFactory;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.JClientJavaSourceNodePluginFactory;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.JClientMasterDetailsOperationFactory;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.JClientMethodOperationFactory;
import oracle.adfdtinternal.model.ide.datatransfer.jclient.JClientOperationFactory;
import oracle.adfdtinternal.model.ide.dbpanel.action.JDevGotoPageDefController;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.UIEditorContextMenuListener;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.UIEditorListener;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.action.JClientGotoPageDefHandler;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.listeners.JClientCtrlBindingListener;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adfdtinternal.model.ide.xmled.migration.MigratorFactory;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ImageNode;
import oracle.ide.util.dnd.DragDropManager;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.jbo.dt.jclient.dacform.JCTechnologyScope;
import oracle.jbo.dt.jclient.editors.SwingBindingEditorAddin;
import oracle.jbo.dt.jclient.migrator.JCProjectMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCButtonGroupMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCButtonMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCComboBoxMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCDefaultControlMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCFormattedTextFieldMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCLabelMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCLovButtonMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCProgressBarAttrMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCScrollBarAttrMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCScrollBarMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCSliderAttrMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCSliderMigrator;
import oracle.jbo.dt.jclient.migrator.bindings.DCSpinnerMigrator;
import oracle.jbo.dt.ui.wizards.util.JClientEditorListener;
import oracle.jdeveloper.uieditor.UIManager;

/**
 * This class is the entry point where all the initialization is done with respect to UIED.
 */
public class JClientAddin implements Addin, IdeListener {

  /**
   * Runs the registrations one after another, so an exception from a step that does not catch it
   * ends initialization there and the steps after it never run. Only registerOperations catches
   * its own failures, so a failing operation factory does not stop the later steps.
   */
  public void initialize() {
    EditorManager.getEditorManager().addEditorListener(new JClientEditorListener());
    Ide.addIdeListener(this);
    JCTechnologyScope.initJClientTechnologyScope();
    // register JClient Migrators
    JCProjectMigrator.initProjectMigrator();
    registerJClientBindingsMigrators();
    registerContextMenuListeners();
    registerDragAndDrop();
    registerProxies();
    registerOperations();
    registerDragHelpers();
    registerJClientMetaDataProvider();
    EventHandlerRegistry.addCtrlValueBindingEventHandler(new JClientCtrlBindingListener());
    //register UIED GoToPageDef Managers
    JDevGotoPageDefController.addGotoPageDefHandler(new JClientGotoPageDefHandler());
    // This listener is separate from the JClientEditorListener added at the start of the method;
    // both are added to the same editor manager.
    EditorManager.getEditorManager().addEditorListener(new UIEditorListener());
    FactoryManager.getInstance().registerFactory(JUDTJClientControlBindingFactory.getInstance());
    EditorManager.getEditorManager().registerDynamic(new SwingBindingEditorAddin());

  }

  /**
   * Adds one listener to the context menu obtained from the editor manager, creating a new
   * listener object on every call.
   */
  private void registerContextMenuListeners() {
    EditorManager.getEditorManager().getContextMenu().addContextMenuListener(new UIEditorContextMenuListener());
  }


  /**
   * Registers thirteen control-binding migrators with the migrator factory, each as a new
   * instance. The default control migrator goes in last, after all the specific control types.
   * Calling the method again creates and registers fresh instances.
   */
  public static void registerJClientBindingsMigrators() {
      MigratorFactory.registerMigrator(new DCSliderMigrator());
      MigratorFactory.registerMigrator(new DCScrollBarMigrator());
      MigratorFactory.registerMigrator(new DCSliderAttrMigrator());
      MigratorFactory.registerMigrator(new DCScrollBarAttrMigrator());
      MigratorFactory.registerMigrator(new DCProgressBarAttrMigrator());
      MigratorFactory.registerMigrator(new DCButtonGroupMigrator());
      MigratorFactory.registerMigrator(new DCComboBoxMigrator());
      MigratorFactory.registerMigrator(new DCFormattedTextFieldMigrator());
      MigratorFactory.registerMigrator(new DCLovButtonMigrator());
      MigratorFactory.registerMigrator(new DCSpinnerMigrator());
      MigratorFactory.registerMigrator(new DCButtonMigrator());
      MigratorFactory.registerMigrator(new DCLabelMigrator());
      MigratorFactory.registerMigrator(new DCDefaultControlMigrator());
  }
  
  /**
   * Adds four data-transfer plugin factories to the global registry: for bindings, for Java source
   * nodes, for data control tree nodes and for image nodes.
   */
  public static void registerDragAndDrop() {
    DataTransferPluginRegistry dtRegistry = DataTransferPluginRegistry.getGlobalInstance();
    XmlContext xmlContext = null;
    dtRegistry.registerFactory(new JClientBindingsPluginFactory(xmlContext));

    dtRegistry.registerFactory(new JClientJavaSourceNodePluginFactory());
    dtRegistry.registerFactory(new JClientConnMgrBasedDCTreeNodePluginFactory());
    dtRegistry.registerFactory(new JClientImageNodePluginFactory());
  }

  /**
   * Nothing registered in initialize is removed here; listeners, factories and properties are left
   * in place.
   */
  public void shutdown() {
  }

  /**
   * Registers the ADF Swing operation factories with the operations framework of the UI editor.
   */
  public static void registerOperations() {
    // The four registrations share one try block. If one throws, the ones after it are skipped and
    // the trace is printed. The method still returns normally, so initialize goes on.
    try {
      UIManager.registerOperationFactory(new JClientFormsOperationFactory());
      UIManager.registerOperationFactory(new JClientMasterDetailsOperationFactory());
      UIManager.registerOperationFactory(new JClientOperationFactory());
      UIManager.registerOperationFactory(new JClientMethodOperationFactory());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Maps Swing model types and ADF binding types to property-editor extension containers by
   * writing into the IDE's shared product properties. Each key is the prefix
   * jdeveloper.editorextension followed by the fully qualified type name, and each value names one
   * or more container classes. Because put replaces any earlier value stored under the same key,
   * calling this again simply rewrites the same entries.
   */
  public static void registerProxies() {
    Properties properties = AddinManager.getAddinManager().getProductProperties();
    properties.put("jdeveloper.editorextension.javax.swing.text.Document", "oracle.jbo.dt.ui.jui.propertyeditors.DocumentExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.ButtonModel", "oracle.jbo.dt.ui.jui.propertyeditors.ButtonModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.ComboBoxModel", "oracle.jbo.dt.ui.jui.propertyeditors.ComboBoxModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.ListModel", "oracle.jbo.dt.ui.jui.propertyeditors.ListModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.SpinnerModel", "oracle.jbo.dt.ui.jui.propertyeditors.SpinnerModelExtensionContainer");

    properties.put("jdeveloper.editorextension.javax.swing.BoundedRangeModel", "oracle.jbo.dt.ui.jui.propertyeditors.BoundedRangeModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.tree.TreeModel", "oracle.jbo.dt.ui.jui.propertyeditors.TreeModelExtensionContainer");
    properties.put("jdeveloper.editorextension.javax.swing.table.TableModel", "oracle.jbo.dt.ui.jui.propertyeditors.TableModelExtensionContainer");

    properties.put("jdeveloper.editorextension.oracle.jbo.uicli.jui.JUDefaultControlBinding", "oracle.jbo.dt.ui.jui.propertyeditors.DefaultControlBindingExtensionContainer");
    properties.put("jdeveloper.editorextension.oracle.jbo.uicli.jui.JULabelBinding", "oracle.jbo.dt.ui.jui.propertyeditors.JULabelBindingExtensionContainer");    
    // This value lists two classes separated by a semicolon, so the iterator binding gets both a
    // panel binding extension and its own container.
    properties.put("jdeveloper.editorextension.oracle.jbo.uicli.binding.JUIteratorBinding", "oracle.jbo.dt.ui.jui.propertyeditors.PanelBindingExtension;oracle.jbo.dt.ui.jui.propertyeditors.JUIteratorBindingExtensionContainer");
    // ButtonGroup
    properties.put("jdeveloper.editorextension.oracle.jbo.uicli.jui.JUButtonGroupBinding", "oracle.jbo.dt.ui.jui.propertyeditors.ButtonGroupExtensionContainer");
  }

  /**
   * Always returns true, so this addin never holds up IDE shutdown.
   */
  public boolean canShutdown() {
    return true;
  }

  /**
   * Registers the image node drag helper for the ImageNode class only, through the drag-drop
   * manager singleton.
   */
  private void registerDragHelpers() {
    DragDropManager.getInstance().registerDragHelperForType(new ImageNodeDragHelper(), ImageNode.class);
  }

  // implementing IdeListener
  public void addinsLoaded(IdeEvent ideEvent) {
  }

  // implementing IdeListener
  public void mainWindowOpened(IdeEvent ideEvent) {
  }

  // implementing IdeListener
  public void mainWindowClosing(IdeEvent ideEvent) {
  }

  /**
   * Loads jclientmeta.xml from the classpath through the class loader of SchemaFactory, using an
   * absolute resource path. It then registers the file with the page definition manager under the
   * JClient namespace. getResource returns null when the file is absent, and that null is passed
   * on as is.
   */
  public static void registerJClientMetaDataProvider() {
    URL metadataFileUrl = SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/jclient/jclientmeta.xml");
    PageDefinitionManager.registerMetadataFile(BaseObject.JCLIENT_NAME_SPACE, metadataFileUrl);
  }

  /**
   * Builds a standalone metadata provider for the file and registers it under newNS, layered over
   * an existing provider. That is the base provider when registeredNS is null, and otherwise the
   * provider already registered for registeredNS. For example, passing null and a namespace N puts
   * the file's metadata under N on top of the base metadata.
   */
  private static void registerMetaDataProvider(String registeredNS, String newNS, URL metadataFileUrl) {
    try {
      MetadataProvider mdProvider = null;
      if (registeredNS == null) {
        mdProvider = MetadataRegistry.getInstance().getBaseMetadataProvider();
      } else {
        mdProvider = MetadataRegistry.getInstance().getMetadataProvider(registeredNS);
      }

      // create the standalone metadata provider
      StandaloneMetadataFile file = OracleStandaloneMetadataFactory.createStandaloneMetadataFile(metadataFileUrl);
      // The registry holds just this one file, and the new provider is built from it together with
      // mdProvider.
      StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();
      registry.addStandaloneMetadataFile(file);
      StandaloneMetadataProvider provider = new StandaloneMetadataProvider(mdProvider, registry);
      // register it
      MetadataRegistry.getInstance().registerMetadataProvider(newNS, provider);
    } catch (Exception e) {
      // Any failure, such as an unreadable metadata file, is printed here and not rethrown to the
      // caller.
      e.printStackTrace();
    }
  }
}
