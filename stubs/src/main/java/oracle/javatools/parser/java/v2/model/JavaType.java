// Stand-in for the host's Java source model: a type by name.
package oracle.javatools.parser.java.v2.model;

public interface JavaType
{
  JavaType[] EMPTY_ARRAY = new JavaType[0];

  String getName();

  String getQualifiedName();
}
