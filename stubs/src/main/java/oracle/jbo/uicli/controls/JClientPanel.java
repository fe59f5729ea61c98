// Stand-in for the client runtime's bound panel: a JPanel that keeps its panel binding.
package oracle.jbo.uicli.controls;

import java.awt.LayoutManager;

import javax.swing.JPanel;

import oracle.jbo.uicli.jui.JUPanelBinding;

public class JClientPanel extends JPanel implements JUPanel
{
  private JUPanelBinding panelBinding;

  public JClientPanel()
  {
  }

  public JClientPanel(LayoutManager layout)
  {
    super(layout);
  }

  public JUPanelBinding getPanelBinding()
  {
    return panelBinding;
  }

  public void setPanelBinding(JUPanelBinding panelBinding)
  {
    this.panelBinding = panelBinding;
  }
}
