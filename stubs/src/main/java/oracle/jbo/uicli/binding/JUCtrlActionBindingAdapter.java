// Stand-in for the client runtime's action binding listener adapter.
package oracle.jbo.uicli.binding;

public class JUCtrlActionBindingAdapter
{
  public void afterActionPerformed(JUCtrlActionBindingEvent ev)
  {
  }
}
