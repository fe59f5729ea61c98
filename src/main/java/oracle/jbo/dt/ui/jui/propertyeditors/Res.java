/*
 * Holds the binding error messages shown by the property editors, indexed by three int constants.
 * As in PropEditArb, one shared bundle is loaded through BundleLoader, and every static getter and
 * format call goes to that bundle, so Res_en and Res_ja must keep the same order.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle{
  public Res(){
     super();
  }
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  public static final int ERROR_BINDING_DOES_NOT_EXIST  = 0;
  public static final int ERROR_BINDING_NULL = 1;
  public static final int ERROR_BINDING_DOES_NOT_EXIST_TITLE = 2;
  
  public static final ArrayResourceBundle getInstance(){
    return resources;
  }
  protected Object[] getContents(){
    return contents;
  }
  public static String getString(int key){
  return resources.getStringImpl( key );
  }
  public static char getChar(int key){
  return resources.getCharImpl( key );
  }
  public static Integer getInteger(int key){
  return resources.getIntegerImpl( key );
  }
  public static String format(int index, Object[] params){
    return resources.formatImpl(index, params );
  }
  public static String format(int index, Object param){
    return resources.formatImpl(index, param );
  }
  /**
   * Entry 0 has {0} and {1} placeholders, so it pairs with this two-argument overload, as in
   * format(ERROR_BINDING_DOES_NOT_EXIST, bindingName, containerName); entries 1 and 2 have no
   * placeholders.
   */
  public static String format(int index, Object param1, Object param2){
    return resources.formatImpl(index, param1, param2 );
  }
  public static String format(int index, Object param1, Object param2,Object param3){
      return resources.formatImpl(index, param1, param2, param3);
  }
  private static final Object[] contents = {
    "Binding {0} does not exist in {1}. Please delete the reference from the code if its been deleted from the container.",
/*1*/ "Binding does not exist. Please delete the reference from the code if its been deleted from the container.",
    "Binding does not exist." 
   };
}
