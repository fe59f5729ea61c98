// Stand-in for the client runtime's default control binding.
package oracle.jbo.uicli.jui;

import oracle.jbo.uicli.binding.JUCtrlValueBinding;

public class JUDefaultControlBinding extends JUCtrlValueBinding
{
}
