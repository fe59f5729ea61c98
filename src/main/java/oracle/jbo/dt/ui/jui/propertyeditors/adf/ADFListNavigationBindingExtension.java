/*
 * List extension that casts its definition to a single-selection list definition, names a list
 * model for generated code, and opens the shared list editor.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlListEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTListSingleSel;

public class ADFListNavigationBindingExtension extends ADFSingleAttrBindingExtension
{
  private PropertyChangeSupport _support = null;

  public ADFListNavigationBindingExtension(PropertyChangeSupport support)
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
    // Only the first Boolean flag is true; the flags alone separate it from the list enum
    // extension, which shares its cast and model name.
    return new JUDTControlListEditor(getMyDef(),
                             true,
                             new Boolean(true),
                             new Boolean(false),
                             new Boolean(false));
  }
}
