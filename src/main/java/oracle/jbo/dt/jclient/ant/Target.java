package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;target&gt;: a named list of tasks, run after the targets it depends on.
 */
public class Target extends AntBase
{
  public Target()
  {
    super("target");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public void setDepends(String depends)
  {
    // Comma-separated target names, run before this one.
    setAttribute("depends", depends);
  }

  public void setIf(String property)
  {
    // The target runs only when this property is set; setUnless is the reverse.
    setAttribute("if", property);
  }

  public void setUnless(String property)
  {
    setAttribute("unless", property);
  }

  public void setDescription(String description)
  {
    setAttribute("description", description);
  }
}
