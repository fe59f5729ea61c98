package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;pathelement&gt; naming one file or directory of a path.
 */
public class PathElement extends AntBase
{
  public PathElement(String location)
  {
    super("pathelement");
    // One file or directory; relative locations resolve against the project basedir.
    setAttribute("location", location);
  }
}
