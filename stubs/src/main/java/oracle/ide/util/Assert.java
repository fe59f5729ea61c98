// Stand-in for the host's debug output: it goes to standard output.
package oracle.ide.util;

public final class Assert
{
  private Assert()
  {
  }

  public static void println(String message)
  {
    System.out.println(message);
  }

  public static void printStackTrace(Throwable t)
  {
    t.printStackTrace(System.out);
  }
}
