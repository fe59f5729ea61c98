/*
 * Context-menu action that opens the editor for one binding. The caller sets the node, the binding
 * name and, optionally, the page definition id before the action fires. actionPerformed resolves
 * the page definition id, falling back to the panel binding of the node's parent component. It
 * then goes from application to page definition usage to page definition, finds the binding under
 * a read lock and shows its editor inside a transaction. Any missing link ends the action
 * silently.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JClientCustomizer;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtModelNode;

public class EditBindingAction extends AbstractAction
{
  private CmtModelNode node = null;
  private String mBindingName = null;
  /**
   * Once resolved from the panel, the id is stored here and reused by later invocations.
   */
  private String mPageDefId = null;    

  public EditBindingAction()
  {
    // Label from resource 51, with the properties icon.
    super(AdfDtRes.getString(51),
          OracleIcons.getIcon("properties.png"));
  }
  
  public void setPageDefId(String pageDefID)
  {
    mPageDefId = pageDefID;    
  }
  
  public void setModelNode(CmtModelNode node)
  {
    this.node = node;
  }

  public void setBindingName(String bName)
  {
    mBindingName = bName;
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // no node
    if (node == null )
    {
      return;
    }
        
    // The project is taken from the current editor's context.
    Project currentProject = JClientUtil.getContextFromEditor().getProject();
    
    if (mPageDefId == null)
    {
      mPageDefId = getPanelBindingId(currentProject);
    }
    
    if (mPageDefId == null)
    {
      return;      
    }
    
    // Get the application and look up to find the instance
    Application application = ApplicationManager.findApplication(currentProject);
    if (application == null)
    {
      return;
    }
    
    PageDefinitionUsage pageDefnUsage = application.findPageDefinitionUsage(mPageDefId);
    if (pageDefnUsage == null)
    {
      return;
    }

    // Get the page definition from its usage
    final PageDefinition container = pageDefnUsage.getPageDefinition();
    
    if (container != null && mBindingName != null)
    {
        FetchingTask task = new FetchingTask()
          {
            public Object run()
            {
              // Searches control bindings first and falls back to executables with the same name.
              Object o = container.findControlBinding(mBindingName);
              if(o == null)
                o =container.findExecutable(mBindingName);
              return o;
            }
          };
        // The lookup runs under the transaction manager's read lock; the result is cast to
        // ControlBinding.
        final ControlBinding bnd = (ControlBinding)container.getTransactionManager().fetchUnderReadLock(task);
        if(bnd != null)
        {
            Task editTask = 
                new Task()
                {
                  public void run()
                  {
                    // The editor factory is chosen by the binding's namespace URL, and the dialog
                    // is titled with the binding's own dialog title.
                    JUDTObjectEditor bindingEditor = JClientCustomizer.getEditorFactory(bnd.getNameSpaceUrl()).getEditorForBinding(bnd);
                    bindingEditor.showEditorInDialog(Ide.getMainWindow(), bnd.getCustomDialogTitle());
                  }
                };
          // The editor runs inside a transaction named "edit binding".
          container.getTransactionManager().runTaskUnderTransaction("edit binding", editTask);
        } 
        else
        {
            return;
        }        
    }
    else
    {
      return;
    }            
  }
  
  public String getPanelBindingId(Project project)
  {
    // Returns null when the parent component is not a CmtComponentSource.
    CmtComponent parentComponent = UIEditorContextMenuListener.getParentJClientCmtComponet(node, project);
    if (parentComponent instanceof CmtComponentSource)
    {
      return JClientUtil.getPanelBindingId((CmtComponentSource)parentComponent);
    }
    return null;    
  }  
}
