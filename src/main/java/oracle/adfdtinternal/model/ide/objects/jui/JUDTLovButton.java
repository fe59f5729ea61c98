package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlListLOV;

/**
 * The binding of a list-of-values button: it opens a list to choose the attribute values from.
 */
public class JUDTLovButton extends CtrlListLOV
{
  public static final String TAG = "lovButton";

  public JUDTLovButton()
  {
    // Written as a "lovButton" element of the client namespace.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
