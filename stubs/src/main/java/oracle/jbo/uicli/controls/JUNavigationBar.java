// Stand-in for the client runtime's navigation tool bar.
package oracle.jbo.uicli.controls;

import javax.swing.JToolBar;

public class JUNavigationBar extends JToolBar
{
}
