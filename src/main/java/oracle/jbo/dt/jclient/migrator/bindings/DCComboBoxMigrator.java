/*
 * Migrates a combobox binding through the inherited list migration and then carries over its
 * Editable flag.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCComboBoxMigrator extends DCListMigrator
{
  public DCComboBoxMigrator()
  {
    super();
  }

  public Element migrate(XmlContext context, Element oldElement)
  {
    Element newElement= super.migrate(context, oldElement);
    // The flag is copied unchanged only when the old element has it; otherwise the new element
    // gets no Editable attribute.
    if (oldElement.hasAttributeNS(null, "Editable"))
    {
      newElement.setAttributeNS(null, "Editable", oldElement.getAttributeNS(null, "Editable"));
    }

    return newElement;
  }

  public String getElementTagName()
  {
    return "combobox";
  }

  public String getSubType()
  {
    return "DCComboBox";
  }

  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
