package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;src&gt; source root of a javac task.
 */
public class Src extends AntBase
{
  public Src(String path)
  {
    super("src");
    // A source root; javac compiles the source files found beneath it.
    setAttribute("path", path);
  }
}
