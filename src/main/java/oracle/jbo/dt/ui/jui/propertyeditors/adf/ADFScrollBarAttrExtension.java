/*
 * Scroll-bar extension for a single attribute, shaped like the progress-bar attribute one: it
 * casts the definition to a scroll-bar attribute definition, edits it with the bounded-range
 * attribute editor, and reports a bounded range model for generated code.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTScrollBarAttr;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTBoundedRangeAttrEditor;

public class ADFScrollBarAttrExtension extends ADFSingleAttrBindingExtension
{

  public ADFScrollBarAttrExtension(PropertyChangeSupport support)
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

  JUDTScrollBarAttr getMyDef()
  {
    return (JUDTScrollBarAttr)super.getDef();
  }

}
