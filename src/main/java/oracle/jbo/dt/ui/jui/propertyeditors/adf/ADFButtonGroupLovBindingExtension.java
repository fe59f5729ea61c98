/*
 * Button-group extension whose definition is cast to a button-group definition and edited with the
 * single-selection list editor; it reports a button-group binding class as the model name for
 * generated code, and display text comes from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTButtonGroup;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTListSingleSelEditor;

public class ADFButtonGroupLovBindingExtension extends ADFSingleAttrBindingExtension
{
  public ADFButtonGroupLovBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }


  String getModelClassName()
  {
    return "JUButtonGroupBinding";
  }



  protected JUDTObjectEditor createEditor()
  {
    return new JUDTListSingleSelEditor(getMyDef());
  }

  JUDTButtonGroup getMyDef()
  {
    return (JUDTButtonGroup)super.getDef();
  }
}
