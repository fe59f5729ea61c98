// Stand-in for the host's component model of visual classes: a method of a component.
package oracle.jdeveloper.cmt;

public interface CmtMethod
{
  String getName();

  /** The source model's method (a SourceMethod for a source component). */
  Object getJotMethod();
}
