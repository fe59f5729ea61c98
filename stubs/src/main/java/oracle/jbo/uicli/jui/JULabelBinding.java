// Stand-in for the client runtime's label binding.
package oracle.jbo.uicli.jui;

import oracle.jbo.uicli.binding.JUCtrlValueBinding;

public class JULabelBinding extends JUCtrlValueBinding
{
}
