// Stand-in for the client runtime's status bar.
package oracle.jbo.uicli.controls;

import javax.swing.JPanel;

public class JUStatusBar extends JPanel
{
}
