// Stand-in for the business-components runtime's property metadata (generated login dialogs import it).
package oracle.jbo.common;

public class PropertyMetadata
{
}
