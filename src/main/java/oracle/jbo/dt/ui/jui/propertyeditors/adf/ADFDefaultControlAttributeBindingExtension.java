/*
 * Default-control extension: the shared definition is cast to a default-control definition and
 * edited with the attribute editor, and the model class name reported for generated code is the
 * default control binding class; display text comes from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlAttrEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTDefaultControl;

public class ADFDefaultControlAttributeBindingExtension extends ADFSingleAttrBindingExtension
{
  public ADFDefaultControlAttributeBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  JUDTDefaultControl getMyDef()
  {
    return (JUDTDefaultControl)super.getDef();
  }

  String getModelClassName()
  {
    return "JUDefaultControlBinding";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTControlAttrEditor(getMyDef());
  }
}
