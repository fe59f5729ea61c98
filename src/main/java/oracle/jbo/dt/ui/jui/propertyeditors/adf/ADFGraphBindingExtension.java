/*
 * Graph extension that casts the shared definition to a single-table graph and reports a
 * data-source model name for generated code; display text comes from the base class.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.adf;

import java.beans.PropertyChangeSupport;

import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTObjectEditor;

public class ADFGraphBindingExtension extends ADFSingleAttrBindingExtension
{

  public ADFGraphBindingExtension(PropertyChangeSupport support)
  {
    super(support);
  }

  SingleTableGraph getMyDef()
  {
    return (SingleTableGraph)super.getDef();
  }

  String getModelClassName()
  {
    return "DataSource";
  }

  protected JUDTObjectEditor createEditor()
  {
    return null;
  }





}
