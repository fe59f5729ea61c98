// Stand-in for the data-binding design time's shuttle region: a binding that also sits among the executables.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class ShuttleRegion extends ControlBinding implements Executable
{
  public ShuttleRegion()
  {
  }

  public ShuttleRegion(Element element)
  {
    super(element);
  }

  public void setCtrlListIterBindingName(String name)
  {
    setAttributeValue("ListIter", name);
  }
}
