/*
 * Lov-button extension: the shared definition is cast to a lov-button definition and edited with
 * the lov editor, generated initialization code targets a button model, and display text comes
 * from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTLovEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLovButton;

public class ADFButtonLovBindingExtension extends ADFSingleAttrBindingExtension
{
  public ADFButtonLovBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }


  JUDTLovButton getMyDef()
  {
    return (JUDTLovButton)super.getDef();
  }

  String getModelClassName()
  {
    return "ButtonModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTLovEditor(getMyDef());
  }
}
