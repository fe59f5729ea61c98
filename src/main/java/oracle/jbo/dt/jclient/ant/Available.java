package oracle.jbo.dt.jclient.ant;

/**
 * An &lt;available&gt; task setting the property when the file exists.
 */
public class Available extends AntBase
{
  public Available(String property, String file)
  {
    super("available");
    setAttribute("property", property);
    // If the file is missing, Ant leaves the property unset.
    setAttribute("file", file);
  }
}
