/*
 * Scroll-bar extension built on the view binding base: the definition is cast to a scroll-bar
 * definition and edited with the scroll editor, and a bounded range model is reported for
 * generated code.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlScrollEditor;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTScrollBar;

public class ADFScrollBarViewExtension extends ADFViewBindingExtension
{
  public ADFScrollBarViewExtension(PropertyChangeSupport support)
  {
    super(support);
  }


  String getModelClassName()
  {
    return "BoundedRangeModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTControlScrollEditor(getMyDef());
  }

  JUDTScrollBar getMyDef()
  {
    return (JUDTScrollBar)super.getDef();
  }




}
