// Stand-in for the host's component model of visual classes: a property of a component class.
package oracle.jdeveloper.cmt;

public interface CmtProperty
{
  String getName();

  String getType();
}
