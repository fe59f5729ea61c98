/*
 * Extends the label binding with a binding name that drives toString and equality, plus an
 * attached BaseObject.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.uicli.jui.JULabelBinding;

/**
 * A design-time label binding identified by its binding name.
 */
public class DTJULabelBinding extends JULabelBinding
  implements ADFProxy
{
  private String         _bindName = null;
  private BaseObject mBinding = null;

  public DTJULabelBinding()
  {
  }

  public DTJULabelBinding(String bindName)
  {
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
    // A null name prints only the prefix.
    return (_bindName == null ? "DTJULabelBinding : " :
                  "DTJULabelBinding : " + _bindName);
  }

  public boolean equals(Object object)
  {
    // Equality needs a non-null name here and an equal name on the other binding, so two unnamed
    // labels never match; subclasses also count through instanceof.
    if ((object != null) && (object instanceof DTJULabelBinding) &&
        (_bindName != null))
    {
      return (_bindName.equals(((DTJULabelBinding)object)._bindName));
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
