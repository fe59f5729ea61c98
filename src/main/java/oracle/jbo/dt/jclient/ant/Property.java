package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;property&gt; with a name and a value.
 */
public class Property extends AntBase
{
  public Property(String name, String value)
  {
    super("property");
    setAttribute("name", name);
    // Ant ignores this if the property was already set.
    setAttribute("value", value);
  }
}
