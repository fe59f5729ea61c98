// Stand-in for the host's element attribute flags.
package oracle.ide.model;

public class Attributes
{
  private int flags;

  public void set(int mask)
  {
    flags |= mask;
  }

  public void unset(int mask)
  {
    flags &= ~mask;
  }
}
