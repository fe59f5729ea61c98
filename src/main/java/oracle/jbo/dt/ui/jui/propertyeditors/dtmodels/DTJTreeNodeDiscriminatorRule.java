package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.Icon;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.BindPanelsArb;

/**
 * An object that represents a discriminate bean accessor tree node rule.
 */
public class DTJTreeNodeDiscriminatorRule extends DTJTreeNodeAccessorRule
{
  private String _discAttribute;
  private String _discValue;
  /**
   * Shadows the mBinding field of DTJTreeNodeAccessorRule. The inherited setADFBinding and
   * getADFBinding use the parent's field, never this one.
   */
  private BaseObject mBinding = null;
  
  /**
   * Construct a Discriminator rule with the provided attribute info.
   *
   * @param voType         The ViewObject that this attribute belongs to.
   * @param voAttribute    The attribute in the ViewObject.
   * @param discAttribute  The name of the discriminator attribute.
   * @param discValue      The value of the discrimator attribute.
   * @param accessor       The bean accessor at node.
   */
  public DTJTreeNodeDiscriminatorRule(String voType, String voAttribute,
                                      String discAttribute, String discValue,
                                      String accessor)
  {
    this(voType,voAttribute,discAttribute,discValue,accessor,null,null,null);
  }

  /**
   * Construct a Discriminator rule with the provided attribute info.
   *
   * @param voType         The ViewObject that this attribute belongs to.
   * @param voAttribute    The attribute in the ViewObject.
   * @param discAttribute  The name of the discriminator attribute.
   * @param discValue      The value of the discrimator attribute.
   * @param accessor       The bean accessor at node.
   * @param icon	The enclosing node's object icon specified in this rule.
   * @param openIcon	The enclosing node's open icon specified in this rule.
   * @param closedIcon	The enclosing node's closed icon specified in this rule.
   */
  public DTJTreeNodeDiscriminatorRule(String voType, String voAttribute,
                                      String discAttribute, String discValue,
                                      String accessor,
                                      Icon icon, Icon openIcon, Icon closedIcon)
  {
    // Uses the three-argument parent constructor and sets the icons below, since the parent would
    // otherwise leave them null.
    super(voType,voAttribute,accessor);
    _discAttribute = discAttribute;
    _discValue     = discValue;
    _icon	= icon;
    _openIcon	= openIcon;
    _closedIcon	= closedIcon;
  }

  /**
   * @return String	The name of the discriminator attribute.
   */
  public String getDiscAttribute()
  {
    return _discAttribute;
  }

  /**
   * @return String	The value of the discriminator attribute.
   */
  public String getDiscValue()
  {
    return _discValue;
  }

  /**
   * @return String	A short description of this object.
   */
  public String toString()
  {
    return BindPanelsArb.getString(32) + " " +
           getVOType() + ", " + getVOAttribute() + ", " +
           _discAttribute + ", " + _discValue + ", " +
           (getAccessor() == null ? "<none>" : getAccessor());
  }

  /**
   * Adds the discriminator name and value to the parent comparison. The parent check alone accepts
   * any DTJTreeNodeAccessorRule, so the instanceof test above is what rules out a plain accessor
   * rule.
   */
  public boolean equals(Object object)
  {
    if ((object == null) || !(object instanceof DTJTreeNodeDiscriminatorRule))
      return false;
    DTJTreeNodeDiscriminatorRule rule = (DTJTreeNodeDiscriminatorRule)object;
    if (!super.equals(object)) {
      return false;
    } else if (!_discAttribute.equals(rule.getDiscAttribute())) {
      return false;
    } else if (!_discValue.equals(rule.getDiscValue())) {
      return false;
    }
    return true;
  }
  
}
