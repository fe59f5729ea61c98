// Stand-in for the data-binding design time's attribute value binding.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class CtrlValue extends ControlBinding
{
  public CtrlValue()
  {
  }

  public CtrlValue(Element element)
  {
    super(element);
  }
}
