/*
 * Maps the defaultControl binding onto the DCDefaultControl sub type. Its migrate adds nothing to
 * the inherited control-binding migration, so the tag name, sub type and namespace returned below
 * are all this class contributes.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCControlBindingMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class DCDefaultControlMigrator extends DCControlBindingMigrator
{
  public DCDefaultControlMigrator()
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
    return "defaultControl";
  }

  public String getSubType()
  {
    return "DCDefaultControl";
  }
  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
