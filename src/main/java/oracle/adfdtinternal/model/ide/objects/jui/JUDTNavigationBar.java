package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.ControlBinding;

/**
 * The binding of a navigation or status bar to the rows of an iterator.
 */
public class JUDTNavigationBar extends ControlBinding
{
  public static final String TAG = "navigationBar";

  public JUDTNavigationBar()
  {
    // Written as a "navigationBar" element of the client namespace.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
