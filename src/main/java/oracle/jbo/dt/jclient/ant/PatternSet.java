package oracle.jbo.dt.jclient.ant;

/**
 * A &lt;patternset&gt;: anonymous, defined under an id, or a reference to one defined elsewhere.
 */
public class PatternSet extends AntBase
{
  public PatternSet()
  {
    super("patternset");
  }

  public PatternSet(String id)
  {
    // The one-argument form always defines the set; pass isRef true to reference one.
    this(id, false);
  }

  /**
   * @param isRef true for a reference (refid) to the set of that id, false to define it (id)
   */
  public PatternSet(String id, boolean isRef)
  {
    this();
    setAttribute(isRef ? "refid" : "id", id);
  }
}
