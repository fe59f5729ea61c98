// Stand-in for the client runtime's action binding event: the binding it came from.
package oracle.jbo.uicli.binding;

public class JUCtrlActionBindingEvent
{
  private final JUCtrlActionBinding binding;

  public JUCtrlActionBindingEvent(JUCtrlActionBinding binding)
  {
    this.binding = binding;
  }

  public JUCtrlActionBinding getBinding()
  {
    return binding;
  }
}
