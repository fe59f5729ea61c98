package oracle.jbo.dt.jclient.ant;

/**
 * The &lt;project&gt; root of a build file; its properties, paths and targets are added to it.
 */
public class Project extends AntBase
{
  public Project()
  {
    super("project");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public void setDefault(String target)
  {
    // Must name a Target added to this project; Ant runs it by default.
    setAttribute("default", target);
  }

  public void setBasedir(String dir)
  {
    setAttribute("basedir", dir);
  }
}
