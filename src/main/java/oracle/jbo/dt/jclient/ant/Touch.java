package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;touch&gt; task creating the given file or updating its time.
 */
public class Touch extends AntBase
{
  public Touch(String file)
  {
    super("touch");
    // Creates the file if missing, else updates its modification time.
    setAttribute("file", file);
  }
}
