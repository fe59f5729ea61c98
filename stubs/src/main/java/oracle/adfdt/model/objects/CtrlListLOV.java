// Stand-in for the data-binding design time's list-of-values binding.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class CtrlListLOV extends CtrlList
{
  public CtrlListLOV()
  {
  }

  public CtrlListLOV(Element element)
  {
    super(element);
  }
}
