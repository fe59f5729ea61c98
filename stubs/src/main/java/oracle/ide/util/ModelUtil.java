// Stand-in for the host's model helpers.
package oracle.ide.util;

public final class ModelUtil
{
  private ModelUtil()
  {
  }

  public static boolean hasLength(String s)
  {
    return s != null && s.length() > 0;
  }
}
