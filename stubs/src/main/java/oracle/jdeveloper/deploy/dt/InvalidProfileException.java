// Stand-in for the host's error for a profile that cannot be added.
package oracle.jdeveloper.deploy.dt;

public class InvalidProfileException extends Exception
{
  public InvalidProfileException(String message)
  {
    super(message);
  }
}
