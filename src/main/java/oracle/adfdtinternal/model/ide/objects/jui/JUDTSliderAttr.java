package oracle.adfdtinternal.model.ide.objects.jui;

/**
 * The binding of a slider to a numeric attribute within a range.
 */
public class JUDTSliderAttr extends JUDTBoundedRangeAttr
{
  public static final String TAG = "sliderAttr";

  public JUDTSliderAttr()
  {
    // The element is named sliderAttr in the Swing client namespace.
    setDefaultTag(JCLIENT_NAME_SPACE, TAG);
  }
}
