// Stand-in for the binding metadata's definition: any piece of data-control metadata, with its kind.
package oracle.binding.meta;

public interface Definition
{
  int TYPE_STRUCTURE = 20;
  int TYPE_ATTRIBUTE = 30;
  int TYPE_ACCESSOR = 40;
  int TYPE_DATACONTROL = 50;
  int TYPE_OPERATION = 60;
  int TYPE_PARAMETER = 70;
  int TYPE_VARIABLE = 80;
  int TYPE_OPERATION_RETURN = 100;

  int getDefinitionType();
}
