// Stand-in for the business-components design-time view attribute: an attribute of a view object.
package oracle.jbo.dt.objects;

import org.w3c.dom.Element;

public class JboViewAttr extends JboAttribute
{
  private final JboView view;

  JboViewAttr(Element element, JboView view)
  {
    super(element);
    this.view = view;
  }

  public JboView getView()
  {
    return view;
  }
}
