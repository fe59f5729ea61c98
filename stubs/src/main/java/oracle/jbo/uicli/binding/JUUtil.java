// Stand-in for the client runtime's helpers that generated panels call.
package oracle.jbo.uicli.binding;

import oracle.adf.model.BindingContext;
import oracle.jbo.uicli.jui.JUPanelBinding;

public class JUUtil
{
  public static final String PROJECT_GLOBAL_VARIABLES = "ProjectGlobalVariables";

  public static void registerNavigationBarInterface(JUPanelBinding panelBinding, BindingContext ctx)
  {
  }

  public static void unRegisterNavigationBarInterface(JUPanelBinding panelBinding, BindingContext ctx)
  {
  }
}
