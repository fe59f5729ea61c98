// Stand-in for the client runtime's error dialog handler of generated forms.
package oracle.jbo.uicli.controls;

public class JUErrorHandlerDlg
{
}
