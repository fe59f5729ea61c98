// Stand-in for the binding metadata's operation definition: a built-in operation or a method, with parameters and a return.
package oracle.binding.meta;

public interface OperationDefinition extends NamedDefinition
{
  /** The code of a built-in operation; methods have METHOD. */
  int METHOD = 999;

  int getOperationId();

  DefinitionContainer getOperationParameters();

  OperationReturnDefinition getOperationReturnType();
}
