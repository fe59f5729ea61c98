/*
 * Supplies the Japanese texts for the data-transfer UI as an array-backed resource bundle. Each
 * public int constant is the index of its text in contents, and getContents hands that array to
 * the base class.
 */
package oracle.adfdtinternal.model.ide.datatransfer.jclient;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{
  public static final int DROP_ON_SAME_FILE = 0;
  public static final int ERROR = 1;
  public static final int REBIND_MENU_TEXT = 2;
  public static final int PARAMETER_SELECTOR_PANEL_TITLE = 3;
  public static final int PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN1 = 4;
  public static final int PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN2 = 5;
  public static final int RESULT_LABEL = 6;
  public static final int NO_CONTROL_STRING = 7;
  public static final int MENU_ITEMS_DATA_BINDING_PANEL_ADD_MASTER_DETAIL_FORM = 8;

  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Entries must stay in constant order, because a constant's value is its string's position. For
   * example, REBIND_MENU_TEXT is 2, so it selects the third string, which has two argument slots
   * {0} and {1}.
   */
  private static final Object[] contents = {
    /*DROP_ON_SAME_FILE*/
   
      "同じファイルにはドロップできません。",
      /*ERROR*/
      "エラー",
      /*REBIND_MENU_TEXT*/
      "{0}を{1}にリバインド",
      /*PARAMETER_SELECTOR_PANEL_TITLE*/
     
      "パラメータおよび結果のコントロールを選択",
      /*PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN1*/
      "パラメータ",
      /*PARAMETER_CONTROL_SELECTION_DIALOG_COLUMN2*/
      "コントロール",   
      /*RESULT_LABEL*/
    
      "結果(&R): ",
      /*NO_CONTROL_STRING*/
      
      "<コントロールなし>",
      /*MENU_ITEMS_DATA_BINDING_PANEL_ADD_MASTER_DETAIL_FORM*/
      "マスター/ディテール・フォームの追加..."
  
      };
}
