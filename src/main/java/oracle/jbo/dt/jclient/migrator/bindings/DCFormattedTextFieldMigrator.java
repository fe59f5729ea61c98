/*
 * Migrates a formatted text field binding. After the inherited control-binding migration builds
 * the new element, ActiveFormatter is copied and up to three format definition children (number,
 * date, mask) are rebuilt in the jcuimodel namespace. Each kind is looked up on its own, so the
 * new element gets zero to three children, appended in the order number, date, mask whatever their
 * order in the old element.
 */
package oracle.jbo.dt.jclient.migrator.bindings;

import oracle.adfdtinternal.model.ide.xmled.migration.DCControlBindingMigrator;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DCFormattedTextFieldMigrator extends DCControlBindingMigrator
{
  public DCFormattedTextFieldMigrator()
  {
    super();
  }

  public Element migrate(XmlContext context, Element oldElement)
  {
    Element newElement= super.migrate(context, oldElement);
    if (oldElement.hasAttributeNS(null, "ActiveFormatter"))
    {
      newElement.setAttributeNS(null, "ActiveFormatter", oldElement.getAttributeNS(null, "ActiveFormatter"));
    }

    // try to extract one of the elements of the formattedtextfield
    NodeList list= oldElement.getElementsByTagNameNS("*", "NumberFormatDef");

    // The lookup matches the tag in any namespace and at any depth under the old element. When
    // several match, only the first in document order is migrated and the rest are dropped.
    if (list.getLength() != 0)
    {
      Element oldNumberFormatDefElement= (Element)list.item(0);
      // The new child is created through the model's document, so it belongs to the same document
      // as newElement and can be appended to it.
      Element newNumberFormatDefElement= context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/jcuimodel", "NumberFormatDef");
      newElement.appendChild(newNumberFormatDefElement);

      // FormatString is copied only if present; without it the child is still added, but it stays
      // empty.
      if (oldNumberFormatDefElement.hasAttributeNS(null, "FormatString"))
      {
        newNumberFormatDefElement.setAttributeNS(null, "FormatString", oldNumberFormatDefElement.getAttributeNS(null, "FormatString"));
      }
    }

    list= oldElement.getElementsByTagNameNS("*", "DateFormatDef");

    if (list.getLength() != 0)
    {
      Element oldDateFormatDefElement= (Element)list.item(0);
      Element newDateFormatDefElement= context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/jcuimodel", "DateFormatDef");
      newElement.appendChild(newDateFormatDefElement);

      if (oldDateFormatDefElement.hasAttributeNS(null, "FormatString"))
      {
        newDateFormatDefElement.setAttributeNS(null, "FormatString", oldDateFormatDefElement.getAttributeNS(null, "FormatString"));
      }
    }

    list= oldElement.getElementsByTagNameNS("*", "MaskFormatDef");

    if (list.getLength() != 0)
    {
      Element oldMaskFormatDefElement= (Element)list.item(0);
      Element newMaskFormatDefElement= context.getModel().getDocument().createElementNS("http://xmlns.oracle.com/adfm/jcuimodel", "MaskFormatDef");
      newElement.appendChild(newMaskFormatDefElement);

      if (oldMaskFormatDefElement.hasAttributeNS(null, "FormatString"))
      {
        newMaskFormatDefElement.setAttributeNS(null, "FormatString", oldMaskFormatDefElement.getAttributeNS(null, "FormatString"));
      }
      // The two mask selection flags are copied independently of FormatString and of each other.
      if (oldMaskFormatDefElement.hasAttributeNS(null, "USPhoneNumberSelected"))
      {
        newMaskFormatDefElement.setAttributeNS(null, "USPhoneNumberSelected", oldMaskFormatDefElement.getAttributeNS(null, "USPhoneNumberSelected"));
      }
      if (oldMaskFormatDefElement.hasAttributeNS(null, "SocSecNumberSelected"))
      {
        newMaskFormatDefElement.setAttributeNS(null, "SocSecNumberSelected", oldMaskFormatDefElement.getAttributeNS(null, "SocSecNumberSelected"));
      }
    }

    return newElement;
  }

  public String getElementTagName()
  {
    return "formattedTextField";
  }

  public String getSubType()
  {
    return "DCFormattedTextField";
  }
  
  public String getURI()
  {
    return "http://xmlns.oracle.com/adfm/jcuimodel";
  }
}
