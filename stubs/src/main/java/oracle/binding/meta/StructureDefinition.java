// Stand-in for the binding metadata's structure definition: attributes, accessors and operations of a row type.
package oracle.binding.meta;

public interface StructureDefinition extends NamedDefinition
{
  DefinitionContainer getAttributeDefinitions();

  DefinitionContainer getAccessorDefinitions();

  DefinitionContainer getOperationDefinitions();
}
