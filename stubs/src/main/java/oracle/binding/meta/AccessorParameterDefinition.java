// Stand-in for the binding metadata's parameter whose value is a structure (a bean), walked like an accessor.
package oracle.binding.meta;

public interface AccessorParameterDefinition extends ParameterDefinition
{
  StructureDefinition getStructure();
}
