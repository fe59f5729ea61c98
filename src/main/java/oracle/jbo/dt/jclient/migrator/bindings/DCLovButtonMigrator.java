/*
 * Migrates a list-of-values button binding: the inherited list migration builds the new element,
 * and then the search flag, test flag, title, location and size values are copied across one by
 * one.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCLovButtonMigrator extends DCListMigrator
{
  public DCLovButtonMigrator()
  {
    super();
  }

  public Element migrate(XmlContext context, Element oldElement)
  {
    Element newElement= super.migrate(context, oldElement);
    // Every copy follows the same rule: only attributes without a namespace are looked up, values
    // are copied as strings without parsing, and an attribute missing from the old element is left
    // off the new one.
    if (oldElement.hasAttributeNS(null, "AllowSearch"))
    {
      newElement.setAttributeNS(null, "AllowSearch", oldElement.getAttributeNS(null, "AllowSearch"));
    }
    if (oldElement.hasAttributeNS(null, "TestFlag"))
    {
      newElement.setAttributeNS(null, "TestFlag", oldElement.getAttributeNS(null, "TestFlag"));
    }
    if (oldElement.hasAttributeNS(null, "Title"))
    {
      newElement.setAttributeNS(null, "Title", oldElement.getAttributeNS(null, "Title"));
    }
    // Each position and size value is handled on its own, so an old element with only Width yields
    // a new element with only Width.
    if (oldElement.hasAttributeNS(null, "LocationX"))
    {
      newElement.setAttributeNS(null, "LocationX", oldElement.getAttributeNS(null, "LocationX"));
    }
    if (oldElement.hasAttributeNS(null, "LocationY"))
    {
      newElement.setAttributeNS(null, "LocationY", oldElement.getAttributeNS(null, "LocationY"));
    }
    if (oldElement.hasAttributeNS(null, "Width"))
    {
      newElement.setAttributeNS(null, "Width", oldElement.getAttributeNS(null, "Width"));
    }
    if (oldElement.hasAttributeNS(null, "Height"))
    {
      newElement.setAttributeNS(null, "Height", oldElement.getAttributeNS(null, "Height"));
    }
    return newElement;
  }

  public String getElementTagName()
  {
    return "lovButton";
  }

  public String getSubType()
  {
    return "DCLovButton";
  }
  
  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
