package oracle.adfdtinternal.model.ide.objects.jui;

/**
 * The binding of a scroll bar to a numeric attribute within a range.
 */
public class JUDTScrollBarAttr extends JUDTBoundedRangeAttr
{
  public static final String TAG = "scrollBarAttr";

  public JUDTScrollBarAttr()
  {
    // The range defaults, 0 to 100 with extent 0, come from JUDTBoundedRangeAttr.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
