// Stand-in for the host's error of a profile operation.
package oracle.jdeveloper.deploy.dt;

public class ProfileOperationException extends Exception
{
  public ProfileOperationException(String message)
  {
    super(message);
  }
}
