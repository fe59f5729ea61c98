// Stand-in for the binding metadata's operation return definition.
package oracle.binding.meta;

public interface OperationReturnDefinition extends ParameterDefinition
{
  String getJavaTypeString();

  boolean isAccessor();

  StructureDefinition getStructure();
}
