// Stand-in for the data-binding design time's event: a control binding of a page definition got a new id.
package oracle.adfdtinternal.model.ide.xmled.listeners;

import java.util.EventObject;

import oracle.adfdt.model.objects.PageDefinition;

public class CtrlBindingChangeEvent extends EventObject
{
  private final String mOldId;
  private final String mNewId;

  public CtrlBindingChangeEvent(PageDefinition pageDef, String oldId, String newId)
  {
    super(pageDef);
    mOldId = oldId;
    mNewId = newId;
  }

  public PageDefinition getPageDef()
  {
    return (PageDefinition)getSource();
  }

  public String getOldCtrlBindingId()
  {
    return mOldId;
  }

  public String getNewCtrlBindingId()
  {
    return mNewId;
  }
}
