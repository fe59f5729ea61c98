/*
 * Maps the label binding onto the DCLabel sub type. Its migrate only returns what the inherited
 * control-binding migration builds, so no label-specific attributes are carried over.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCControlBindingMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCLabelMigrator extends DCControlBindingMigrator
{
  public DCLabelMigrator()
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
    return "label";
  }

  public String getSubType()
  {
    return "DCLabel";
  }
  
  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
