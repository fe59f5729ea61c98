package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.jbo.uicli.binding.JUIteratorBinding;

/**
 * Design-time value of a navigation bar's or status bar's iterator property
 * when the bar follows its panel binding rather than a view of its own.
 */
public class DTIteratorPanelBinding extends JUIteratorBinding
{
  public DTIteratorPanelBinding()
  {
  }

  public String toString()
  {
    return "DTIteratorPanelBinding";
  }

  /**
   * Every panel binding value stands for the same choice, so all instances are equal.
   */
  public boolean equals(Object object)
  {
    return (object instanceof DTIteratorPanelBinding);
  }

  /**
   * Every instance hashes alike, matching equals, so the choice acts as one key in hashed
   * collections.
   */
  public int hashCode()
  {
    return DTIteratorPanelBinding.class.hashCode();
  }

}
