// Stand-in for the host's Java source model: a compilation unit.
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.Collection;

public interface JavaFile
{
  URL getURL();

  String getPackageName();

  /** The public class named like the file, else the first class. */
  JavaClass getPrimaryClass();

  Collection getClasses();
}
