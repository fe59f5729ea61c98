// Stand-in for the binding metadata's container of named definitions (attributes, accessors, operations, parameters).
package oracle.binding.meta;

import java.util.Iterator;

public interface DefinitionContainer
{
  Object find(String name);

  Iterator iterator();

  boolean isEmpty();

  int size();
}
