// Stand-in for the business-components runtime's row iterator.
package oracle.jbo;

public interface RowIterator
{
}
