package oracle.adfdtinternal.model.ide.objects.jui;

/**
 * The binding of a progress bar to a numeric attribute within a range.
 */
public class JUDTProgressBarAttr extends JUDTBoundedRangeAttr
{
  public static final String TAG = "progressBarAttr";

  public JUDTProgressBarAttr()
  {
    // The range defaults, 0 to 100 with extent 0, come from JUDTBoundedRangeAttr.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
