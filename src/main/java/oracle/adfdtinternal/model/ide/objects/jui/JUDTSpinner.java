package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlList;

/**
 * The binding of a spinner to an attribute, set from a list, an enumeration or a number or date model.
 */
public class JUDTSpinner extends CtrlList
{
  public static final String TAG = "spinner";

  public JUDTSpinner()
  {
    // The element is named spinner in the Swing client namespace.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
