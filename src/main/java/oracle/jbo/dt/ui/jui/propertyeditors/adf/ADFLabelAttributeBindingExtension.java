/*
 * Label extension: the shared definition is cast to a label definition and edited with the
 * attribute editor, and a label binding class is reported as the model name for generated code;
 * display text comes from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlAttrEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTLabel;

public class ADFLabelAttributeBindingExtension extends ADFSingleAttrBindingExtension
{
  public ADFLabelAttributeBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  String getModelClassName()
  {
    return "JULabelBinding";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTControlAttrEditor(getMyDef());
  }

  JUDTLabel getMyDef()
  {
    return (JUDTLabel)super.getDef();
  }

}
