// Stand-in for the client runtime's action control binding: the names of the built-in actions by id, its listeners and result.
package oracle.jbo.uicli.binding;

import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JDefinitionBuilder;

public class JUCtrlActionBinding
{
  private static final int[] IDS = { BC4JDefinitionBuilder.EXECUTE, BC4JDefinitionBuilder.NEXT,
                                     BC4JDefinitionBuilder.PREVIOUS, BC4JDefinitionBuilder.FIRST,
                                     BC4JDefinitionBuilder.LAST, BC4JDefinitionBuilder.DELETE,
                                     BC4JDefinitionBuilder.CREATE, BC4JDefinitionBuilder.CREATE_INSERT };
  private static final String[] NAMES = { "Execute", "Next", "Previous", "First", "Last", "Delete",
                                          "Create", "CreateInsert" };

  private final java.util.List<JUCtrlActionBindingAdapter> listeners = new java.util.ArrayList<JUCtrlActionBindingAdapter>();
  private Object result;

  public void addActionBindingListener(JUCtrlActionBindingAdapter listener)
  {
    listeners.add(listener);
  }

  public Object getResult()
  {
    return result;
  }

  /** The name of a built-in action; an unknown id gives the id itself. */
  public static String actionIdToName(int id)
  {
    for (int i = 0; i < IDS.length; i++)
    {
      if (IDS[i] == id)
      {
        return NAMES[i];
      }
    }
    return String.valueOf(id);
  }
}
