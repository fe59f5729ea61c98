// Stand-in for the binding metadata's accessor definition: a named way from one structure to (a collection of) another.
package oracle.binding.meta;

public interface AccessorDefinition extends NamedDefinition
{
  StructureDefinition getStructure();

  boolean isCollection();
}
