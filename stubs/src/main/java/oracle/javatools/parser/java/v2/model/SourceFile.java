// Stand-in for the host's Java source model: a parsed source file.
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.List;
import java.util.Set;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public interface SourceFile extends SourceElement, JavaFile
{
  URL getURL();

  SourceFactory getFactory();

  SourceTransaction beginTransaction();

  /** The open transaction, or null. */
  SourceTransaction getTransaction();

  void setPackageName(String name);

  /** Live list of the top-level classes. */
  List getSourceClasses();

  SourceClass getSourceClass(String name);

  /** The same as getSourceClass. */
  SourceClass getClass(String name);

  SourceClass getSourcePrimaryClass();

  /** Live list of the import declarations. */
  List getSourceImports();

  /** Live set of the imported names ("java.util.List", "javax.swing.*"). */
  Set getSourceImportNames();
}
