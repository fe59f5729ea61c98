// Stand-in for the business-components runtime's connection strategy: the environment key of the last failure.
package oracle.jbo.common.ampool;

public class DefaultConnectionStrategy
{
  public static final String LAST_EXCEPTION = "jbo.last.exception";
}
