// Stand-in for the client runtime's tree-level rule: view definition, displayed attribute, accessor, discriminator and icons.
package oracle.jbo.uicli.binding;

import javax.swing.Icon;

/**
 * Holds the five values given at construction; nothing here sets the three icons, so their getters
 * give null.
 */
public class JUCtrlHierTypeBinding
{
  private final String viewDefName;
  private final String attributeName;
  private final String accessorName;
  private final String discrColumnName;
  private final Object discrColumnValue;
  private Icon leafIcon;
  private Icon openIcon;
  private Icon closedIcon;

  public JUCtrlHierTypeBinding(String viewDefName, String attributeName, String accessorName,
                               String discrColumnName, Object discrColumnValue)
  {
    this.viewDefName = viewDefName;
    this.attributeName = attributeName;
    this.accessorName = accessorName;
    this.discrColumnName = discrColumnName;
    this.discrColumnValue = discrColumnValue;
  }

  public String getViewDefName()
  {
    return viewDefName;
  }

  public String getAttributeName()
  {
    return attributeName;
  }

  public String getAccessorName()
  {
    return accessorName;
  }

  public String getDiscrColumnName()
  {
    return discrColumnName;
  }

  public Object getDiscrColumnValue()
  {
    return discrColumnValue;
  }

  public Icon getLeafIcon()
  {
    return leafIcon;
  }

  public Icon getOpenIcon()
  {
    return openIcon;
  }

  public Icon getClosedIcon()
  {
    return closedIcon;
  }
}
