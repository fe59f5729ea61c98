// Stand-in for the host's component model of visual classes: a property of one subcomponent, with its value in the source.
package oracle.jdeveloper.cmt;

public interface CmtPropertyState
{
  CmtSubcomponent getSubcomponent();

  CmtProperty getProperty();

  /** The value's source text, or null when the source does not set it. */
  String getValueSource();

  /** Sets the value's source text (adds or rewrites the setter call). */
  void setValueSource(String text);
}
