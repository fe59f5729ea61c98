// Stand-in for the data-binding design time's binding object that lives inside a page definition.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class BaseElementObject extends BaseObject
{
  private PageDefinition mBindingContainer;

  public BaseElementObject()
  {
  }

  public BaseElementObject(Element element)
  {
    super(element);
  }

  public PageDefinition getBindingContainer()
  {
    return mBindingContainer;
  }

  public void setBindingContainer(PageDefinition container)
  {
    mBindingContainer = container;
  }

  /** The application of the object's page definition, else of its design-time context. */
  public Application getApplication()
  {
    if (mBindingContainer != null && mBindingContainer.getApplication() != null)
    {
      return mBindingContainer.getApplication();
    }
    return getDesigntimeContext() != null ? getDesigntimeContext().getApplication() : null;
  }
}
