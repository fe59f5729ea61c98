// Stand-in for the host's exception by which a page refuses to be left; its message is shown.
package oracle.ide.panels;

public class TraversalException extends Exception
{
  public TraversalException(String message)
  {
    super(message);
  }
}
