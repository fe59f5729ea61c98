// Stand-in for the data-binding design time's boolean (check box) binding.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class CtrlBool extends CtrlValue
{
  public CtrlBool()
  {
  }

  public CtrlBool(Element element)
  {
    super(element);
  }

  public String getTrueValue()
  {
    return getAttributeValue("TrueValue");
  }

  public void setTrueValue(String value)
  {
    setAttributeValue("TrueValue", value);
  }

  public String getFalseValue()
  {
    return getAttributeValue("FalseValue");
  }

  public void setFalseValue(String value)
  {
    setAttributeValue("FalseValue", value);
  }
}
