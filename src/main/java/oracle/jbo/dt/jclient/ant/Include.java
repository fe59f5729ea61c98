/*
 * Builds an include pattern element from the given name.
 */
package oracle.jbo.dt.jclient.ant;

/**
 * An &lt;include&gt; pattern.
 */
public class Include extends AntBase
{
  public Include(String name)
  {
    super("include");
    setAttribute("name", name);
  }
}
