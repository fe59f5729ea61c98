// Stand-in for the business-components runtime's row.
package oracle.jbo;

public interface Row
{
}
