// Stand-in for the host's data fetch modes for transfer data.
package oracle.javatools.datatransfer;

public final class FetchMode
{
  public static final FetchMode STANDARD = new FetchMode("STANDARD");
  public static final FetchMode NO_SIDE_EFFECTS = new FetchMode("NO_SIDE_EFFECTS");

  private final String name;

  private FetchMode(String name)
  {
    this.name = name;
  }

  public String toString()
  {
    return name;
  }
}
