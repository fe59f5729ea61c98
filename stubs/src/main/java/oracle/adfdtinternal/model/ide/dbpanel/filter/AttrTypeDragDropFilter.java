// Stand-in for the data-binding design time's attribute-type drop filter: a slider, scroll bar or progress bar is bound to a numeric attribute only.
package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.binding.meta.AttributeDefinition;

/**
 * Claims slider, scroll bar and progress bar drops onto attribute nodes, and allows one only when
 * the attribute's Java type name is a listed numeric type.
 */
public class AttrTypeDragDropFilter implements DragDropFilter
{
  static final String[] RANGE_CONTROLS = { "javax.swing.JSlider", "javax.swing.JScrollBar", "javax.swing.JProgressBar" };

  static final String[] NUMERIC_TYPES = { "int", "long", "short", "byte", "float", "double",
                                          "java.lang.Integer", "java.lang.Long", "java.lang.Short",
                                          "java.lang.Byte", "java.lang.Float", "java.lang.Double",
                                          "java.math.BigDecimal", "java.math.BigInteger",
                                          "java.lang.Number", "oracle.jbo.domain.Number" };

  public boolean isSupportsControlClass(String controlClassName, DataControlTreeNode node)
  {
    return node != null && node.getNodeType() == DataControlTreeNode.ATTRIBUTE &&
           contains(RANGE_CONTROLS, controlClassName);
  }

  public boolean isAllowControlDrop(String bindingTypeName, String controlClassName, DataControlTreeNode node)
  {
    return node.getDefinition() instanceof AttributeDefinition &&
           contains(NUMERIC_TYPES, ((AttributeDefinition)node.getDefinition()).getJavaTypeString());
  }

  public String getErrorMessage()
  {
    return "This control can only be bound to a numeric attribute.";
  }

  static boolean contains(String[] values, String value)
  {
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].equals(value))
      {
        return true;
      }
    }
    return false;
  }
}
