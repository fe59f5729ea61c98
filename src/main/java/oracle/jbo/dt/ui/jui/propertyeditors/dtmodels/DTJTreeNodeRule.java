package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.HashMap;

import javax.swing.Icon;

import oracle.adfdt.model.objects.BaseObject;

/**
 * An abstract object that represents a bean accessor tree node rule.
 *
 * @see DTJTreeNodeAccessorRule
 * @see DTJTreeNodeDiscriminatorRule
 */
public abstract class DTJTreeNodeRule
{
  /**
   * Marks an icon that has no variable name. The icon-name getters return the text "null" instead
   * of this marker.
   */
  public static final String DEFAULT = "<default>";

  protected String	_iconVarName;
  protected String	_openIconVarName;
  protected String	_closedIconVarName;
  protected Icon	_icon;
  protected Icon	_openIcon;
  protected Icon	_closedIcon;
  protected boolean	_isTranslated;
  /**
   * This private field is separate from the fields of the same name declared in the subclasses.
   */
  private BaseObject mBinding = null;

  /**
   * Constructs a DTJTreeNodeRule.
   */
  public DTJTreeNodeRule()
  {
    _iconVarName	= DEFAULT;
    _openIconVarName    = DEFAULT;
    _closedIconVarName	= DEFAULT;
    _icon		= null;
    _openIcon		= null;
    _closedIcon		= null;
    _isTranslated	= false;
  }

  /**
   * @return String	The ViewObject that this attribute belongs to.
   */
  public abstract String getVOType();

  /**
   * @return String	The attribute in the ViewObject.
   */
  public abstract String getVOAttribute();

  /**
   * @return String	The accessor.
   */
  public abstract String getAccessor();

  /**
   * Translate the icons to variable names in the specified map.  If the icon
   * is not found in the map, then the name will be set to the default icon
   * which is "<default>".
   *
   * @param	availableIcons	A map of available icons to variable names.
   */
  public void translateIcons(HashMap availableIcons)
  {
    // With no map, all three names revert to DEFAULT and _isTranslated stays unchanged.
    if (availableIcons == null) {
      _iconVarName		= DEFAULT;
      _openIconVarName		= DEFAULT;
      _closedIconVarName	= DEFAULT;
      return;
    }

    if (_icon == null) {
      _iconVarName = DEFAULT;
    } else {
      // Lookup keys are Icon instances, so an icon missing from the map, or mapped to null, gets
      // DEFAULT.
      _iconVarName = (String)availableIcons.get(_icon);
      if (_iconVarName == null)
        _iconVarName = DEFAULT;
    }
    if (_openIcon == null) {
      _openIconVarName = DEFAULT;
    } else {
      _openIconVarName = (String)availableIcons.get(_openIcon);
      if (_openIconVarName == null)
        _openIconVarName = DEFAULT;
    }
    if (_closedIcon == null) {
      _closedIconVarName = DEFAULT;
    } else {
      _closedIconVarName = (String)availableIcons.get(_closedIcon);
      if (_closedIconVarName == null)
        _closedIconVarName = DEFAULT;
    }
    // Only set on a full translation through a non-null map.
    _isTranslated = true;
  }

  /**
   * Set the name of the object icon variable for this node.
   *
   * @param iconVarName		The variable name of the icon.
   */
  public void setIconName(String iconVarName)
  {
    _iconVarName = iconVarName;
    // Any explicit name counts as translated, even DEFAULT itself.
    _isTranslated = true;
  }

  /**
   * @return String	The name of the object icon variable for this node.
   */
  public String getIconName()
  {
    // Returns the literal text "null" for DEFAULT. A name set to null by setIconName throws
    // NullPointerException here.
    if (_iconVarName.equals(DEFAULT))
      return "null";
    return _iconVarName;
  }

  /**
   * Set the name of the open variable for this node.
   *
   * @param iconVarName		The variable name of the icon.
   */
  public void setOpenIconName(String iconVarName)
  {
    _openIconVarName = iconVarName;
    _isTranslated = true;
  }

  /**
   * @return String	The name of the open icon variable for this node.
   */
  public String getOpenIconName()
  {
    // Same DEFAULT-to-"null" mapping as getIconName.
    if (_openIconVarName.equals(DEFAULT))
      return "null";
    return _openIconVarName;
  }

  /**
   * Set the name of the closed variable for this node.
   *
   * @param iconVarName		The variable name of the icon.
   */
  public void setClosedIconName(String iconVarName)
  {
    _closedIconVarName = iconVarName;
    _isTranslated = true;
  }

  /**
   * @return String	The name of the closed icon variable for this node.
   */
  public String getClosedIconName()
  {
    // Same DEFAULT-to-"null" mapping as getIconName.
    if (_closedIconVarName.equals(DEFAULT))
      return "null";
    return _closedIconVarName;
  }

  /**
   * @return boolean	Indicates if the icons have been translated.
   */
  public boolean isTranslated()
  {
    return _isTranslated;
  }
  
}
