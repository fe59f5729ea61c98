/*
 * Chooses which binding editor a button property uses: a list-of-values (LOV) pair, an action pair
 * or a boolean pair, each with an ADF and a BC4J variant that share the container's change
 * support. getTags offers the tags that fit the live button. setSelectedTag or setValue installs
 * the matching pair. The inherited switchExtension then hosts one member of that pair, and the
 * parent class passes display, editor and value calls to it.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import javax.swing.JButton;
import javax.swing.JToggleButton;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFActionBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFBooleanBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFButtonLovBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJBoolButtonBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovButtonBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJUButtonActionBinding;

/**
 *  ButtonModelExtensionContainer.java
 *
 *  Model extension used to maintain three different Button Models:
 *  JLOVs, JToggle buttons and Action binding extension
 *
 *  The three different button models require 3 sub models
 *  and are maintained using this class.
 *
 */

public class ButtonModelExtensionContainer extends ExtensionContainer {

  /**
   * Tag names come from the localized string table and are matched with equals. Field initializers
   * run in declaration order, so the tag arrays below see these strings already set.
   */
  public final String LOV_BINDING = PropEditArb.getString (11);
  public final String ACTION_BINDING = PropEditArb.getString (12);
  public final String BOOL_BINDING = PropEditArb.getString (13);
  
  protected final String [] JBUTTONTAGS = {LOV_BINDING, ACTION_BINDING};
  protected final String [] JTOGGLETAGS = {BOOL_BINDING};
  
  ADFButtonLovBindingExtension mADFLovBindingExtension  ;
  ADFActionBindingExtension mADFActionBindingExtension ;
  ADFBooleanBindingExtension mADFBooleanBindingExtension  ;
    
  JButtonLovBindingExtension mJBOLovBindingExtension;
  JButtonActionBindingExtension mJBOActionBindingExtension;
  JButtonBooleanBindingExtension mJBOBooleanButtonBindingExtension;
  
  /**
   * The superclass creates _support in its own field initializer, which runs before this body, so
   * every sub-extension gets the container's non-null change support. No extension is hosted until
   * a tag or a value picks a pair.
   */
  public ButtonModelExtensionContainer() {
    mADFLovBindingExtension  = new ADFButtonLovBindingExtension(_support);
    mJBOLovBindingExtension = new JButtonLovBindingExtension(_support);

    mADFActionBindingExtension = new ADFActionBindingExtension(_support);
    mJBOActionBindingExtension = new JButtonActionBindingExtension(_support);
    
    mADFBooleanBindingExtension = new ADFBooleanBindingExtension(_support);
    mJBOBooleanButtonBindingExtension = new JButtonBooleanBindingExtension(_support);
  
  }
  
  
  /**
   * A JButton offers the LOV and action tags and a JToggleButton only the boolean tag. Any other
   * component, or a form where JClient editors cannot be shown, gets an empty array.
   */
  public String []  getTags () { 
    if (canShowJClientEditors()){
      if (getSubComponent().getLiveInstance() instanceof JButton)
        return JBUTTONTAGS;
      else if (getSubComponent().getLiveInstance() instanceof JToggleButton)
        return JTOGGLETAGS;
      else 
        return new String[0];
    } else
        return new String[0];
  }
   
  /**
   * Each use method replaces both candidates before switching, so the ADF or BC4J choice is made
   * within the pair just set.
   */
  private void useLovBindingExtension () {
    setADFExtension(mADFLovBindingExtension);
    setBC4JExtension(mJBOLovBindingExtension);
    switchExtension ();
  }
  
  private void useActionBindingExtension () {
    setADFExtension(mADFActionBindingExtension);
    setBC4JExtension(mJBOActionBindingExtension);
    switchExtension ();
  }
  
  private void useBooleanBindingExtension () {
    setADFExtension(mADFBooleanBindingExtension);
    setBC4JExtension(mJBOBooleanButtonBindingExtension);
    switchExtension ();
  }
  public void setSelectedTag (String tag) {
    if (tag.equals (LOV_BINDING))
      useLovBindingExtension();
    else
    if (tag.equals (ACTION_BINDING))
      useActionBindingExtension();
    else
    if (tag.equals (BOOL_BINDING))
      useBooleanBindingExtension();
    // After a switch, the newly hosted extension gets the stored property state. It then gets its
    // own current value back through the delegating getValue.
    if (getPropertyState () != null) {
      _hostedExtension.setPropertyState (getPropertyState ()); 
      _hostedExtension.setValue (getValue ());
    }
  }
  
  
  /**
   * The value's type picks the pair. switchExtension(value) then re-picks from the value itself,
   * so a BaseObject value hosts the ADF variant even outside an ADF project. A value of any other
   * type keeps the current pair.
   */
  public void setValue  (Object value) {            
    if (value instanceof DTJLovButtonBinding)
      setSelectedTag (LOV_BINDING);
    else if ( value instanceof DTJUButtonActionBinding)
        setSelectedTag (ACTION_BINDING);
      else
        if (value instanceof DTJBoolButtonBinding)
          setSelectedTag (BOOL_BINDING);
    switchExtension (value);      
    if (_hostedExtension != null)
      _hostedExtension.setValue (value);
  
  }


  /**
   * Each listed type matches one branch of setValue.
   */
  public Class [] getImplementationClasses() {
    return new Class [] {
      DTJLovButtonBinding.class,
      DTJUButtonActionBinding.class,
      DTJBoolButtonBinding.class,         
      };
  }


}
