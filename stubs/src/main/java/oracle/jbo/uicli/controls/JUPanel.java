// Stand-in for the client runtime's bound-panel interface.
package oracle.jbo.uicli.controls;

import oracle.jbo.uicli.jui.JUPanelBinding;

public interface JUPanel
{
  JUPanelBinding getPanelBinding();
}
