// Stand-in for the data-binding design time's binding builder: makes a binding of a given kind and fills it from a definition.
package oracle.adfdt.model.binding;

import java.beans.PropertyVetoException;
import java.util.Collection;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.BindingFactoryItem;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.FetchingTask;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;

import org.w3c.dom.Element;

/**
 * Binding creation runs in two steps: createBinding makes a binding of the context's namespace and
 * tag from the page definition's factory item, falling back to a plain ControlBinding, on a new
 * DOM element; initializeBinding then runs a FetchingTask under the page's transaction manager.
 * That task fills the binding, returns an equal existing binding when reuse is allowed, and
 * otherwise registers the data control, sets a generated id and adds the binding.
 */
public final class BindingBuilder
{
  private BindingBuilder()
  {
  }

  /** A new binding of the context's kind (namespace and tag) on an element of the page definition; not yet added. */
  public static ControlBinding createBinding(CreateContext context)
  {
    PageDefinition pageDef = context.getPageDefinition();
    BindingInfo info = context.getBindingInfo();
    BindingFactoryItem item = FactoryManager.getInstance().findFactoryItem(pageDef.getAppControlBindingFactory(),
                                                                          info.getNameSpace(), info.getTagName());
    BaseObject obj = item == null ? null : item.createObject();
    ControlBinding binding = obj instanceof ControlBinding ? (ControlBinding)obj : new ControlBinding();
    Element el = pageDef.getDocument().createElementNS(info.getNameSpace(), info.getTagName());
    binding.initializeFromElement(pageDef.getTransactionManager(), el);
    binding.setDesigntimeContext(context.getModelContext());
    binding.setBindingContainer(pageDef);
    return binding;
  }

  /**
   * Fills the binding from the definition under the page's transaction, reuses an equal binding when
   * allowed, else names and adds it (shuttles as executables) and shows its editor; a cancelled editor
   * removes it again and the cancel is passed on.
   */
  public static ControlBinding initializeBinding(final CreateContext context, final ControlBinding binding,
                                                 final NamedDefinition definition, final IteratorBinding iterator,
                                                 final Collection attrNames)
  {
    final PageDefinition pageDef = context.getPageDefinition();
    FetchingTask task = new FetchingTask()
    {
      public Object run()
      {
        binding.setDesigntimeContext(context.getModelContext());
        binding.setBindingContainer(pageDef);
        if (iterator != null && binding.requiresIterator(definition))
        {
          binding.setIterBindingName(iterator.getId());
        }
        binding.initializeFromDefinition(context.getDataControl(), definition, attrNames);
        if (binding instanceof oracle.adfdt.model.objects.CtrlAction && definition instanceof OperationDefinition)
        {
          ((oracle.adfdt.model.objects.CtrlAction)binding).initializeFromOperationDefinition(context.getDataControl(),
                                                                                      (OperationDefinition)definition);
        }
        if (context.reuseExistingBinding())
        {
          ControlBinding existing = pageDef.findBindingDefinition(binding);
          if (existing != null)
          {
            return existing;
          }
        }
        DataControlManager.findOrCreateDataControlInApplication(context.getApplication(), context.getDataControl());
        String id = context.getNameGenerator().generateBindingId(pageDef, binding,
                                                                 definition == null ? null : definition.getName());
        try
        {
          binding.setId(id);
        }
        catch (PropertyVetoException e)
        {
          throw new IllegalStateException(e);
        }
        if (binding instanceof Executable)
        {
          pageDef.addExecutable((Executable)binding);
        }
        else
        {
          pageDef.addControlBinding(binding);
        }
        if (context.showBindingEditor())
        {
          try
          {
            context.getModelContext().showObjectEditorIfNecessary(definition, binding);
          }
          catch (BindingCreationCancelledException e)
          {
            pageDef.removeControlBinding(binding, 0, false);
            throw e;
          }
        }
        return binding;
      }
    };
    return (ControlBinding)pageDef.getTransactionManager().fetchUnderTransaction("createBinding", task);
  }
}
