// Stand-in for the data-binding design time's signal that the user cancelled a binding's creation.
package oracle.adfdt.model.binding;

public class BindingCreationCancelledException extends RuntimeException
{
  public BindingCreationCancelledException()
  {
  }

  public BindingCreationCancelledException(String message)
  {
    super(message);
  }
}
