// Stand-in for the client runtime's accessor-based tree-level rule.
package oracle.jbo.uicli.jui;

import oracle.jbo.uicli.binding.JUCtrlHierTypeBinding;

public class JUTreeAccessorTypeBinding extends JUCtrlHierTypeBinding
{
  public JUTreeAccessorTypeBinding(String viewDefName, String attributeName, String accessorName)
  {
    super(viewDefName, attributeName, accessorName, null, null);
  }
}
