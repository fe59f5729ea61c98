package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlAction;

/**
 * The binding of a button to an action: a built-in operation of an iterator or data control, or
 * (action 999) a method named by MethodName.
 */
public class JUDTAction extends CtrlAction
{
  public static final String TAG = "action";
  public static final String METHOD_NAME = "MethodName";

  public JUDTAction()
  {
    // Written as an "action" element of the client namespace, the tag the factory maps DCAction
    // to.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }

  public String getMethodName()
  {
    return getAttributeValue(METHOD_NAME);
  }
}
