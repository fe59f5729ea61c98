package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlBool;

/**
 * The binding of a check box or toggle button to an attribute, set from its true and false values.
 */
public class JUDTButton extends CtrlBool
{
  public static final String TAG = "button";

  public JUDTButton()
  {
    // Written as a "button" element of the client namespace.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
