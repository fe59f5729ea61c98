// Stand-in for the client runtime's bound shuttle panel.
package oracle.jbo.uicli.controls;

import javax.swing.JPanel;

import oracle.jbo.uicli.jui.JUPanelBinding;

/**
 * Keeps only the panel binding it is given.
 */
public class JUShuttlePanel extends JPanel implements JUPanel
{
  private JUPanelBinding panelBinding;

  public JUPanelBinding getPanelBinding()
  {
    return panelBinding;
  }

  public void setPanelBinding(JUPanelBinding panelBinding)
  {
    this.panelBinding = panelBinding;
  }
}
