// Stand-in for the data-binding design time's view-side signal that binding creation was cancelled.
package oracle.adfdt.view.common.binding.creator;

public class CancelCreationException extends RuntimeException
{
  public CancelCreationException()
  {
  }

  public CancelCreationException(String message)
  {
    super(message);
  }
}
