package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlList;

/**
 * The binding of a list to an attribute, set from a list of values (or navigating the list's iterator).
 */
public class JUDTListSingleSel extends CtrlList
{
  public static final String TAG = "list";

  public JUDTListSingleSel()
  {
    // Written as a "list" element of the client namespace, for binding type DCList.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
