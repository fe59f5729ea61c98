package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.SpinnerNumberModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * DTJSpinnerLovBinding is a number model that can handle the needs of a service
 * control binding.
 */
public class DTJSpinnerLovBinding extends SpinnerNumberModel
  implements ADFProxy
{
  //****************************************************************************
  // VARIABLES
  //****************************************************************************

  private DTJLovBindingDef _binding = null;
  private BaseObject mBinding = null; 

  //****************************************************************************
  // CONSTRUCTORS
  //****************************************************************************

  /**
   * The constructor.
   */
  public DTJSpinnerLovBinding ()
  {
  }

  /**
   * The constructor.
   *
   * @param binding the binding definition
   */
  public DTJSpinnerLovBinding (DTJLovBindingDef binding)
  {
    // The definition may be null, and toString then throws NullPointerException.
    _binding = binding;
  }

  //****************************************************************************
  // METHODS
  //****************************************************************************

  /**
   * This method sets the binding definition.
   *
   * @param binding the binding definition
   */
  public void setBindingDef (DTJLovBindingDef binding)
  {
    _binding = binding;
  }

  /**
   * This method gets the binding definition.
   *
   * @return binding def
   */
  public DTJLovBindingDef getBindingDef ()
  {
    return _binding;
  }

  /**
   * Overriden method.
   *
   *@return String representation
   */
  public String toString ()
  {
    // Delegates to the definition, so a null definition throws here.
    return _binding.toString();
  }

  /**
   * Overriden method to compare for equality.
   *
   * @param object the object to compare
   * @count true if equals
   */
  public boolean equals (Object object)
  {
    if (null == _binding) {
      return false;
    }
    // The argument goes straight to the definition's equals, so the result depends on how
    // DTJLovBindingDef compares against this model type.
    return _binding.equals (object);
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
