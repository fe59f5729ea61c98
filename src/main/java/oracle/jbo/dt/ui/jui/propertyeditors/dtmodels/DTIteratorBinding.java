package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.uicli.binding.JUIteratorBinding;

/**
 * A design-time iterator binding for a navigation bar or status bar. It
 * keeps the name of the view it walks and, in a data-bound project, the page
 * definition's iterator binding.
 */
public class DTIteratorBinding extends JUIteratorBinding
  implements ADFProxy
{
  /**
   * The view name, e.g. "DeptView1"; getRSIBindingName derives the iterator name from it when no
   * page definition binding is set.
   */
  private String     _bindName = null;
  private BaseObject mBinding = null;

  public DTIteratorBinding()
  {
  }

  public DTIteratorBinding(String bindName)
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
   * The id of the page definition's iterator binding when one is set; otherwise the name the generated code
   * gives the iterator, the view name plus "Iter" (e.g. "DeptView1Iter"), or null without a name.
   */
  public String getRSIBindingName()
  {
    // The page definition binding takes precedence, so its id wins even when a bind name is also
    // set.
    if (mBinding != null)
    {
      return mBinding.getId();
    }
    return _bindName == null ? null : _bindName + "Iter";
  }

  /**
   * Prints only the prefix when no bind name is set.
   */
  public String toString()
  {
    return (_bindName == null ? "DTIteratorBinding : " :
                  "DTIteratorBinding : " + _bindName);
  }

  /**
   * Equality is by bind name; an instance with a null bind name is never equal to anything.
   */
  public boolean equals(Object object)
  {
    if ((object instanceof DTIteratorBinding) && (_bindName != null))
    {
      return (_bindName.equals(((DTIteratorBinding)object)._bindName));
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
