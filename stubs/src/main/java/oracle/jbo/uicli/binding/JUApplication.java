// Stand-in for the client runtime's application binding (generated panels import it).
package oracle.jbo.uicli.binding;

public class JUApplication
{
  /** Releases the application's data controls; this stand-in holds none. */
  public void release()
  {
  }
}
