// Stand-in for the host's wait cursor: showing and hiding it does nothing here.
package oracle.ide.dialogs;

public class WaitCursor
{
  public void show()
  {
  }

  public void hide()
  {
  }
}
