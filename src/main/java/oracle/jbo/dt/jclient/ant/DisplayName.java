package oracle.jbo.dt.jclient.ant;

/**
 * The &lt;displayname&gt; of an appxml task, held as the element's text.
 */
public class DisplayName extends AntBase
{
  public DisplayName(String name)
  {
    super("displayname");
    // The name is the element's text, not an attribute.
    setText(name);
  }
}
