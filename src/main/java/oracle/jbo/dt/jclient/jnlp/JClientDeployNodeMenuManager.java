/*
 * Adds a deploy menu to context menus. One DeployMenu is created lazily on the first show and
 * reused, and it receives the current popup's context before it is added each time.
 */
package oracle.jbo.dt.jclient.jnlp;

import javax.swing.JPopupMenu;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

public class JClientDeployNodeMenuManager implements ContextMenuListener
{
  DeployMenu deployMenu = null;
  
  public JClientDeployNodeMenuManager( )
  {
    
  }

  public void menuWillShow(ContextMenu popup)
  {
    if (deployMenu==null)
    {
      deployMenu = new DeployMenu();      
    }
    
    deployMenu.setContext(popup.getContext());
    
    JPopupMenu popupMenu = (JPopupMenu)popup.getGUI(true);
    
    popupMenu.add(deployMenu);
  }

  public void menuWillHide(ContextMenu popup)
  {

  }

  public boolean handleDefaultAction(Context context)
  {
    // Claims no default action for any context.
    return false;
  }
}
