// Stand-in for the data-binding design time's event: a control binding was removed from a page definition.
package oracle.adfdtinternal.model.ide.xmled.listeners;

import java.util.EventObject;

import oracle.adfdt.model.objects.PageDefinition;

public class CtrlBindingDeleteEvent extends EventObject
{
  private final String mId;

  public CtrlBindingDeleteEvent(PageDefinition pageDef, String id)
  {
    super(pageDef);
    mId = id;
  }

  public PageDefinition getPageDef()
  {
    return (PageDefinition)getSource();
  }

  public String getCtrlBindingId()
  {
    return mId;
  }
}
