// Stand-in for the data-binding design time's binding generator: makes a control binding for a dropped definition.
package oracle.adfdt.view.common.binding.utils;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfdt.model.binding.BindingBuilder;
import oracle.adfdt.model.binding.BindingCreationCancelledException;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.binding.meta.NamedDefinition;

public final class ADFBindingGenerator
{
  private ADFBindingGenerator()
  {
  }

  /**
   * A binding of the given kind for the definition in the page definition, with the iterator it needs
   * (the given one, else found or added); a unique binding is never replaced by an equal existing one.
   */
  public static ControlBinding createControlBinding(Application application, PageDefinition pageDefinition,
                                                    DataControl dataControl, NamedDefinition definition,
                                                    BindingInfo bindingInfo, IteratorBinding iteratorBinding,
                                                    boolean uniqueBinding)
  {
    try
    {
      CreateContext context =
        new CreateContext(application.getDesigntimeContext(), dataControl, pageDefinition, bindingInfo);
      ControlBinding binding = BindingBuilder.createBinding(context);
      IteratorBinding iterator = iteratorBinding;
      Collection attrNames = null;
      if (iterator == null && binding.requiresIterator(definition))
      {
        attrNames = new ArrayList();
        iterator = IteratorBuilder.getInstance().build(context, definition, attrNames,
                                                       dataControl != null && dataControl.createDuplicateDetailIterator());
        // A method parameter's binding keeps the page variable the builder named.
        if (attrNames.isEmpty() || !isCollection(definition) && (iterator == null || !"variables".equals(iterator.getId())))
        {
          attrNames = null;
        }
      }
      if (uniqueBinding)
      {
        context.setReuseExistingBinding(false);
      }
      return BindingBuilder.initializeBinding(context, binding, definition, iterator, attrNames);
    }
    catch (BindingCreationCancelledException e)
    {
      throw new CancelCreationException(e.getMessage());
    }
  }

  private static boolean isCollection(NamedDefinition def)
  {
    return def instanceof oracle.binding.meta.AccessorDefinition || def instanceof oracle.binding.meta.StructureDefinition;
  }
}
