// Stand-in for the host's Java source model: a field.
package oracle.javatools.parser.java.v2.model;

public interface JavaField
{
  String getName();

  JavaType getType();
}
