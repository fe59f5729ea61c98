// Stand-in for the data-binding runtime's binding context (only its type is used at design time).
package oracle.adf.model;

public class BindingContext
{
}
