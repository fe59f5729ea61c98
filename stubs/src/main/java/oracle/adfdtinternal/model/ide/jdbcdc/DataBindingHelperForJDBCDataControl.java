// Stand-in for the data-binding design time's helpers for binding to a database table's data control.
package oracle.adfdtinternal.model.ide.jdbcdc;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

public final class DataBindingHelperForJDBCDataControl
{
  private DataBindingHelperForJDBCDataControl()
  {
  }

  /** The current editor's context; without one, a context of the active workspace and project. */
  public static Context getContextFromEditor()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    Context ctx = editor == null ? null : editor.getContext();
    if (ctx == null)
    {
      ctx = Context.newIdeContext();
      ctx.setWorkspace(Ide.getActiveWorkspace());
      ctx.setProject(Ide.getActiveProject());
    }
    return ctx;
  }

  /** Puts the node's data control into the application of the editor's project; the application's one. */
  public static DataControl findOrCreateDataControl(DataControlTreeNode treeNode)
  {
    DataControl dc = treeNode == null ? null : treeNode.getDataControl();
    if (dc == null)
    {
      return null;
    }
    Application app = ApplicationManager.findOrCreateApplication(getContextFromEditor().getProject());
    return ApplicationManager.findOrCreateDataControlInApplication(app, dc);
  }
}
