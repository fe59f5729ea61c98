// Stand-in for the host's picker base: only its result validator type is used.
package oracle.ide.controls;

public abstract class AbstractPicker
{
  public interface PickerResultValidator
  {
    boolean isResultValid(Object result);

    String getInvalidValueMsg(Object value);
  }
}
