// Stand-in for the data-binding design time's event: attribute names of a value binding were added, removed or renamed.
package oracle.adfdtinternal.model.ide.xmled.listeners;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;

import oracle.adfdt.model.objects.PageDefinition;

public class CtrlValueBindingAttrNameChangeEvent extends EventObject
{
  private final String mId;
  private final ArrayList mAdded;
  private final ArrayList mDeleted;
  private final HashMap mModified;

  /** modified maps an old attribute name to its new one. */
  public CtrlValueBindingAttrNameChangeEvent(PageDefinition pageDef, String id, ArrayList added, ArrayList deleted,
                                             HashMap modified)
  {
    super(pageDef);
    mId = id;
    mAdded = added == null ? new ArrayList() : added;
    mDeleted = deleted == null ? new ArrayList() : deleted;
    mModified = modified == null ? new HashMap() : modified;
  }

  public PageDefinition getPageDef()
  {
    return (PageDefinition)getSource();
  }

  public String getCtrlBindingId()
  {
    return mId;
  }

  public ArrayList getAddedAttrNames()
  {
    return mAdded;
  }

  public ArrayList getDeletedAttrNames()
  {
    return mDeleted;
  }

  public HashMap getModifiedAttrNames()
  {
    return mModified;
  }
}
