// Stand-in for the host's command action: one per command id; performing it asks its controllers to handle it.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;

import oracle.ide.Context;

public class IdeAction extends AbstractAction
{
  private static final Map<Integer, IdeAction> ACTIONS = new HashMap<Integer, IdeAction>();

  private final int commandId;
  private final String commandClass;
  private final List<Controller> controllers = new ArrayList<Controller>();

  private IdeAction(int commandId, String commandClass, String name)
  {
    super(name);
    this.commandId = commandId;
    this.commandClass = commandClass;
  }

  /** The action for the command id, made with the name on first request. */
  public static synchronized IdeAction get(int commandId, String commandClass, String name)
  {
    IdeAction action = ACTIONS.get(commandId);
    if (action == null)
    {
      action = new IdeAction(commandId, commandClass, name);
      ACTIONS.put(commandId, action);
    }
    return action;
  }

  public int getCommandId()
  {
    return commandId;
  }

  public void actionPerformed(ActionEvent e)
  {
    Context context = Context.newIdeContext();
    for (Controller c : new ArrayList<Controller>(controllers))
    {
      if (c.handleEvent(this, context))
      {
        return;
      }
    }
  }
}
