/*
 * Configures a formatted text binding. It looks up the precision of the first bound attribute in
 * the iterator's structure definition, then picks the date formatter when isDateType accepts the
 * first attribute name. Otherwise it picks the mask formatter, with a mask of one asterisk per
 * digit of precision.
 */
package oracle.adfdtinternal.model.ide.dbpanel.jclient;

import java.util.Iterator;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTFormattedTextField;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

/**
 * Modifies a formatted text binding. 
 */
class JUDTFormatDefModifier extends DefModifier
{
  JUDTFormatDefModifier(ControlBinding bind)
  {
    super(bind);
  }

  private JUDTFormattedTextField getMyBinding()
  {
    return (JUDTFormattedTextField) getControlBinding();
  }

  void modifyBinding()
  {
    JUDTFormattedTextField def = getMyBinding();
    String name = def.getFirstAttribute();
    int precision = 0;
    boolean flag = false;
    // attrNames must hold at least one entry, because the loop below reads attrNames[0].
    String[] attrNames = def.getAttrNames();
    IteratorBinding itbnd = def.getIteratorBinding();
    StructureDefinition sDef = itbnd.getDefinition();
    // Without a structure definition, flag stays false and no mask is set.
    if (sDef != null)
    {
      DefinitionContainer attrs = sDef.getAttributeDefinitions();
      Iterator iter = attrs.iterator();
      while (iter.hasNext())
      {
        AttributeDefinition attrInfo = (AttributeDefinition) iter.next();

        // The loop does not break, so if several definitions share the name, the last one's
        // precision wins.
        if (attrInfo.getName().equals(attrNames[0]))
        {
          precision = JSR227Util.getPrecisionProperty(attrInfo);
          flag = true;
        }
      }
    }

    if (isDateType(name))
    {
      // Date formatter
      def.setActiveFormatter(0);
    }
    else
    {

      // Mask formatter
      def.setActiveFormatter(2);

      StringBuffer formatstring = new StringBuffer();

      // Example: a precision of 4 builds the mask "****".
      for (int i = 0; i < precision; i++)
      {
        formatstring.append("*");
      }

      // When the attribute is not found or the precision is zero, the existing mask is left
      // unchanged.
      if (flag && precision > 0)
      {
        def.setMaskFormat(formatstring.toString());
      }
    }
  }
}
