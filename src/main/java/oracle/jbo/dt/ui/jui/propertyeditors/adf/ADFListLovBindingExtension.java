/*
 * List extension that casts its definition to a generic list control, names a list model for
 * generated code, and opens the shared list editor.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlListEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class ADFListLovBindingExtension extends ADFSingleAttrBindingExtension
{
  private PropertyChangeSupport _support = null;

  public ADFListLovBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  CtrlList getMyDef()
  {
    return (CtrlList)super.getDef();
  }

  String getModelClassName()
  {
    return "ListModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    // Only the middle Boolean flag is true, as in the combo-box lov variant, which differs from
    // this one only in its model name.
    return new JUDTControlListEditor(getMyDef(),
                                     true,
                                     new Boolean(false),
                                     new Boolean(true),
                                     new Boolean(false));
  }


}
