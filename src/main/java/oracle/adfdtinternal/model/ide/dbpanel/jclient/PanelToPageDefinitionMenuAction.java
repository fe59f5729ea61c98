/*
 * Menu action that opens a page definition in its default editor. On its first run it finds the
 * page definition usage from the IDE context, either by an id set through setPageDefId or by
 * asking the current Java source's component for its panel binding id. The found page definition
 * is kept and reused on later runs. The id set through setPageDefId is cleared after each run.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.ide.Context;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.java.JavaManager;

/**
 * Go to the Jclient panel page definition
 */
public class PanelToPageDefinitionMenuAction extends AbstractAction {

    private final Context _ideContext;
    /**
     * Cached after the first successful lookup; once set, later runs skip the lookup and ignore
     * any id set through setPageDefId.
     */
    private PageDefinition _container;
    
    /**
     * Optional id that takes priority over the one derived from the source file; cleared after
     * each actionPerformed.
     */
    private String mPageDefId = null;
    /** Setup an action to invoke this command.
     *   @param title the string for the action
     *   @param icon the icon for the action
     */
    public PanelToPageDefinitionMenuAction(String title, Icon icon, Context ideContext) {
        super(title, icon);
        _ideContext = ideContext;
    }

    /** Opens the page definition in its default editor.
     * This is invoked from the Menu Item
     *   @param event the event causing this command to be invoked.
     */
    public void actionPerformed(ActionEvent event) {
        // Looks up only while nothing is cached; if no usage is found, nothing opens and the id
        // stays set for the next run.
        if (_container == null) {
            PageDefinitionUsage usage = findPageDefinitionUsage();
            if (usage == null) {
                return;
            }
            _container = usage.getPageDefinition();
        }
        mPageDefId = null;
        PageDefinitionNodeObject nodeObject = 
                (PageDefinitionNodeObject)_container.getNodeObjectAsObject();
        EditorUtil.openDefaultEditorInFrame(nodeObject.getNode());
    }


    public void setPageDefId(String pageDefId)
    {
        mPageDefId = pageDefId;
    }

    /**
     * Returns null when the project has no design-time application. An explicit id is looked up
     * directly. Otherwise it maps the context node's URL to a source file and then to its
     * component. Only a CmtComponentSource yields a panel binding id. The result is null if the
     * component registry is missing, the component has another type, or no usage matches the id.
     */
    protected PageDefinitionUsage findPageDefinitionUsage() {
        Project project = getIdeContext().getProject();
        URL documentUrl = getIdeContext().getNode().getURL();
        Application app = ApplicationManager.getDTApplication(project);

        if( app == null)
            return null;

        PageDefinition container = null;
        if (mPageDefId != null) {
          return app.findPageDefinitionUsage(mPageDefId);
        }
        String pageDefId = null;
        JavaManager javaMgr = JavaManager.getJavaManager(project);
        SourceFile srcFile = javaMgr.getSourceFile(documentUrl);

        CmtComponents components = 
          CmtComponentManager.getCmtComponents(project);
        if (components != null) {
            CmtComponent cmtComponent = components.getComponent(srcFile);
            if (cmtComponent instanceof CmtComponentSource) {
                CmtComponentSource compSource = (CmtComponentSource)cmtComponent;
                pageDefId = JClientUtil.getPanelBindingId(compSource);
            }
        }
        // Return the usage of the panel's page definition, if there is one
        if (pageDefId != null) {
          PageDefinitionUsage pageDefnUsage = app.findPageDefinitionUsage(pageDefId);
          if (pageDefnUsage != null) {
            return pageDefnUsage;
          }
        }
        return null;
    }
    /**
     * findPageDefinitionUsage reads the project and node through this accessor instead of the
     * field.
     */
    protected Context getIdeContext() {
        return _ideContext;
    }
    
}
