package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.util.Arrays;
import java.util.List;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Look-ups the bind panels share: the page definition of a binding and the type of an attribute of
 * an iterator's rows.
 */
final class BindPanelUtils
{
  /** Number types named by their type string that need not be loaded to be told apart. */
  private static final List NUMBER_TYPES = Arrays.asList(new String[]
    {
      "int", "long", "short", "byte", "float", "double", "oracle.jbo.domain.Number"
    });

  private BindPanelUtils()
  {
  }

  /** The page definition the binding belongs to; the object itself when it is one; else null. */
  static PageDefinition getPageDefinition(BaseObject def)
  {
    if (def instanceof PageDefinition)
    {
      return (PageDefinition)def;
    }
    return def instanceof BaseElementObject ? ((BaseElementObject)def).getBindingContainer() : null;
  }

  /** The Java type of the iterator's attribute of that name; null when it cannot be found. */
  static String getAttributeType(IteratorBinding iter, String attrName)
  {
    StructureDefinition s = iter == null || attrName == null ? null : iter.getDefinition();
    if (s == null || s.getAttributeDefinitions() == null)
    {
      return null;
    }
    Object attr = s.getAttributeDefinitions().find(attrName);
    return attr instanceof AttributeDefinition ? ((AttributeDefinition)attr).getJavaTypeString() : null;
  }

  /** Whether values of the type are numbers: a primitive number, or a java.lang.Number. */
  static boolean isNumberType(String type)
  {
    if (type == null)
    {
      return false;
    }
    if (NUMBER_TYPES.contains(type))
    {
      return true;
    }
    try
    {
      return Number.class.isAssignableFrom(Class.forName(type, false, BindPanelUtils.class.getClassLoader()));
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
    catch (LinkageError e)
    {
      return false;
    }
  }
}
