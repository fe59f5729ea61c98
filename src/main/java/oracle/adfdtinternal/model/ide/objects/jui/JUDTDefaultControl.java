package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlValue;

/**
 * The binding of a control that is not one of the standard Swing controls (e.g. an image
 * control or an array combo box) to an attribute; its ControlClass names the control's class.
 */
public class JUDTDefaultControl extends CtrlValue
{
  public static final String TAG = "defaultControl";

  public JUDTDefaultControl()
  {
    // The tag is the same for every control; ControlClass, not the tag, tells which control is
    // bound.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
