// Stand-in for the data-binding design time's model context: what binding creation asks of the IDE side.
package oracle.adfdt.model;

import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.binding.meta.NamedDefinition;

public interface DesigntimeContext
{
  Application getApplication();

  void showObjectEditorIfNecessary(NamedDefinition def, BaseElementObject binding)
    throws BindingCreationCancelledException;
}
