// Stand-in for the client runtime's attribute-value control binding.
package oracle.jbo.uicli.binding;

public class JUCtrlValueBinding
{
  public JUCtrlValueBinding()
  {
  }
}
