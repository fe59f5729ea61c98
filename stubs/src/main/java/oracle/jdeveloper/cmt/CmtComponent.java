// Stand-in for the host's component model of visual classes: a component class (its fields are subcomponents).
package oracle.jdeveloper.cmt;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaType;

public interface CmtComponent
{
  /** The qualified class name. */
  String getName();

  JavaClass getType();

  /** The source file, or null for a class-path component. */
  JavaFile getFile();

  CmtSubcomponent[] getSubcomponents();

  CmtMethod getMethod(String name, JavaType[] parameterTypes);
}
