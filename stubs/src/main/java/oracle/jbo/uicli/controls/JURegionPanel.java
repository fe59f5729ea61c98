// Stand-in for the client runtime's region-panel interface: a panel that renders a nested binding container.
package oracle.jbo.uicli.controls;

import oracle.jbo.uicli.jui.JUPanelBinding;

public interface JURegionPanel
{
  JUPanelBinding getPanelBinding();
}
