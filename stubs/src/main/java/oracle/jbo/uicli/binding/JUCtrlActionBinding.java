// Stand-in for the client runtime's action control binding.
package oracle.jbo.uicli.binding;

public class JUCtrlActionBinding
{
}
