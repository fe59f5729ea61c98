package oracle.jbo.dt.ui.wizards.util;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Business-components helpers shared by the wizards: the attributes of a view or of the view behind
 * a view usage, including those it inherits. A null view has no attributes.
 */
public final class Bc4jDT
{
  private Bc4jDT()
  {
  }

  public static ArrayList getAttributeList(JboViewReference viewRef)
  {
    return getAttributeList(viewRef == null ? null : viewRef.getView());
  }

  public static ArrayList getAttributeList(JboView view)
  {
    // A null view gives a new empty list, so callers can iterate without a null check.
    return view == null ? new ArrayList() : view.getMergedAttributesList();
  }

  public static ArrayList getNonHiddenAttributeList(JboViewReference viewRef)
  {
    return getNonHiddenAttributeList(viewRef == null ? null : viewRef.getView());
  }

  public static ArrayList getNonHiddenAttributeList(JboView view)
  {
    // Keeps the order of the merged list and skips attributes marked hidden.
    ArrayList attrs = new ArrayList();
    ArrayList all = getAttributeList(view);
    for (int i = 0; i < all.size(); i++)
    {
      if (!((JboAttribute)all.get(i)).isHidden())
      {
        attrs.add(all.get(i));
      }
    }
    return attrs;
  }
}
