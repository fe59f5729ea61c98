// Stand-in for the host's Java source model: a class, from source or from the class path.
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.Collection;

public interface JavaClass extends JavaType
{
  String getPackageName();

  JavaClass getSuperclass();

  /** The directly implemented (or, for an interface, extended) interfaces. */
  Collection getInterfaces();

  boolean isInterface();

  boolean isPublic();

  /** True when a value of the other class is one of this class: same class or a subtype. */
  boolean isAssignableFrom(JavaClass other);

  JavaField getDeclaredField(String name);

  /** The declared or inherited field of the name. */
  JavaField getField(String name);

  Collection getDeclaredMethods();

  /** The source class behind this class, or null for a class-path class. */
  SourceElement getSourceElement();

  /** The source file's URL, or null for a class-path class. */
  URL getURL();
}
