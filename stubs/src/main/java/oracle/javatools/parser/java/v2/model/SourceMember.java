// Stand-in for the host's Java source model: a class member (class, method, field declaration).
package oracle.javatools.parser.java.v2.model;

public interface SourceMember extends SourceElement
{
  String getName();

  /** java.lang.reflect.Modifier bits. */
  int getModifiers();

  void setModifiers(int modifiers);

  SourceClass getOwningClass();
}
