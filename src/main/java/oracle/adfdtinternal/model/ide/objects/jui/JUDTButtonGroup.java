package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlList;

/**
 * The binding of a group of radio buttons to an attribute, set from a list of values.
 */
public class JUDTButtonGroup extends CtrlList
{
  public static final String TAG = "buttonGroup";

  public JUDTButtonGroup()
  {
    // Written as a "buttonGroup" element of the client namespace.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
