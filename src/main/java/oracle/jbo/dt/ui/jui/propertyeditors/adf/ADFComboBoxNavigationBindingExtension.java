/*
 * Combo-box extension that casts its definition to a combo-box definition, names a combo box model
 * for generated code, and opens the shared list editor.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlListEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTComboBox;

public class ADFComboBoxNavigationBindingExtension extends ADFSingleAttrBindingExtension
{
  private PropertyChangeSupport _support = null;

  public ADFComboBoxNavigationBindingExtension(PropertyChangeSupport support)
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
    // Only the first Boolean flag is true; the flags alone separate it from the combo-box enum
    // extension, which shares its cast and model name.
    return new JUDTControlListEditor(getMyDef(),
                             true,
                             new Boolean(true),
                             new Boolean(false),
                             new Boolean(false));
  }


}
