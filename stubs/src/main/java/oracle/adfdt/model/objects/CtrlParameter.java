// Stand-in for the data-binding design time's page definition parameter: an id and its value expression.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class CtrlParameter extends BaseElementObject
{
  public static final String VALUE = "value";

  public CtrlParameter()
  {
  }

  public CtrlParameter(Element element)
  {
    super(element);
  }

  public String getExpression()
  {
    return getAttributeValue(VALUE);
  }

  public void setExpression(String expression)
  {
    setAttributeValue(VALUE, expression);
  }
}
