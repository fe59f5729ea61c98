package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * What the bind panels share: the page definition of a binding, the type of an attribute of an
 * iterator's rows, and a labelled grid-bag row.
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

  /** Adds a row to a grid-bag panel: the label at the left, the field taking the rest of the width and the given share of the height. */
  static void addRow(JPanel panel, int row, JComponent label, JComponent field, double weighty, int fill)
  {
    // A new constraints object is made for each call. gridy places the row, so callers must pass a
    // different row number for each row.
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = row;
    c.insets = new Insets(2, 2, 2, 2);
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridx = 0;
    // The label keeps weightx 0 and no fill, so the field's column takes all the extra width.
    panel.add(label, c);
    c.gridx = 1;
    c.weightx = 1;
    c.weighty = weighty;
    c.fill = fill;
    panel.add(field, c);
  }

  /** The page definition the binding belongs to; the object itself when it is one; else null. */
  static PageDefinition getPageDefinition(BaseObject def)
  {
    if (def instanceof PageDefinition)
    {
      return (PageDefinition)def;
    }
    // Any other object, and null, gives null, since instanceof is false for null.
    return def instanceof BaseElementObject ? ((BaseElementObject)def).getBindingContainer() : null;
  }

  /** The Java type of the iterator's attribute of that name; null when it cannot be found. */
  static String getAttributeType(IteratorBinding iter, String attrName)
  {
    // A null iterator or name returns null before getDefinition is called.
    StructureDefinition s = iter == null || attrName == null ? null : iter.getDefinition();
    if (s == null || s.getAttributeDefinitions() == null)
    {
      return null;
    }
    Object attr = s.getAttributeDefinitions().find(attrName);
    // find may give null or some other kind of object; both give null.
    return attr instanceof AttributeDefinition ? ((AttributeDefinition)attr).getJavaTypeString() : null;
  }

  /** Whether values of the type are numbers: a primitive number, or a java.lang.Number. */
  static boolean isNumberType(String type)
  {
    if (type == null)
    {
      return false;
    }
    // Primitive names are answered from the list because Class.forName cannot load a primitive by
    // name.
    if (NUMBER_TYPES.contains(type))
    {
      return true;
    }
    try
    {
      // false loads the class without initializing it, so no static initializer runs. A type the
      // loader cannot find counts as not a number.
      return Number.class.isAssignableFrom(Class.forName(type, false, BindPanelUtils.class.getClassLoader()));
    }
    catch (ClassNotFoundException e)
    {
      return false;
    }
    catch (LinkageError e)
    {
      // A class that is found but cannot be linked also counts as not a number.
      return false;
    }
  }
}
