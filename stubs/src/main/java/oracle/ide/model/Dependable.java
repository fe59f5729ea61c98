// Stand-in for the host's dependency of a project (a library, another project).
package oracle.ide.model;

import java.util.Iterator;

public interface Dependable
{
  /** What the dependency stands for (a Project for a project dependency). */
  Object getSource();

  /** The dependency's own dependencies, or null. */
  Iterator getDependencies();
}
