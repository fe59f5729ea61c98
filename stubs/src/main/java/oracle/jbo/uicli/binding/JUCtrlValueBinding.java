// Stand-in for the client runtime's attribute-value control binding: its label, tooltip and display width (none without an attribute).
package oracle.jbo.uicli.binding;

public class JUCtrlValueBinding
{
  public JUCtrlValueBinding()
  {
  }

  public String getLabel()
  {
    return null;
  }

  public String getTooltip()
  {
    return null;
  }

  public int getDisplayWidth()
  {
    return 0;
  }
}
