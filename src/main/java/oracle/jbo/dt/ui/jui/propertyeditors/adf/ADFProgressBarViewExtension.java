/*
 * Progress-bar extension built on the view binding base rather than the single-attribute one: it
 * casts the definition to a progress-bar definition, edits it with the progress-bar editor, and
 * reports a bounded range model for generated code.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTProgressBar;
import oracle.adfdtinternal.model.ide.objects.jui.editors.JUDTProgressBarEditor;

public class ADFProgressBarViewExtension extends ADFViewBindingExtension
{
  public ADFProgressBarViewExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  String getModelClassName()
  {
    return "BoundedRangeModel";
  }

  protected JUDTObjectEditor createEditor()
  {
    return new JUDTProgressBarEditor(getMyDef());
  }

  JUDTProgressBar getMyDef()
  {
    return (JUDTProgressBar)super.getDef();
  }

}
