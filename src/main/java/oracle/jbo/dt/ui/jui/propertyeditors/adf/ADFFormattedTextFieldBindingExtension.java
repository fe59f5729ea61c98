/*
 * Formatted-text-field extension that casts the definition to a formatted text field, opens the
 * format editor on it, and reports a document model for generated initialization code; display
 * text comes from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormattedTextField;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTFormatEditor;

public class ADFFormattedTextFieldBindingExtension extends ADFSingleAttrBindingExtension
{

  public ADFFormattedTextFieldBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  JUDTFormattedTextField getMyDef()
  {
    return (JUDTFormattedTextField)super.getDef();
  }

  String getModelClassName()
  {
    return "Document";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTFormatEditor(getMyDef());
  }
}
