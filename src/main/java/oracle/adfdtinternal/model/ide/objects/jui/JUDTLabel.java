package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlValue;

/**
 * The binding of a label to an attribute of an iterator's current row (its value or its label text).
 */
public class JUDTLabel extends CtrlValue
{
  public static final String TAG = "label";

  public JUDTLabel()
  {
    // Written as a "label" element of the client namespace.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
