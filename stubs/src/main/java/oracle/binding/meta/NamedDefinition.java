// Stand-in for the binding metadata's named definition: a definition with a name, a parent and properties (hints).
package oracle.binding.meta;

import java.util.Hashtable;

public interface NamedDefinition extends Definition
{
  String getName();

  String getFullName();

  Definition getDefinitionParent();

  Object getProperty(String name);

  Hashtable getProperties();
}
