package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.uicli.jui.JUDefaultControlBinding;

/**
 * A design-time default control binding identified by its binding name
 * ("View.Attribute").
 */
public class DTDefaultControlBinding extends JUDefaultControlBinding
  implements ADFProxy
{
  /**
   * Holds "View.Attribute" as given; nothing checks the format, and it stays null until set.
   */
  private String     _bindName = null;
  /**
   * The page definition's binding, set only through setADFBinding; equals and toString ignore it.
   */
  private BaseObject mBinding = null;

  public DTDefaultControlBinding()
  {
  }

  public DTDefaultControlBinding(String bindName)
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

  /**
   * Prints only the prefix when no bind name is set, so an unnamed instance never shows "null".
   */
  public String toString()
  {
    return (_bindName == null ? "DTDefaultControlBinding : " :
                  "DTDefaultControlBinding : " + _bindName);
  }

  /**
   * Equality is by bind name; an instance with a null bind name is never equal to anything.
   */
  public boolean equals(Object object)
  {
    if ((object instanceof DTDefaultControlBinding) && (_bindName != null))
    {
      return (_bindName.equals(((DTDefaultControlBinding)object)._bindName));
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
