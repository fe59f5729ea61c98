// Stand-in for the binding metadata's data control definition: the root structure of a data control.
package oracle.binding.meta;

public interface DataControlDefinition extends NamedDefinition
{
  StructureDefinition getStructure();
}
