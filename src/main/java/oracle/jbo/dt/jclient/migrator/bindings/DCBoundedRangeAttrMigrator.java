/*
 * Carries the bounded-range settings Horizontal, Min, Max and Ext from an old binding element over
 * to the element built by the inherited migration. Concrete subclasses must supply the tag name
 * and sub type.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCControlBindingMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public abstract class DCBoundedRangeAttrMigrator extends DCControlBindingMigrator
{
  public Element migrate(XmlContext context, Element oldElement)
  {
    Element newElement= super.migrate(context, oldElement);
    // Each attribute is copied only when the old element has it, so a missing one stays absent
    // rather than becoming an empty string.
    if (oldElement.hasAttributeNS(null, "Horizontal"))
    {
      newElement.setAttributeNS(null, "Horizontal", 
        oldElement.getAttributeNS(null, "Horizontal"));
    }
    if (oldElement.hasAttributeNS(null, "Min"))
    {
      newElement.setAttributeNS(null, "Min", 
        oldElement.getAttributeNS(null, "Min"));
    }
    if (oldElement.hasAttributeNS(null, "Max"))
    {
      newElement.setAttributeNS(null, "Max", 
        oldElement.getAttributeNS(null, "Max"));
    }
    if (oldElement.hasAttributeNS(null, "Ext"))
    {
      newElement.setAttributeNS(null, "Ext", 
        oldElement.getAttributeNS(null, "Ext"));
    }
    return newElement;
  }

  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
  
  public abstract String getElementTagName();
  public abstract String getSubType();
}
