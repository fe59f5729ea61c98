// Stand-in for the data-binding design time's binding name generator: unused ids from a base name.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.ModelServices;
import oracle.adfdt.model.objects.PageDefinition;

public class BindingIdGenerator
{
  /** The cleaned base name, with 1, 2, ... appended while the page definition already uses it. */
  public String generateBindingId(PageDefinition pageDef, ControlBinding binding, String baseName)
  {
    String base = ModelServices.cleanUpObjectId(baseName == null ? binding.getXMLElementTag() : baseName);
    base = base.replace('.', '_');
    String id = base;
    for (int i = 1; pageDef != null && pageDef.isBindingIdTaken(id); i++)
    {
      id = base + i;
    }
    return id;
  }
}
