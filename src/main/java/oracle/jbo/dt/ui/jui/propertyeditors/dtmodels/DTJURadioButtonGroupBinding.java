/*
 * Extends the button group binding with a binding name used by toString and equality, plus an
 * attached BaseObject; no buttons, iterator or values are given to the parent.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.AbstractButton;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.uicli.binding.JUIteratorBinding;
import oracle.jbo.uicli.jui.JUButtonGroupBinding;

/**
 * A design-time button group binding identified by its binding name.
 */
public class DTJURadioButtonGroupBinding extends JUButtonGroupBinding
  implements ADFProxy
{
  private String         _bindName = null;
  private BaseObject mBinding = null;

  public DTJURadioButtonGroupBinding()
  {
    // The casts on the null arguments pick the four-parameter parent constructor taking buttons,
    // an iterator binding, a string and a value array.
    super((AbstractButton[])null,(JUIteratorBinding)null,
          (String)null,(Object[])null);
  }

  public DTJURadioButtonGroupBinding(String bindName)
  {
    super((AbstractButton[])null,(JUIteratorBinding)null,
          (String)null,(Object[])null);
    _bindName = bindName;
  }

  public void setBindName(String bindName)
  {
    _bindName = bindName;
  }

  public String getBindName()
  {
    return _bindName;
  }

  public String toString()
  {
    if (_bindName != null) {
      return "DTJURadioButtonGroupBinding : " + _bindName;
    }
    return "DTJURadioButtonGroupBinding : ";
  }

  public boolean equals(Object object)
  {
    // As with the label binding, a null name on this side or on the other makes the result false,
    // even when comparing an instance with itself.
    if ((object != null) && (object instanceof DTJURadioButtonGroupBinding) &&
        (_bindName != null))
    {
      return (_bindName.equals(((DTJURadioButtonGroupBinding)object)._bindName));
    }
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
