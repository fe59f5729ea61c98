package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.Arrays;

import javax.swing.SpinnerListModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * DTJSpinnerEnumBinding is a spinner list model with value supplied from an attribute.
 */
public class DTJSpinnerEnumBinding extends SpinnerListModel
  implements ADFProxy
{
  //****************************************************************************
  // VARIABLES
  //****************************************************************************

  private String _bindName = null;
  private String[] _values = null;
  private BaseObject mBinding = null; 
 
  //****************************************************************************
  // CONSTRUCTORS
  //****************************************************************************

  /**
   * The default constructor.
   */
  DTJSpinnerEnumBinding()
  {

  }

  /**
   * The constructor.
   *
   * @param bindName the name of the binding
   * @param values enum constant array
   */
  public DTJSpinnerEnumBinding (String bindName, String[] values)
  {
    super();

    // A null name is stored as "", so equals can call _bindName.equals without a null check.
    _bindName = bindName == null ? "" : bindName;
    setValues (values);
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
    _bindName = bindName == null ? "" : bindName;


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
   * This method sets the values.
   *
   * @param values enum constants
   */
  public void setValues (String[] values)
  {
    // A null array becomes an empty array in _values only.
    _values = (values == null ? new String[0] : values);
    // The original array is passed to Arrays.asList, not _values. A null argument therefore still
    // reaches asList and throws NullPointerException. The list is backed by the caller's array.
    setList (Arrays.asList(values));
  }

  /**
   * This method gets the values.
   *
   * @return enum constants
   */
  public String[] getValues ()
  {
    return _values;
  }

  /**
   * Overriden method.
   *
   * @return a string
   */
  public String toString ()
  {
    StringBuffer buf = null;

     // A null or empty array gives an empty value part. A three-element array gives "a, b, c".
     if ((_values == null) || (_values.length == 0))
      buf = new StringBuffer();
     else
     {
       buf = new StringBuffer(_values[0]);
       for (int i = 1; i < _values.length; i++)
       {
         buf.append(", ");
         buf.append(_values[i]);
       }
     }

    if (_bindName != null) {
      return "DTJSpinnerEnumBinding : " +
             _bindName + " : " + buf.toString();
    } else {
      return "DTJSpinnerEnumBinding : " + buf.toString();
    }
  }

  /**
   * Overriden method.
   *
   * @param object the object to compare
   */
  public boolean equals (Object object)
  {
    if ((object == null) ||
        (! (object instanceof DTJSpinnerEnumBinding)) ||
        (_bindName == null) || (_values == null))
      return false;

    // The other object's _bindName is dereferenced without a check. This holds only because the
    // public constructor and the setter never store null. Values are compared element by element.
    return (((DTJSpinnerEnumBinding) object)._bindName.equals(_bindName) &&
            Arrays.equals(((DTJSpinnerEnumBinding) object)._values, _values));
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
