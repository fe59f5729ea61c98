// Stand-in for the host's log window page: messages go to standard output.
package oracle.ide.log;

public class LogPage
{
  public void log(String message)
  {
    System.out.println(message);
  }
}
