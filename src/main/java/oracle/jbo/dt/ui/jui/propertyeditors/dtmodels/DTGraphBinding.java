package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adfdt.model.objects.BaseObject;

/**
 * A design-time graph data source. It only carries the page definition's
 * graph binding for the graph property editor.
 */
public class DTGraphBinding implements ADFProxy
{
  private BaseObject mBinding = null;

  public DTGraphBinding()
  {
  }

  /**
   * Shows the binding's id once one is set; before that only the prefix, so a null binding is
   * never dereferenced.
   */
  public String toString()
  {
    return (mBinding == null ? "DTGraphBinding : " :
                  "DTGraphBinding : " + mBinding.getId());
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
