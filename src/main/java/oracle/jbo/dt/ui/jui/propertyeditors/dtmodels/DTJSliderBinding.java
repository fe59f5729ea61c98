package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * DTJSliderBinding is a bounded range model with additional properties for
 * scrolling horizontally within a list view iterator binding.
 */
public class DTJSliderBinding extends DefaultBoundedRangeModel
  implements BoundedRangeModel, ADFProxy
{
  //****************************************************************************
  // VARIABLES
  //****************************************************************************

  private String _bindName = null;
  /**
   * Both flags default to true when the no-argument or int constructor is used.
   */
  private boolean _scrollCurrRow = true;
  private boolean _useEstRC = true;
  private BaseObject mBinding = null; 

  //****************************************************************************
  // CONSTRUCTORS
  //****************************************************************************

  /**
   * The constructor.
   */
  public DTJSliderBinding ()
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
  public DTJSliderBinding (String bindName,
                           int min,
                           int max,
                           int ext,
                           int value)
  {
    // The superclass expects (value, extent, min, max) and throws unless min <= value <= value +
    // extent <= max.
    super (value, ext, min, max);

    _bindName = bindName;
  }

  /**
   * The constructor.
   *
   * @param bindName the name of the binding
   * @param scrollCurrRow scroll to current row?
   * @param useEstRC use estimated row count?
   */
  public DTJSliderBinding (String bindName,
                           boolean scrollCurrRow,
                           boolean useEstRC)
  {
    // The range model stays at its defaults of 0, 0, 0 and 100 in this constructor.
    _bindName = bindName;
    _scrollCurrRow = scrollCurrRow;
    _useEstRC = useEstRC;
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
   * This method sets whether or not to scroll to current row.
   *
   * @param scrollCurrRow scroll to current row?
   */
  public void setScrollToCurrentRow (boolean scrollCurrRow)
  {
    _scrollCurrRow = scrollCurrRow;
  }

  /**
   * This method gets whether or not to scroll to current row.
   *
   * @return scroll to current row?
   */
  public boolean getScrollToCurrentRow ()
  {
    return _scrollCurrRow;
  }

  /**
   * This method sets whether or not to use estimated row count.
   *
   * @param useEstRC use estimated row count?
   */
  public void setIsUsingEstimatedRowCount (boolean useEstRC)
  {
    _useEstRC = useEstRC;
  }

  /**
   * This method gets whether or not to use estimated row count.
   *
   * @return use estimated row count?
   */
  public boolean getIsUsingEstimatedRowCount ()
  {
    return _useEstRC;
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
      // The separators are written even when the name is null, so the two flags keep a fixed
      // position after the first ", ".
      sbuf.append(", ");
      sbuf.append(_scrollCurrRow);
      sbuf.append(", ");
      sbuf.append(_useEstRC);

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
    // Equal when the name and both flags match, since comparison goes through toString.
    return (object instanceof DTJSliderBinding) && toString().equals(object.toString());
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
