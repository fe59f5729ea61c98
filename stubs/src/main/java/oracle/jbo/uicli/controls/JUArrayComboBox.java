// Stand-in for the client runtime's combo box over an array attribute.
package oracle.jbo.uicli.controls;

import javax.swing.JComboBox;

public class JUArrayComboBox extends JComboBox
{
}
