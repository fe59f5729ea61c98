/*
 * Progress-bar extension for a single attribute: the definition is cast to a progress-bar
 * attribute definition and edited with the bounded-range attribute editor, and generated code
 * targets a bounded range model; display text comes from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTProgressBarAttr;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTBoundedRangeAttrEditor;

public class ADFProgressBarAttrExtension extends ADFSingleAttrBindingExtension
{

  public ADFProgressBarAttrExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  String getModelClassName()
  {
    return "BoundedRangeModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTBoundedRangeAttrEditor(getMyDef());
  }

  JUDTProgressBarAttr getMyDef()
  {
    return (JUDTProgressBarAttr)super.getDef();
  }

}
