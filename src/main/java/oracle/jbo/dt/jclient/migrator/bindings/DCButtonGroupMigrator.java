package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCButtonGroupMigrator extends DCListMigrator
{
  public DCButtonGroupMigrator()
  {
    super();
  }

  public Element migrate(XmlContext context, Element element)
  {
    Element newElement= super.migrate(context, element);
    // Old files do not record whether the list was static or dynamic. A ListIter attribute is
    // taken to mean dynamic, and with no ListIter, StaticList is left unset.
    if (element.hasAttributeNS(null, "ListIter"))
    {// we don't know whether the ListOfValues was Static or Dynamic, we guess a Dynamic List can use the ListIter
      
      newElement.setAttributeNS(null, "StaticList", "false");
    }

    return newElement;
  }

  /**
   * buttonGroup elements map to the DCButtonGroup subtype.
   */
  public String getElementTagName()
  {
    return "buttonGroup";
  }

  public String getSubType()
  {
    return "DCButtonGroup";
  }

  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
  
}
