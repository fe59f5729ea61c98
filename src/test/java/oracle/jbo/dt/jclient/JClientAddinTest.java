/*
 * Loads the add-ins through the test host and then checks, registry by registry, that each kind of
 * registration they make reaches the host: editor and IDE listeners, the technology id, project
 * and file migrators, context menu listeners, data transfer and operation factories, a drag
 * helper, a product property, binding handlers, control binding factories, dynamic editor add-ins
 * and the page definition metadata file. Listeners and factories are matched by simple class name
 * through names, so the test needs no reference to the registering classes; the other registries
 * are checked by exact count or by a non-null lookup.
 */
package oracle.jbo.dt.jclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import host.Host;

import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.addins.EventHandlerRegistry;
import oracle.adfdtinternal.model.ide.dbpanel.action.JDevGotoPageDefController;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.xmled.migration.MigratorFactory;
import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.ImageNode;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.util.dnd.DragDropManager;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.jdeveloper.uieditor.UIManager;

import org.junit.Test;

/** The host initializes the addins of the manifest; each kind of registration reaches the host. */
public class JClientAddinTest
{
  /**
   * Maps each item to the simple name of its runtime class, keeping order and duplicates, so a
   * contains check passes when any registered instance has that class name.
   */
  private static List<String> names(List<?> items)
  {
    return items.stream().map(o -> o.getClass().getSimpleName()).collect(Collectors.toList());
  }

  @Test
  public void theManifestsAddinsRegisterWithTheHost() throws Exception
  {
    // Must come before every lookup below, which only queries registries the add-ins have already
    // filled.
    Host.loadAddins();
    EditorManager editors = EditorManager.getEditorManager();
    assertTrue(names(editors.getEditorListeners()).contains("JClientEditorListener"));
    assertTrue(names(editors.getEditorListeners()).contains("UIEditorListener"));
    assertTrue(names(Ide.getIdeListeners()).contains("JClientAddin"));
    assertNotNull(TechnologyRegistry.getInstance().getTechId("JClient"));
    assertTrue(names(NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).getHelpers()).contains("JCProjectMigrator"));
    // Exact counts here and below fail when any other registration adds to or drops from the same
    // registry, not only when this add-in's own entry is missing.
    assertEquals(13, MigratorFactory.getMigrators().size());
    assertTrue(names(editors.getContextMenu().getContextMenuListeners()).contains("UIEditorContextMenuListener"));
    assertEquals(4, DataTransferPluginRegistry.getGlobalInstance().getFactories().size());
    assertEquals(4, UIManager.getOperationFactories().size());
    assertNotNull(DragDropManager.getInstance().getDragHelper(ImageNode.class));
    assertEquals("oracle.jbo.dt.ui.jui.propertyeditors.DocumentExtensionContainer",
                 AddinManager.getAddinManager().getProductProperties().get("jdeveloper.editorextension.javax.swing.text.Document"));
    assertEquals(1, EventHandlerRegistry.getCtrlValueBindingEventHandlers().size());
    assertEquals(1, JDevGotoPageDefController.getGotoPageDefHandlers().size());
    assertTrue(names(FactoryManager.getInstance().getFactories()).contains("JUDTJClientControlBindingFactory"));
    assertTrue(names(editors.getDynamicAddins()).contains("SwingBindingEditorAddin"));
    assertNotNull(PageDefinitionManager.getMetadataFile(BaseObject.JCLIENT_NAME_SPACE));
  }
}
