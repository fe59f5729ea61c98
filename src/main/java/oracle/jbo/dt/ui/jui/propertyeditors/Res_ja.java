/*
 * Provides the Japanese table for Res; its three indices must line up with the constants in Res.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle{
  public Res_ja(){
    super();
  }
  public final static int ERROR_BINDING_DOES_NOT_EXIST = 0 ;
  public final static int ERROR_BINDING_NULL = 1;
  public final static int ERROR_BINDING_DOES_NOT_EXIST_TITLE = 2;

  protected Object[] getContents(){
    return contents;
  }
  /**
   * Entry 0 keeps the {0} and {1} placeholders, so the same format arguments apply in this locale.
   */
  private static final Object[] contents = {
    "バインディング{0}が{1}に存在しません。参照がコンテナから削除された場合は、コードからも削除してください。",
/*1*/  "バインディングが存在しません。参照がコンテナから削除された場合は、コードからも削除してください。",  
     "バインディングが存在しません。"  
  };
}
