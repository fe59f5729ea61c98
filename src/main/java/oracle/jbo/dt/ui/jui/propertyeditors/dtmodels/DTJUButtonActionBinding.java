/*
 * Extends Swing's button model to record a binding name, an integer action and an attached
 * BaseObject, which the accessors read and write as plain fields without checks.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.DefaultButtonModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * A design-time button model that records a binding name and an action.
 */
public class DTJUButtonActionBinding extends DefaultButtonModel
  implements ADFProxy
{
  private String	_bindName = null;
  private int		_action = 0;
  private BaseObject mBinding = null;
  
  public DTJUButtonActionBinding()
  {
  }

  public DTJUButtonActionBinding(String bindName, int action)
  {
    _bindName = bindName;
    _action = action;
  }

  public void setBindName(String bindName)
  {
    _bindName = bindName;
  }

  public String getBindName()
  {
    return _bindName;
  }

  public void setAction(int action)
  {
    _action = action;
  }

  public int getAction()
  {
    return _action;
  }

  public String toString()
  {
    StringBuffer sbuf = new StringBuffer("DTJUButtonActionBinding : ");
    // The action is printed only when a name is set: name save with action 3 gives
    // DTJUButtonActionBinding : save, 3, while a null name gives just the prefix.
    if (_bindName != null) {
      sbuf.append(_bindName);
      sbuf.append(", ");
      sbuf.append(_action);
    }
    return sbuf.toString();
  }

  public boolean equals(Object object)
  {
    return false;
  }

  public void setADFBinding(BaseObject def)
  {
      mBinding = def;
  }
  
  public BaseObject getADFBinding()
  {
      return mBinding;
  }
  
}
