/*
 * Context-menu action that opens the authorization editor for a control binding. The page
 * definition id is resolved in the same way as in EditBindingAction: from the setter, or else from
 * the panel. Here, though, it is read from the literal first constructor argument of the panel
 * binding declaration. The binding is fetched under a read lock, and the editor dialog runs in a
 * transaction. When the dialog returns true, the authorization is saved to the definition, and the
 * "BC4J Security" library is added to the active project.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTAuthorizationEditor;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewClassExpression;
import oracle.jbo.dt.common.ProjectState;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtModelNode;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.model.JProjectLibraries;

public class EditSecurityAction extends AbstractAction
{
  private CmtModelNode node = null;
  private String mBindingName = null;
  /**
   * Cached once resolved, so later invocations reuse it.
   */
  private String mPageDefId = null;    
  
  public EditSecurityAction()
  {
    // Label from resource 98, with the properties icon.
    super(AdfDtRes.getString(98),
          OracleIcons.getIcon("properties.png"));
  }

  public void setModelNode(CmtModelNode node)
  {
    this.node = node;
  }
  
  public void setPageDefId(String pageDefID)
  {
    mPageDefId = pageDefID;    
  }
  
  public void setBindingName(String bName)
  {
    mBindingName = bName;
  }
  
  @Override  
  public void actionPerformed(ActionEvent e)
  {
    // no node
    if (node == null)
    {
      return;      
    }
    
    Project currentProject = JClientUtil.getContextFromEditor().getProject();
    
    if (mPageDefId == null )
    {
      // Falls back to the literal id in the panel binding declaration.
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
              // Looks only at control bindings; executables are not searched here.
              return container.findControlBinding(mBindingName);
            }
          };
        final ControlBinding bnd = (ControlBinding)container.getTransactionManager().fetchUnderReadLock(task);
        if(bnd != null)
        {
            Task editTask = 
                new Task()
                {
                  public void run()
                  {
                      JUDTAuthorizationEditor editor = new JUDTAuthorizationEditor(bnd);
                      boolean bRet = editor.showEditorInDialog(Ide.getMainWindow(),
                                                               Res.getString(28));
                      // Saving and adding the library happen only when showEditorInDialog returns
                      // true.
                      if (bRet)
                      {
                          editor.saveToDef();
                          
                          // get the current project...
                          Project project = Ide.getActiveProject();
                  
                          // Add the security library
                          ProjectState projState = new ProjectState(project);
                          JProjectLibraries.getInstance(project).addLibrary(
                              "BC4J Security");
                          projState.sendChangeNotifications();
                      }
                  }
                };
           // The transaction name comes from resource 27.
           container.getTransactionManager().runTaskUnderTransaction(
                Res.getString(27), editTask);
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
  
  /**
   * Scans the parent's subcomponents for the first DTPanelBinding whose variable is initialized
   * with a new-class expression whose first argument is a string literal. Example: an initializer
   * new X("pageDef1", ...) yields "pageDef1". When no subcomponent matches, it returns null.
   */
  public String getPanelBindingId(Project project)
  {
    CmtComponent parentComponent = UIEditorContextMenuListener.getParentJClientCmtComponet(
        node, project);
    if (parentComponent instanceof CmtComponentSource)
    {
      CmtComponentSource model = (CmtComponentSource) parentComponent;
      
      CmtSubcomponent[] subcomponents = model.getSubcomponents();
      
      for (int i = 0; i < subcomponents.length; i++)
      {
        Object o = subcomponents[i].getLiveInstance();
        if ( o instanceof DTPanelBinding)
        {
          SourceVariable delcrationOfBindingContainer =  subcomponents[i].getVariable();
          SourceExpression init =  delcrationOfBindingContainer .getInitializer();
          // 55: new-class expression
          if (init != null && init.getSymbolKind() == 55)
          {
            SourceNewClassExpression expr = (SourceNewClassExpression)init;
            List list = expr.getOperands();
            // Takes the first operand as the argument list and its first element as the id
            // expression.
            SourceListExpression elist = (SourceListExpression)list.get(0);
            SourceExpression exprs = elist.getFirstOperand();
            // A first argument that is not a literal, such as a constant reference, is skipped,
            // and the scan continues.
            if (exprs instanceof SourceLiteralExpression )
            {
              Object obj = ((SourceLiteralExpression)exprs).getLiteral().getConstantValue();
              if (obj instanceof String)
              {
                return (String)obj;
              }  
            }
          }      
        }
      }
    }
    return null;
  }
}
