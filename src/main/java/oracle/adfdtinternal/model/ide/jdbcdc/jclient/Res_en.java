/*
 * English entries for the same keys as Res; position 0 holds the TABLE_NODES text.
 */
package oracle.adfdtinternal.model.ide.jdbcdc.jclient;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
  public static final int TABLE_NODES = 0;
  
  protected Object[] getContents()
  {
    return contents;
  }
  
  private static final Object[] contents =
  {
    "Table Nodes"
  };
}
