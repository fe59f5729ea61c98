// Stand-in for the data-binding design time's method action binding: a call of a data control's method.
package oracle.adfdt.model.objects;

import oracle.binding.meta.OperationDefinition;

import org.w3c.dom.Element;

public class CtrlMethodAction extends CtrlAction
{
  public static final String METHOD_NAME = "MethodName";
  public static final String RETURN_NAME = "ReturnName";

  public CtrlMethodAction()
  {
  }

  public CtrlMethodAction(Element element)
  {
    super(element);
  }

  public String getMethodName()
  {
    return getAttributeValue(METHOD_NAME);
  }

  public void setMethodName(String name)
  {
    setAttributeValue(METHOD_NAME, name);
  }

  public void setReturnName(String name)
  {
    setAttributeValue(RETURN_NAME, name);
  }

  /** Takes the method's name, its data control and its parameters. */
  public void initializeFromOperationDefinition(DataControl dc, OperationDefinition op)
  {
    if (dc != null)
    {
      setDataControlName(dc.getId());
    }
    if (op != null)
    {
      setMethodName(op.getName());
      if (op.getOperationReturnType() != null && op.getOperationReturnType().getJavaTypeString() != null
          && !"void".equals(op.getOperationReturnType().getJavaTypeString()))
      {
        setReturnName(op.getName() + "Result");
      }
      initializeParameters(op);
    }
  }

  public boolean requiresIterator(oracle.binding.meta.NamedDefinition def)
  {
    return false;
  }
}
