/*
 * Editor extension for an action binding: it narrows the shared definition to an action
 * definition, edits it with the action editor, names a button model for generated code, and
 * replaces the base display text with a readable action name.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTActionEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTAction;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

public class ADFActionBindingExtension extends ADFSingleAttrBindingExtension
{
  public ADFActionBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }


  JUDTAction getMyDef()
  {
    return (JUDTAction)super.getDef();
  }

  String getModelClassName()
  {
    return "ButtonModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTActionEditor(getMyDef());
  }

  public String getDisplayString()
  {
    JUDTAction def = getMyDef();
    // Without a definition the display is empty; otherwise the numeric action id goes through the
    // runtime binding's id-to-name lookup.
    if (def != null)
    {
      int actionid = def.getAction();
      // action id 999 is shown by its method name
      if (actionid == 999)
      {
        return def.getMethodName();
      }
      else
      {
        return JUCtrlActionBinding.actionIdToName(def.getAction());
      }
    }
    else
    {
      return "";
    }

  }




}
