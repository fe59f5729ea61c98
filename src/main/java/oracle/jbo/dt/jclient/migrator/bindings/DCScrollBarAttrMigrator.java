/*
 * Migrates a scrollBarAttr binding as DCScrollBarAttr and relies wholly on the parent to copy
 * Horizontal, Min, Max and Ext and to supply the namespace.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCScrollBarAttrMigrator extends DCBoundedRangeAttrMigrator
{
  public DCScrollBarAttrMigrator()
  {
    super();
  }

  public Element migrate(XmlContext context, Element element)
  {
    Element newElement= super.migrate(context, element);
    return newElement;
  }

  public String getElementTagName()
  {
    return "scrollBarAttr";
  }

  public String getSubType()
  {
    return "DCScrollBarAttr";
  }
}
