// Stand-in for the host's own string bundle: its strings are not available here, so each is empty.
package oracle.ide.resource;

public final class IdeArb
{
  private IdeArb()
  {
  }

  public static String getString(int key)
  {
    return "";
  }
}
