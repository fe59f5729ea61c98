// Stand-in for the data-binding design time's strings of the binding editors.
package oracle.adfdtinternal.model.ide.objects.editors;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class Res
{
  public static final int NO_ITERATOR = 1;
  public static final int NO_ATTRIBUTE = 2;
  public static final int ONE_ATTRIBUTE = 3;
  public static final int ITERATOR_LABEL = 4;
  public static final int ATTRIBUTES_LABEL = 5;
  public static final int LIST_ITERATOR_LABEL = 6;
  public static final int LIST_ATTRIBUTES_LABEL = 7;
  public static final int DISPLAY_ATTRIBUTES_LABEL = 8;
  public static final int STATIC_VALUES_LABEL = 9;
  public static final int MODE_NAVIGATION = 10;
  public static final int MODE_LOV = 11;
  public static final int MODE_ENUM = 12;
  public static final int SCROLL_CURRENT_ROW = 13;
  public static final int ESTIMATED_ROW_COUNT = 14;
  public static final int TRUE_VALUE_LABEL = 15;
  public static final int FALSE_VALUE_LABEL = 16;
  public static final int ACTION_LABEL = 17;
  public static final int NO_ACTION = 18;
  public static final int ROLES_LABEL = 19;
  public static final int NO_LIST_SOURCE = 20;
  public static final int BINDING_LABEL = 21;

  private static final Map<Integer, String> sStrings = new HashMap<Integer, String>();

  static
  {
    put(NO_ITERATOR, "Select an iterator for the binding.");
    put(NO_ATTRIBUTE, "Select at least one attribute.");
    put(ONE_ATTRIBUTE, "Select exactly one attribute.");
    put(ITERATOR_LABEL, "Iterator:");
    put(ATTRIBUTES_LABEL, "Attributes:");
    put(LIST_ITERATOR_LABEL, "List Iterator:");
    put(LIST_ATTRIBUTES_LABEL, "List Attributes:");
    put(DISPLAY_ATTRIBUTES_LABEL, "Display Attributes:");
    put(STATIC_VALUES_LABEL, "Static Values (one a line):");
    put(MODE_NAVIGATION, "Navigation List");
    put(MODE_LOV, "Dynamic List");
    put(MODE_ENUM, "Fixed List");
    put(SCROLL_CURRENT_ROW, "Scroll to current row");
    put(ESTIMATED_ROW_COUNT, "Use estimated row count");
    put(TRUE_VALUE_LABEL, "Selected State Value:");
    put(FALSE_VALUE_LABEL, "Unselected State Value:");
    put(ACTION_LABEL, "Action:");
    put(NO_ACTION, "Select an action for the binding.");
    put(ROLES_LABEL, "Granted Roles:");
    put(NO_LIST_SOURCE, "Select the list source (an iterator, or fixed values).");
    put(BINDING_LABEL, "Binding:");
    put(103, "Create Table Binding");
    put(104, "Edit Table Binding");
    put(105, "Create Tree Binding");
    put(106, "Edit Tree Binding");
    put(107, "Create Formatted Text Field Binding");
    put(108, "Edit Formatted Text Field Binding");
  }

  private Res()
  {
  }

  private static void put(int key, String value)
  {
    sStrings.put(Integer.valueOf(key), value);
  }

  public static String getString(int key)
  {
    String s = sStrings.get(Integer.valueOf(key));
    return s == null ? "" : s;
  }

  public static String format(int key, Object... params)
  {
    return MessageFormat.format(getString(key), params);
  }
}
