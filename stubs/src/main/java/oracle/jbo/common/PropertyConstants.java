// Stand-in for the business-components runtime's property names (generated login dialogs import it).
package oracle.jbo.common;

public interface PropertyConstants
{
}
