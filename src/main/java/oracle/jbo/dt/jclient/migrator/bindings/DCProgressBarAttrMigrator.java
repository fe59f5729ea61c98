/*
 * Migrates a progressBarAttr binding as DCProgressBarAttr and relies wholly on the parent to copy
 * Horizontal, Min, Max and Ext and to supply the namespace.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCProgressBarAttrMigrator extends DCBoundedRangeAttrMigrator
{
  public DCProgressBarAttrMigrator()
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
    return "progressBarAttr";
  }

  public String getSubType()
  {
    return "DCProgressBarAttr";
  }
}
