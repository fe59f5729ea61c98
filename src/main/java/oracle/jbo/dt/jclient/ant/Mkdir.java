package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;mkdir&gt; task making the given directory.
 */
public class Mkdir extends AntBase
{
  public Mkdir(String dir)
  {
    super("mkdir");
    // Ant also creates missing parents and does nothing if it exists.
    setAttribute("dir", dir);
  }
}
