package oracle.jbo.dt.jclient.ant;

/**
 * An &lt;antcall&gt; task running a target of the same file, with nested params.
 */
public class Antcall extends AntBase
{
  public Antcall(String target)
  {
    super("antcall");
    // The called target must be defined in the same build file.
    setAttribute("target", target);
  }
}
