/*
 * Builds an exclude pattern element from the given name.
 */
package oracle.jbo.dt.jclient.ant;

/**
 * An &lt;exclude&gt; pattern.
 */
public class Exclude extends AntBase
{
  public Exclude(String name)
  {
    super("exclude");
    setAttribute("name", name);
  }
}
