package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import oracle.adfdt.model.objects.BaseObject;
import oracle.jbo.uicli.binding.JUCtrlHierTypeBinding;
import oracle.jbo.uicli.jui.JUTreeAccessorTypeBinding;

/**
 * JTreeBindingDef is a definition class for the JTree Binding that needs to be 
 * set on JTree when bound to an iterator
 */
public class DTJTreeBindingDef implements ADFProxy
{
  //****************************************************************************
  // VARIABLES
  //****************************************************************************

  String _rootViewName;
  DTJTreeNodeRule[] _rules;
  private BaseObject mBinding = null; 

  //****************************************************************************
  // CONSTRUCTORS
  //****************************************************************************

  /**
   * The constructor.
   *
   * @param rootViewName the root view name
   * @param bindings the hierarchy type bindings to build the tree rules from
   */
  public DTJTreeBindingDef (String rootViewName, JUCtrlHierTypeBinding[] bindings)
  {
    _rootViewName = rootViewName;

    // A null bindings array leaves the rules null, and equals then reports false for every
    // comparison.
    if (bindings == null)
    {
      _rules = null;
    }
    else
    {
     // The rules are built one for one with the bindings, keeping their order.
     _rules = new DTJTreeNodeRule[bindings.length];
      for(int i = 0; i < bindings.length; i++){
        // Accessor bindings become accessor rules. Every other binding becomes a discriminator
        // rule, and for those the discriminator value is cast to String, which throws
        // ClassCastException if it is not a String.
        if(bindings[i] instanceof JUTreeAccessorTypeBinding)
          _rules[i] = new DTJTreeNodeAccessorRule(bindings[i].getViewDefName(), bindings[i].getAttributeName(), bindings[i].getAccessorName(),bindings[i].getLeafIcon(), bindings[i].getOpenIcon(), bindings[i].getClosedIcon());
        else
          _rules[i] = new DTJTreeNodeDiscriminatorRule(bindings[i].getViewDefName(),bindings[i].getAttributeName(), bindings[i].getDiscrColumnName(), (String)bindings[i].getDiscrColumnValue(), bindings[i].getAccessorName(), bindings[i].getLeafIcon(), bindings[i].getOpenIcon(), bindings[i].getClosedIcon());
      }
    }
  }
  /**
   * The constructor.
   *
   * @param rootViewName the root view name
   * @param rules the tree rules
   */
  public DTJTreeBindingDef (String rootViewName, DTJTreeNodeRule[] rules)
  {
    _rootViewName = rootViewName;
    // The array is stored without a copy, so later changes by the caller show through here and
    // through getRules.
    _rules = rules;
  }

  //****************************************************************************
  // METHODS
  //****************************************************************************

  /**
   * This method returns the root view name.
   *
   * @return the root view name
   */
  public String getRootViewName ()
  {
    return _rootViewName;
  }

  /**
   * This method returns rules.
   *
   * @return the rules
   */
  public DTJTreeNodeRule[] getRules ()
  {
    return _rules;
  }

  /**
   * Overriden method.
   *
   * @param object the object
   * @return true if equals, false otherwise
   */
  public boolean equals (Object object)
  {
    if ((object == null) ||
        (!(object instanceof DTJTreeBindingDef)))
      return false;

    DTJTreeBindingDef def = (DTJTreeBindingDef) object;

    // A null root view name on either side makes the two definitions unequal, even if both are
    // null.
    if ((_rootViewName == null) ||
        (def.getRootViewName() == null))
      return false;

    else if (!_rootViewName.equals(def.getRootViewName()))
      return false;

    DTJTreeNodeRule[] rules = def.getRules();

    // Null rule arrays are also treated as unequal. Two definitions with no rules compare equal
    // only if both arrays are non-null and empty.
    if ((rules == null) || (_rules == null))
      return false;

    if (rules.length != _rules.length)
      return false;

    // Order matters. The same rules in a different order are not equal. A null element in the
    // other array throws NullPointerException, and hashCode is not overridden.
    for (int i = 0; i < rules.length; i++)
      if (!rules[i].equals(_rules[i]))
        return false;

    return true;
  }

  /**
   * Overriden method to return "as good as possible" toString.
   *
   * @return string representation
   */
  public String toString ()
  {
    // The rule count is shown as 0 when the array is null.
    return "root : " + _rootViewName +
           " + ( " + (_rules == null ? 0 : _rules.length) + " rules )";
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
