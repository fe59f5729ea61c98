// Stand-in for the data-binding design time's migrator of an old scroll binding: the common part plus the scroll options.
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public abstract class DCScrollMigrator extends DCControlBindingMigrator
{
  private static final String[] SCROLL_ATTRIBUTES = { "ScrollCurrRow", "UseEstRC" };

  public DCScrollMigrator()
  {
  }

  public Element migrate(XmlContext context, Element oldElement)
  {
    Element newElement = super.migrate(context, oldElement);
    copyAttributes(oldElement, newElement, SCROLL_ATTRIBUTES);
    return newElement;
  }
}
