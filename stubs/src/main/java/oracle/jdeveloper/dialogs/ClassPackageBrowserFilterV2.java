// Stand-in for the host's class browser filter.
package oracle.jdeveloper.dialogs;

import oracle.javatools.parser.java.v2.model.JavaClass;

public interface ClassPackageBrowserFilterV2
{
  boolean acceptPackage(String pkg);

  boolean acceptClass(JavaClass cls);
}
