// Stand-in for the data-binding design time's migrator of an old list binding: the common part plus the list source.
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public abstract class DCListMigrator extends DCControlBindingMigrator
{
  private static final String[] LIST_ATTRIBUTES =
  { "ListOperMode", "StaticList", "ListIter", "NullValueFlag", "NullValueId", "ServerListBinding" };
  private static final String[] LIST_CHILDREN = { "ListAttrNames", "ListDisplayAttrNames", "ValueList" };

  public DCListMigrator()
  {
  }

  public Element migrate(XmlContext context, Element oldElement)
  {
    Element newElement = super.migrate(context, oldElement);
    copyAttributes(oldElement, newElement, LIST_ATTRIBUTES);
    copyChildren(oldElement, newElement, LIST_CHILDREN);
    return newElement;
  }
}
