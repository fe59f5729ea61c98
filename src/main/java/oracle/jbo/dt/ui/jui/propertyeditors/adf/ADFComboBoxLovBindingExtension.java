/*
 * Combo-box extension that casts its definition to a generic list control, names a combo box model
 * for generated code, and opens the shared list editor.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlListEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class ADFComboBoxLovBindingExtension extends ADFSingleAttrBindingExtension
{
  private PropertyChangeSupport _support = null;

  public ADFComboBoxLovBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  CtrlList getMyDef()
  {
    return (CtrlList)super.getDef();
  }

  String getModelClassName()
  {
    return "ComboBoxModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    // Only the middle Boolean flag is true, matching the list lov variant; the enum variants set
    // the last flag and the navigation variants the first.
    return new JUDTControlListEditor(getMyDef(),
                                     true,
                                     new Boolean(false),
                                     new Boolean(true),
                                     new Boolean(false));

  }

}
