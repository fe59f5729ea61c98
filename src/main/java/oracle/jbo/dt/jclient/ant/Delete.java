package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;delete&gt; task removing a directory or a file; the one passed as null is left out.
 */
public class Delete extends AntBase
{
  public Delete(String dir, String file)
  {
    super("delete");
    // Both are set through setAttribute; its null handling decides which appears.
    setAttribute("dir", dir);
    setAttribute("file", file);
  }
}
