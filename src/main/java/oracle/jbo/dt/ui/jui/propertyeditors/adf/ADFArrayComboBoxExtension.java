/*
 * Combo-box extension that casts the shared definition to a default-control definition, edits it
 * with the plain attribute editor, and names a combo box model for generated initialization code;
 * its display text comes from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlAttrEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTDefaultControl;

public class ADFArrayComboBoxExtension extends ADFSingleAttrBindingExtension
{
  public ADFArrayComboBoxExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  JUDTDefaultControl getMyDef()
  {
    return (JUDTDefaultControl)super.getDef();
  }

  String getModelClassName()
  {
    return "ComboBoxModel";
  }



  protected JUDTObjectEditor createEditor()
  {
    return new JUDTControlAttrEditor(getMyDef());
  }
}
