// Stand-in for the binding metadata's attribute definition.
package oracle.binding.meta;

public interface AttributeDefinition extends NamedDefinition
{
  String getJavaTypeString();

  boolean isKey();
}
