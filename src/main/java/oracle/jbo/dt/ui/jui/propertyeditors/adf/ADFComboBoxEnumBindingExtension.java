/*
 * Combo-box extension that casts its definition to a combo-box definition, names a combo box model
 * for generated code, and opens the shared list editor.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlListEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTComboBox;

public class ADFComboBoxEnumBindingExtension extends ADFSingleAttrBindingExtension
{
  private PropertyChangeSupport _support = null;

  public ADFComboBoxEnumBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  JUDTComboBox getMyDef()
  {
    return (JUDTComboBox)super.getDef();
  }

  String getModelClassName()
  {
    return "ComboBoxModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    // Of the three Boolean flags only the last is true; the lov variants set only the middle one
    // and the navigation variants only the first.
    return new JUDTControlListEditor(getMyDef(),
                                     true,
                                     new Boolean(false),
                                     new Boolean(false),
                                     new Boolean(true));
  }


}
