/*
 * Shows the editor for a control binding in a dialog over the IDE main window, using a factory
 * chosen by the binding's namespace URL. showEditor returns false when the factory offers no
 * editor; otherwise it returns the dialog's result.
 */
package oracle.adfdtinternal.model.ide.objects.jui.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTEditorFactory;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.ide.Ide;

public class JClientCustomizer extends BaseCustomizer
{
  /**
   * Equals is called on the constant, so a null namespace also falls through to the base factory,
   * as does any namespace that is not JClient.
   */
  public static JUDTEditorFactory getEditorFactory(String namespace)
  {
    if (BaseObject.JCLIENT_NAME_SPACE.equals(namespace))
    {
      return JUDTJClientEditorFactory.getInstance();
    }
    else
    {
      return JUDTEditorFactory.getInstance();
    }
  }

  protected boolean showEditor(ControlBinding def)
  {
    JUDTObjectEditor editor = 
      getEditorFactory(def.getNameSpaceUrl()).getEditorForBinding(def);
    // With no editor from the factory, no dialog opens.
    if (editor != null)
    {
      return editor.showEditorInDialog(Ide.getMainWindow(),
                                       def.getCustomDialogTitle());
    }
    return false;
  }
}
