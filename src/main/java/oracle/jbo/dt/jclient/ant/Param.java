package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;param&gt; of an antcall, setting a property for the called target.
 */
public class Param extends AntBase
{
  public Param(String name, String value)
  {
    super("param");
    setAttribute("name", name);
    // The value applies only while the called target runs.
    setAttribute("value", value);
  }
}
