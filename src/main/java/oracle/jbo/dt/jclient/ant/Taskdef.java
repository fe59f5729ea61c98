package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;taskdef&gt; registering a task class under a name.
 */
public class Taskdef extends AntBase
{
  public Taskdef(String name, String classname)
  {
    super("taskdef");
    setAttribute("name", name);
    // The class must be on Ant's classpath when the build runs.
    setAttribute("classname", classname);
  }
}
