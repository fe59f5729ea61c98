package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * DTJSliderAttrBinding is a bounded range model with additional properties for
 * changing the attribute value of a row.
 */
public class DTJSliderAttrBinding extends DefaultBoundedRangeModel
  implements BoundedRangeModel, ADFProxy
{
  //****************************************************************************
  // VARIABLES
  //****************************************************************************

  private String _bindName = null;
  /**
   * These hold the bounds as text so that an attribute binding which is not yet set can carry
   * them. They are kept apart from the range model's own int bounds.
   */
  String _min = "0", _max = "100", _ext = "1";
  private BaseObject mBinding = null; 
  
  //****************************************************************************
  // CONSTRUCTORS
  //****************************************************************************

  /**
   * The constructor.
   */
  public DTJSliderAttrBinding ()
  {
  }

  /**
   * The constructor.
   *
   * @param bindName the name of the binding
   * @param min the minimum value
   * @param max the maximum value
   * @param ext the extent
   * @param value the value
   */
  public DTJSliderAttrBinding (String bindName,
                               int min,
                               int max,
                               int ext,
                               int value)
  {
    // Arguments are passed to the superclass in the order (value, extent, min, max). If min <=
    // value <= value + extent <= max does not hold, the superclass throws.
    super (value, ext, min, max);

    _bindName = bindName;
    // These copy the int bounds as text, so getMin, getMax and getExt match the range model when
    // this constructor is used. For example, min 0 gives "0".
    _min = Integer.toString (min);
    _max = Integer.toString (max);
    _ext = Integer.toString (ext);
  }

  /**
   * The constructor for attribute bindings that may not yet be set.
   *
   * @param bindName the name of the binding
   * @param min the minimum value
   * @param max the maximum value
   * @param ext the extent
   */
  public DTJSliderAttrBinding (String bindName,
                               String min,
                               String max,
                               String ext)
  {
    // The String values are stored as given and never parsed. The inherited range model keeps its
    // defaults of 0, 0, 0 and 100, whatever these strings say.
    _bindName = bindName;
    _min = min;
    _max = max;
    _ext = ext;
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
   * This method sets the min value.
   *
   * @param min the min value
   */
  public void setMin (String min)
  {
    _min = min;
  }

  /**
   * This method gets the min value.
   *
   * @return the min value
   */
  public String getMin ()
  {
    return _min;
  }

  /**
   * This method sets the max value.
   *
   * @param max the max value
   */
  public void setMax (String max)
  {
    _max = max;
  }

  /**
   * This method gets the max value.
   *
   * @return the max value
   */
  public String getMax ()
  {
    return _max;
  }

  /**
   * This method sets the ext value.
   *
   * @param ext the ext value
   */
  public void setExt (String ext)
  {
    _ext = ext;
  }

  /**
   * This method gets the ext value.
   *
   * @return the ext value
   */
  public String getExt ()
  {
    return _ext;
  }

  /**
   * Overriden method.
   *
   *@return String representation
   */
  public String toString ()
  {
    StringBuffer sbuf = new StringBuffer();

    if (_bindName != null) {
      sbuf.append(_bindName);
    }
      // The separators are appended even when the name is null. Both a null name and an empty name
      // give a text like ",0,100,1".
      sbuf.append(',');
      sbuf.append(_min);
      sbuf.append(',');
      sbuf.append(_max);
      sbuf.append(',');
      sbuf.append(_ext);

    return sbuf.toString();
  }

  /**
   * Overriden method to compare for equality.
   *
   * @param object the object to compare
   * @count true if equals
   */
  public boolean equals (Object object)
  {
    if ( object == null || 
         (! (object instanceof DTJSliderAttrBinding)) )
      return false;

    DTJSliderAttrBinding sb = (DTJSliderAttrBinding)object;
    // Equality compares the name and the three text bounds through toString. The inherited value
    // and extent are not part of it, and hashCode is not overridden to match.
    return toString().equals(sb.toString());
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
