// Stand-in for the binding metadata's parameter definition.
package oracle.binding.meta;

public interface ParameterDefinition extends NamedDefinition
{
  String getJavaTypeString();

  boolean isAccessor();
}
