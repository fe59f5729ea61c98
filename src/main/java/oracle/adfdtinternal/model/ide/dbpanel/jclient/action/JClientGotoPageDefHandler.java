/*
 * Decides whether a Java source open in the IDE is a JClient panel tied to a page definition, and
 * opens that page definition. isApplicable first asks JClientUtil for a panel binding id by
 * project and document URL, then falls back to the CMT component model of the source. The id found
 * is kept in a field, and gotoPageDefinition hands it to a PanelToPageDefinitionMenuAction, so
 * gotoPageDefinition depends on an earlier isApplicable call on the same handler.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient.action;

import java.net.URL;

import oracle.adfdtinternal.model.ide.dbpanel.action.GotoPageDefHandler;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.JClientUtil;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.PanelToPageDefinitionMenuAction;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JavaSourceNode;

public class JClientGotoPageDefHandler extends GotoPageDefHandler
{
    /**
     * Overwritten by every isApplicable call that reaches a lookup, possibly with null or an empty
     * string, and gotoPageDefinition reads whatever the last call left.
     */
    private String pageDefId = null;

    public JClientGotoPageDefHandler()
    {
    }
    
    /**
     * Additional Panel to PageDef check for JClient cases
     **/
    public boolean isApplicable(Context context)
    {  
        Project activeProject = Ide.getActiveProject();
        JavaManager     javaMgr = JavaManager.getJavaManager(activeProject);
        Node nodeInQuestion = context.getNode();
        if (!(nodeInQuestion instanceof JavaSourceNode))
            return false;

        URL documentURL = nodeInQuestion.getURL();             
        pageDefId = JClientUtil.getPanelBindingId(activeProject, documentURL);            
        // An empty id counts as not found, so the CMT fallback below still runs.
        if (pageDefId != null && !pageDefId.equals(""))
            return true;                     
        
        SourceFile        srcFile = javaMgr.getSourceFile(documentURL);    
        CmtComponents     components = CmtComponentManager.getCmtComponents(activeProject);         
        if (components != null)
        {
            CmtComponent cmtComponent = components.getComponent(srcFile);            
            if (cmtComponent instanceof CmtComponentSource)
            {
                CmtComponentSource compSource = (CmtComponentSource)cmtComponent;                
                pageDefId = JClientUtil.getPanelBindingId(compSource);
                if (pageDefId != null)
                {
                    // Only ids found through the CMT path are recorded in the page map for this
                    // URL.
                    JClientUtil.addPageMapEntry(activeProject, documentURL, pageDefId);
                    return true;
                }                        
            }
        }         
        return false;
    }
         

    public void gotoPageDefinition(Context context)
    {
        PanelToPageDefinitionMenuAction jclientPageDefAction = new PanelToPageDefinitionMenuAction(null, null, context);
        jclientPageDefAction.setPageDefId(pageDefId);
        // The action runs with a null event, so it must rely only on the context and id set above.
        jclientPageDefAction.actionPerformed(null);
    }

}
