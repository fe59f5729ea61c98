// Stand-in for the data-binding design time's action binding: a built-in operation of a data control or iterator.
package oracle.adfdt.model.objects;


import oracle.binding.meta.OperationDefinition;

import org.w3c.dom.Element;

public class CtrlAction extends ControlBinding
{
  public static final String ACTION = "Action";
  public static final String PARAMETER_TAG = "NamedData";

  public CtrlAction()
  {
  }

  public CtrlAction(Element element)
  {
    super(element);
  }

  /** The operation code (the operation definition's id). */
  public int getAction()
  {
    return getIntValue(ACTION, 0);
  }

  public void setAction(int action)
  {
    setIntValue(ACTION, action);
  }

  /** Takes the operation's code, its data control and its parameters (without values). */
  public void initializeFromOperationDefinition(DataControl dc, OperationDefinition op)
  {
    if (dc != null && getIterBindingName() == null)
    {
      setDataControlName(dc.getId());
    }
    if (op != null)
    {
      setAction(op.getOperationId());
      initializeParameters(op);
    }
  }

  protected void initializeParameters(OperationDefinition op)
  {
    if (op.getOperationParameters() == null)
    {
      return;
    }
    for (java.util.Iterator it = op.getOperationParameters().iterator(); it.hasNext(); )
    {
      oracle.binding.meta.NamedDefinition p = (oracle.binding.meta.NamedDefinition)it.next();
      if (findParameterElement(p.getName()) == null)
      {
        Element el = getDocument().createElementNS(getElement().getNamespaceURI(), PARAMETER_TAG);
        el.setAttribute("NDName", p.getName());
        if (p instanceof oracle.binding.meta.ParameterDefinition
            && ((oracle.binding.meta.ParameterDefinition)p).getJavaTypeString() != null)
        {
          el.setAttribute("NDType", ((oracle.binding.meta.ParameterDefinition)p).getJavaTypeString());
        }
        getElement().appendChild(el);
      }
    }
  }

  public void initializeFromDefinition(DataControl dc, oracle.binding.meta.NamedDefinition def,
                                       java.util.Collection attrNames)
  {
    if (def instanceof OperationDefinition)
    {
      initializeFromOperationDefinition(dc, (OperationDefinition)def);
    }
    else if (dc != null && getIterBindingName() == null)
    {
      setDataControlName(dc.getId());
    }
  }

  private Element findParameterElement(String name)
  {
    for (Element el : getChildElements(PARAMETER_TAG))
    {
      if (name.equals(el.getAttribute("NDName")))
      {
        return el;
      }
    }
    return null;
  }

  /** Sets the value (an expression) of the named parameter, adding the parameter when missing. */
  public void setParameterValue(String name, String value)
  {
    Element el = findParameterElement(name);
    if (el == null)
    {
      el = getDocument().createElementNS(getElement().getNamespaceURI(), PARAMETER_TAG);
      el.setAttribute("NDName", name);
      getElement().appendChild(el);
    }
    if (value == null)
    {
      el.removeAttribute("NDValue");
    }
    else
    {
      el.setAttribute("NDValue", value);
    }
  }

  public boolean requiresIterator(oracle.binding.meta.NamedDefinition def)
  {
    return def instanceof OperationDefinition
      && oracle.adfdt.model.util.JSR227Util.operationRequiresIterator((OperationDefinition)def);
  }
}
