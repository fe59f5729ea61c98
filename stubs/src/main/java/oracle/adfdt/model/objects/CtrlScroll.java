// Stand-in for the data-binding design time's range (scroll) binding over an iterator.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class CtrlScroll extends ControlBinding
{
  public CtrlScroll()
  {
  }

  public CtrlScroll(Element element)
  {
    super(element);
  }

  public boolean isScrollCurrRow()
  {
    return getBooleanValue("ScrollCurrRow", false);
  }

  public void setScrollCurrRow(boolean value)
  {
    setBooleanValue("ScrollCurrRow", value);
  }

  public boolean isUseEstRC()
  {
    return getBooleanValue("UseEstRC", false);
  }

  public void setUseEstRC(boolean value)
  {
    setBooleanValue("UseEstRC", value);
  }
}
