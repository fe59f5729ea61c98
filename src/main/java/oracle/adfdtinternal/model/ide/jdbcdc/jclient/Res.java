/*
 * Resource bundle for this package's dialog text: the static instance is loaded through
 * BundleLoader under this class's name, and getString, getChar and getInteger take an integer key
 * such as TABLE_NODES.
 */
package oracle.adfdtinternal.model.ide.jdbcdc.jclient;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  public static final int TABLE_NODES = 0;
  
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  protected Object[] getContents()
  {
    return contents;
  }
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }
  
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }
  
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }
  
  /**
   * The single entry sits at position 0, matching TABLE_NODES.
   */
  private static final Object[] contents =
  { 
    "Table Nodes"
  };
}
