// Stand-in for the host's Java source model: a class declared in source.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;
import java.util.List;

public interface SourceClass extends SourceMember, JavaClass
{
  /** Live list of the methods (not constructors). */
  List getSourceMethods();

  Collection getSourceMethods(String name);

  SourceMethod getSourceMethod(String name, JavaType[] parameterTypes);

  /** Live list of the constructors. */
  List getSourceConstructors();

  SourceMethod getSourceConstructor(JavaType[] parameterTypes);

  /** Live list of the field variables. */
  List getFields();

  /** Live list of the field declarations. */
  List getSourceFieldDeclarations();
}
