// Stand-in for the host's element attribute flag values.
package oracle.ide.model;

public final class ElementAttributes
{
  public static final int DELETEABLE = 1;
  public static final int RENAMEABLE = 2;
  public static final int SAVEABLE = 4;

  private ElementAttributes()
  {
  }
}
