package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;

import oracle.adfdt.model.objects.BaseObject;

/**
 * DTJScrollBarBinding is a bounded range model with additional properties for
 * scrolling vertically within a list view iterator binding.
 */
public class DTJScrollBarBinding extends DefaultBoundedRangeModel
  implements BoundedRangeModel, ADFProxy
{
  //****************************************************************************
  // VARIABLES
  //****************************************************************************

  private String _bindName = null;
  /**
   * Defaults to true, so the no-argument constructor and the int constructor leave both flags set
   * until a setter changes them.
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
  public DTJScrollBarBinding ()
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
  public DTJScrollBarBinding (String bindName,
                              int min,
                              int max,
                              int ext,
                              int value)
  {
    // DefaultBoundedRangeModel takes its arguments as (value, extent, min, max), so this reorders
    // the parameters. It throws IllegalArgumentException unless min <= value <= value + extent <=
    // max.
    super (value, ext, min, max);

    // The name may be null here. toString handles null, but no other method reads it.
    _bindName = bindName;
  }

  /**
   * The constructor.
   *
   * @param bindName the name of the binding
   * @param scrollCurrRow scroll to current row?
   * @param useEstRC use estimated row count?
   */
  public DTJScrollBarBinding (String bindName,
                              boolean scrollCurrRow,
                              boolean useEstRC)
  {
    // This constructor leaves the range model at its defaults of value 0, extent 0, min 0 and max
    // 100.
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
    // With a null name, the output keeps the leading separator, so both flags still appear in a
    // fixed position.
    if (_bindName != null) {
      return "DTJScrollBarBinding : " +
             _bindName + ", " +
             _scrollCurrRow + ", " +
             _useEstRC;
    } else {
      return "DTJScrollBarBinding : " +
             ", " +
             _scrollCurrRow + ", " +
             _useEstRC;
    }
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
    return (object instanceof DTJScrollBarBinding) && toString().equals(object.toString());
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
