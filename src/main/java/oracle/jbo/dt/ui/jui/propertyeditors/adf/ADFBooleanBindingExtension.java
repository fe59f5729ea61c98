/*
 * Boolean binding extension: the shared definition is cast to a boolean control definition and
 * edited with the boolean editor, generated code targets a button model, and display text comes
 * from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdt.model.objects.CtrlBool;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTBoolEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class ADFBooleanBindingExtension extends ADFSingleAttrBindingExtension
{
  public ADFBooleanBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }


  CtrlBool getMyDef()
  {
    return (CtrlBool)super.getDef();
  }

  String getModelClassName()
  {
    return "ButtonModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTBoolEditor(getMyDef());
  }
}
