// Stand-in for the host's Java source model: a type as written in source.
package oracle.javatools.parser.java.v2.model;

public interface SourceTypeReference extends SourceElement
{
  String getName();

  JavaType getResolvedType();
}
