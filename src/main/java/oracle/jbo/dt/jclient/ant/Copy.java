package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;copy&gt; task copying its nested file sets or paths to a directory.
 */
public class Copy extends AntBase
{
  public Copy(String todir)
  {
    super("copy");
    setAttribute("todir", todir);
  }

  /**
   * Takes a string such as "true"; flatten drops source directory structure.
   */
  public void setFlatten(String flatten)
  {
    setAttribute("flatten", flatten);
  }
}
