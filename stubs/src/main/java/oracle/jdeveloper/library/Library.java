// Stand-in for the host's library dependency: a name and a class path.
package oracle.jdeveloper.library;

import oracle.ide.model.Dependable;
import oracle.ide.net.URLPath;

public interface Library extends Dependable
{
  String getName();

  URLPath getClassPath();
}
