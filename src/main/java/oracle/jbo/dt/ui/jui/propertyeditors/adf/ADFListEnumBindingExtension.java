/*
 * List extension that casts its definition to a single-selection list definition, names a list
 * model for generated code, and opens the shared list editor.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlListEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTListSingleSel;

public class ADFListEnumBindingExtension extends ADFSingleAttrBindingExtension
{
  private PropertyChangeSupport _support = null;

  public ADFListEnumBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  JUDTListSingleSel getMyDef()
  {
    return (JUDTListSingleSel)super.getDef();
  }

  String getModelClassName()
  {
    return "ListModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    // Only the last Boolean flag is true, as in the combo-box enum variant; the lov variants set
    // the middle flag and the navigation variants the first.
    return new JUDTControlListEditor(getMyDef(),
                                     true,
                                     new Boolean(false),
                                     new Boolean(false),
                                     new Boolean(true));
  }


}
