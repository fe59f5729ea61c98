// Stand-in for the host's settings page: a panel the host enters and leaves.
package oracle.ide.panels;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel
{
  public void onEntry(TraversableContext context)
  {
  }

  public void onExit(TraversableContext context) throws TraversalException
  {
  }
}
