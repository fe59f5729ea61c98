package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;path&gt;: defined under an id with nested path elements, or a reference to one.
 */
public class Path extends AntBase
{
  /**
   * @param isRef true for a reference (refid) to the path of that id, false to define it (id)
   */
  public Path(String id, boolean isRef)
  {
    super("path");
    // A definition sets id; a use elsewhere sets refid to that id.
    setAttribute(isRef ? "refid" : "id", id);
  }
}
