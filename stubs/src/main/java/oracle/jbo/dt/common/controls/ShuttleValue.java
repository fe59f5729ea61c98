// Stand-in for the business-components controls' shuttle value: all values and the selected ones.
package oracle.jbo.dt.common.controls;

public class ShuttleValue
{
  private final Object[] values;
  private Object[] selected;

  public ShuttleValue(Object[] values, Object[] selected)
  {
    this.values = values == null ? new Object[0] : values;
    this.selected = selected == null ? new Object[0] : selected;
  }

  public Object[] getValues()
  {
    return values;
  }

  public Object[] getSelectedValues()
  {
    return selected;
  }

  /** Same as getValues: every value, selected or not. */
  public Object[] getAllValues()
  {
    return values;
  }

  public void setSelectedValues(Object[] selected)
  {
    this.selected = selected == null ? new Object[0] : selected;
  }
}
