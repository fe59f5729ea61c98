// Stand-in for the data-binding design time's IDE context for binding creation: its project and the binding editors shown on drops.
package oracle.adfdtinternal.model.ide.jdev;

import oracle.adfdt.model.DesigntimeContext;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTEditorFactory;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;

public class JdevDesignTimeContext implements DesigntimeContext
{
  private static boolean sEditorsDisabled;

  private final Context mIdeContext;

  public JdevDesignTimeContext(Context ideContext)
  {
    mIdeContext = ideContext;
  }

  public Context getIdeContext()
  {
    return mIdeContext;
  }

  public Project getProject()
  {
    return mIdeContext == null ? null : mIdeContext.getProject();
  }

  public Application getApplication()
  {
    return ApplicationManager.findApplication(getProject());
  }

  public static void enableBindingEditors()
  {
    sEditorsDisabled = false;
  }

  public static void disableBindingEditors()
  {
    sEditorsDisabled = true;
  }

  public static boolean areBindingEditorsDisabled()
  {
    return sEditorsDisabled;
  }

  /**
   * Shows the editor of a new binding that asks for one after a drop (with a main window, while editors
   * are enabled); a cancelled editor cancels the binding's creation.
   */
  public void showObjectEditorIfNecessary(NamedDefinition def, BaseElementObject binding)
    throws BindingCreationCancelledException
  {
    if (areBindingEditorsDisabled() || !(binding instanceof ControlBinding) || Ide.getMainWindow() == null)
    {
      return;
    }
    ControlBinding cb = (ControlBinding)binding;
    if (!cb.showEditorDialogAfterDragNDrop())
    {
      return;
    }
    JUDTObjectEditor editor = JUDTEditorFactory.getInstance().getEditorForBinding(cb);
    if (editor != null && !editor.showEditorInDialog(Ide.getMainWindow(), cb.getCustomDialogTitle()))
    {
      throw new BindingCreationCancelledException(AdfDtRes.getString(105));
    }
  }
}
