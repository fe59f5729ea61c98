package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import javax.swing.Icon;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.BindPanelsArb;

/**
 * A object that represents a bean accessor tree node rule.
 */
public class DTJTreeNodeAccessorRule extends DTJTreeNodeRule
{
  private String	_voType;
  private String	_voAttribute;
  private String	_accessor;
  /**
   * Held separately from the identically named private field in DTJTreeNodeRule, so setADFBinding
   * here does not touch that one.
   */
  private BaseObject mBinding = null;

  /**
   * Construct a Bean Accessor rule with the provided attribute info.
   *
   * @param voType	The ViewObject that this attribute belongs to.
   * @param voAttribute	The attribute in the ViewObject.
   * @param accessor	The associated bean accessor.
   */
  public DTJTreeNodeAccessorRule(String voType, String voAttribute, String accessor)
  {
    // Icons left null, so translateIcons maps each of them to DEFAULT.
    this(voType,voAttribute,accessor,null,null,null);
  }

  /**
   * Construct a Bean Accessor rule with the provided attribute info.
   *
   * @param voType	The ViewObject that this attribute belongs to.
   * @param voAttribute	The attribute in the ViewObject.
   * @param accessor	The associated bean accessor.
   * @param icon	The enclosing node's object icon specified in this rule.
   * @param openIcon	The enclosing node's open icon specified in this rule.
   * @param closedIcon	The enclosing node's closed icon specified in this rule.
   */
  public DTJTreeNodeAccessorRule(String voType, String voAttribute, String accessor,
                                 Icon icon, Icon openIcon, Icon closedIcon)
  {
    _voType		= voType;
    _voAttribute	= voAttribute;
    _accessor		= accessor;
    // The icon fields are inherited from DTJTreeNodeRule, whose constructor has already set the
    // variable names to DEFAULT.
    _icon		= icon;
    _openIcon		= openIcon;
    _closedIcon		= closedIcon;
  }

  /**
   * @return String	The ViewObject that this attribute belongs to.
   */
  public String getVOType()
  {
    return _voType;
  }

  /**
   * @return String	The attribute in the ViewObject.
   */
  public String getVOAttribute()
  {
    return _voAttribute;
  }

  /**
   * @return String	The accessor.
   */
  public String getAccessor()
  {
    return _accessor;
  }

  /**
   * @return String	A short description of this object.
   */
  public String toString()
  {
    return BindPanelsArb.getString(31) + " " +
           _voType + ", " + _voAttribute + ", " +
           (_accessor == null ? "<none>" : _accessor);
  }

  /**
   * Two rules are equal when VO type, attribute and accessor match, with two null accessors
   * counting as equal. hashCode is not overridden, so equal rules may hash differently.
   */
  public boolean equals(Object object)
  {
    if ((object == null) || !(object instanceof DTJTreeNodeAccessorRule))
      return false;
    DTJTreeNodeAccessorRule rule = (DTJTreeNodeAccessorRule)object;
    // A null _voType or _voAttribute on this side throws NullPointerException, while nulls are
    // allowed for the accessor only.
    if (!_voType.equals(rule.getVOType())) {
      return false;
    } else if (!_voAttribute.equals(rule.getVOAttribute())) {
      return false;
    } else if (!(_accessor == null && rule.getAccessor() == null) &&
               !(_accessor != null && _accessor.equals(rule.getAccessor()))) {
      return false;
    }
    return true;
  }

    public void setADFBinding(BaseObject def)
    {
        mBinding = def;
    }

    public BaseObject getADFBinding()
    {
        return mBinding;
    }

}
