package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.CtrlValue;

/**
 * The binding of a text field to one attribute of an iterator's current row.
 */
public class JUDTTextField extends CtrlValue
{
  public static final String TAG = "textField";

  public JUDTTextField()
  {
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
