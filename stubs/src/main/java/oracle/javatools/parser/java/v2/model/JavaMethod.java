// Stand-in for the host's Java source model: a method or constructor.
package oracle.javatools.parser.java.v2.model;

public interface JavaMethod
{
  String getName();

  JavaType getReturnType();

  JavaType[] getParameterTypes();

  boolean isConstructor();
}
