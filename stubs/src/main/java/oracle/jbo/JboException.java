// Stand-in for the business-components runtime's base exception.
package oracle.jbo;

public class JboException extends RuntimeException
{
  public JboException(String message)
  {
    super(message);
  }

  public JboException(Throwable cause)
  {
    super(cause);
  }
}
