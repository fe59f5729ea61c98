// Stand-in for the data-binding design time's binding customizer: edits a binding with the editor it picks.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.ide.Ide;

public class BaseCustomizer
{
  public BaseCustomizer()
  {
  }

  /** The host's entry: edit the binding; true when the edit was accepted. */
  public boolean customize(ControlBinding def)
  {
    return showEditor(def);
  }

  public JUDTObjectEditor getBindingEditor(ControlBinding def)
  {
    return JUDTEditorFactory.getInstance().getEditorForBinding(def);
  }

  protected boolean showEditor(ControlBinding def)
  {
    JUDTObjectEditor editor = def == null ? null : getBindingEditor(def);
    return editor != null && editor.showEditorInDialog(Ide.getMainWindow(), def.getCustomDialogTitle());
  }
}
