package oracle.jbo.dt.jclient.ant;

/**
 * An &lt;unjar&gt; task expanding a jar into a directory.
 */
public class UnJar extends AntBase
{
  public UnJar(String src, String dest)
  {
    super("unjar");
    setAttribute("src", src);
    // dest is the directory the jar's entries are expanded into.
    setAttribute("dest", dest);
  }
}
