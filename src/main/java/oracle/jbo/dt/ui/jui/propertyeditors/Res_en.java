/*
 * Provides the English table for Res, with the same three indices and the same strings as the base
 * table.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle{
  public Res_en(){
    super();
  }
  public static final int ERROR_BINDING_DOES_NOT_EXIST = 0 ;
  public static final int ERROR_BINDING_NULL = 1;
  public static final int ERROR_BINDING_DOES_NOT_EXIST_TITLE = 2;

  protected Object[] getContents(){
    return contents;
  }
  /**
   * Order must match the constants: index 0 is the message with two placeholders, and index 2 is
   * the short title text.
   */
  private static final Object[] contents = {
    "Binding {0} does not exist in {1}. Please delete the reference from the code if its been deleted from the container.",
/*1*/ "Binding does not exist. Please delete the reference from the code if its been deleted from the container.",
    "Binding does not exist."
  };
}
