// Stand-in for the business-components controls' shuttle value: all values and the selected ones.
package oracle.jbo.dt.common.controls;

public class ShuttleValue
{
  private final Object[] values;
  private final Object[] selected;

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
}
