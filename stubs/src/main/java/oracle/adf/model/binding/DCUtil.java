// Stand-in for the data-binding runtime's utilities: package paths encoded as flat ids.
package oracle.adf.model.binding;

public final class DCUtil
{
  private DCUtil()
  {
  }

  /** The path with its dots replaced by the given character, e.g. "a.b" and '_' give "a_b"; null stays null. */
  public static String encodePath(String path, char separator)
  {
    return path == null ? null : path.replace('.', separator);
  }
}
