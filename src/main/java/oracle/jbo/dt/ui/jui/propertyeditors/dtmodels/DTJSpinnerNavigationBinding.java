package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.SpinnerListModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * DTJSpinnerNavigationBinding is a spinner list model with value supplied from an attribute.
 */
public class DTJSpinnerNavigationBinding extends SpinnerListModel
  implements ADFProxy
{
  //****************************************************************************
  // VARIABLES
  //****************************************************************************

  private String _bindName = null;
  private BaseObject mBinding = null; 

  //****************************************************************************
  // CONSTRUCTORS
  //****************************************************************************

  /**
   * The constructor.
   */
  public DTJSpinnerNavigationBinding ()
  {
  }

  /**
   * The constructor.
   *
   * @param bindName the name of the binding
   */
  public DTJSpinnerNavigationBinding (String bindName)
  {
    // A null name is allowed. toString shows it as "" and equals then returns false.
    _bindName = bindName;
  }

  //****************************************************************************
  // METHODS
  //****************************************************************************

  /**
   * This method sets the binding name.
   *
   * @param bindName the binding name
   */
  public void setBindName (String bindName)
  {
    _bindName = bindName;
  }

  /**
   * This method gets the binding name.
   *
   * @return binding name
   */
  public String getBindName ()
  {
    return _bindName;
  }

  /**
   * Overriden method.
   *
   *@return String representation
   */
  public String toString ()
  {
    // A null name gives "". Otherwise the name itself is returned.
    return _bindName == null ? "" : "" + _bindName;
  }

  /**
   * Overriden method to compare for equality.
   *
   * @param object the object to compare
   * @count true if equals
   */
  public boolean equals (Object object)
  {
    DTJSpinnerNavigationBinding aBinding = null;
    // An instance with a null name is unequal to everything, itself included.
    if (null == _bindName)
    {
      return false;
    }
    if (object instanceof DTJSpinnerNavigationBinding)
    {
      aBinding = (DTJSpinnerNavigationBinding) object;
      // Only the names are compared. The list contents and the ADF binding are ignored.
      return _bindName.equals (aBinding.getBindName());
    } else return false;
  }

  //****************************************************************************
  // METHODS IMPLEMENTING ADF PROXY 
  //****************************************************************************

  /**
   * This method sets the model's ADF binding.
   *
   * @param def the ADF binding
   */
  public void setADFBinding (oracle.adfdt.model.objects.BaseObject def)
  {
	mBinding = def;
  }

  /**
   * This method ets the model's ADF binding.
   * 
   * @return the ADF binding
   */
  public BaseObject getADFBinding ()
  {
	return mBinding;
  }
}
