// Stand-in for the host's change message sent to observers of a model object.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpdateMessage
{
  public static final int OBJECT_CLOSED = 2;
  public static final int OBJECT_RELOADED = 3;
  public static final int CHILD_ADDED = 4;
  public static final int CHILD_REMOVED = 5;

  private final int messageID;
  private final List addObjects = new ArrayList();
  private final List removeObjects = new ArrayList();

  public UpdateMessage(int messageID, Object object)
  {
    this.messageID = messageID;
    if (object != null)
    {
      (messageID == CHILD_REMOVED ? removeObjects : addObjects).add(object);
    }
  }

  public int getMessageID()
  {
    return messageID;
  }

  public List getAddObjects()
  {
    return Collections.unmodifiableList(addObjects);
  }

  public List getRemoveObjects()
  {
    return Collections.unmodifiableList(removeObjects);
  }

  /** Tells the parent's observers that the child was added to it. */
  public static void fireChildAdded(Element parent, Element child)
  {
    if (parent instanceof Subject)
    {
      ((Subject) parent).notifyObservers(parent, new UpdateMessage(CHILD_ADDED, child));
    }
  }
}
