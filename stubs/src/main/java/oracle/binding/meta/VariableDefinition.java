// Stand-in for the binding metadata's variable definition.
package oracle.binding.meta;

public interface VariableDefinition extends AttributeDefinition
{
}
