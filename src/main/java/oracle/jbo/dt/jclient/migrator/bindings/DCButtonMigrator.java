/*
 * Migrates a button binding: the list migration inherited from DCListMigrator builds the new
 * element, and then BoolVal and Text are copied across.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCButtonMigrator extends DCListMigrator
{
  public DCButtonMigrator()
  {
    super();
  }

  public Element migrate(XmlContext context, Element oldElement)
  {
    Element newElement= super.migrate(context, oldElement);
    // Only attributes without a namespace are checked, and one missing on the old element is not
    // written to the new one.
    if (oldElement.hasAttributeNS(null, "BoolVal"))
    {
      newElement.setAttributeNS(null, "BoolVal", oldElement.getAttributeNS(null, "BoolVal"));
    }
    if (oldElement.hasAttributeNS(null, "Text"))
    {
      newElement.setAttributeNS(null, "Text", oldElement.getAttributeNS(null, "Text"));
    }

    return newElement;
  }

  public String getElementTagName()
  {
    return "button";
  }

  public String getSubType()
  {
    return "DCButton";
  }
  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
