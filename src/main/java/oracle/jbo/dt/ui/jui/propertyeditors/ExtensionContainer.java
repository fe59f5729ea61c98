/*
 * Base class for property editors that hold two candidate extensions, one for ADF projects and one
 * for BC4J, and host one of them at a time. Subclasses set the candidates and call
 * switchExtension. It hosts the ADF candidate when the value is a BaseObject or, with no value,
 * when the stored panel binding reports an ADF project. Editor calls such as getValue,
 * getDisplayString and getCustomEditor go to the hosted extension and fall back to null or false
 * while none is hosted. Listeners live on one change support that subclasses hand to their
 * extensions.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.dbpanel.jclient.ControlBindingNameFinder;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;

/**
 *  ExtensionContainer.java
 *
 *  Parent Container for the actual Extensions used
 *  and dispatching behavior to them.
 *
 */

public abstract class ExtensionContainer extends BaseModelExtension {

  /**
   * One of the two candidates below, or null until a subclass activates one.
   */
  protected BaseModelExtension _hostedExtension = null;

  protected BaseModelExtension _adfExtension = null;
  protected BaseModelExtension _bc4jExtension = null;  
  
  /*This is maintained here for reuse and conveinence.*/
  protected PropertyChangeSupport _support = new PropertyChangeSupport (this);

  // Panel binding received through doNewDTPanelBinding.
  protected DTPanelBinding mPanelBinding;

  /**
   * Created on first use by findControlBindingName and reused after that.
   */
  ControlBindingNameFinder mBindingNameFinder;

  /**
   * Any value other than BC4J_EXTENSION passed to setActiveExtension selects the ADF candidate.
   */
  protected static final int BC4J_EXTENSION = 1;
  protected static final int ADF_EXTENSION = 2;
  
  public ExtensionContainer () {
    
  }

  public boolean isInline () {
    return _hostedExtension ==
                   null ? false :           
                   _hostedExtension.isInline ();
  }

  public String getInitializer ()  {
    return _hostedExtension ==
                   null ? null :           
                   _hostedExtension.getInitializer ();
  }

  public String getJavaInitializationString()  {
    return _hostedExtension ==
                   null ? null :           
                   _hostedExtension.getJavaInitializationString ();

  }
  public String getDisplayString ()  {
    return _hostedExtension ==
                   null ? null :           
                   _hostedExtension.getDisplayString ();
  }
  
  public boolean supportsCustomEditor () {
    return _hostedExtension == null ? false :
                    _hostedExtension.supportsCustomEditor ();    
  }
  public Component getCustomEditor () {
    
    return _hostedExtension == null ? null :
                    _hostedExtension.getCustomEditor ();
  
  }
  
  public Object getValue () {
    return _hostedExtension == null ? null :
                    _hostedExtension.getValue ();

  }  

  /**
   * The support was built with this container as its source. Listeners added here therefore
   * receive events fired by any sub-extension that was given _support, with the container as the
   * event source.
   */
  public void addPropertyChangeListener (PropertyChangeListener l)  {
    _support.addPropertyChangeListener (l);
  }
  
  
  public void removePropertyChangeListener (PropertyChangeListener l) {
    _support.removePropertyChangeListener (l);
  }

  /**
   * A null state, or one without a subcomponent, is ignored and the previous state is kept.
   * Otherwise the state is stored and forwarded to the currently hosted extension.
   */
  public void setPropertyState (CmtPropertyState ps) {
    if (ps == null || (ps.getSubcomponent () == null))
          return;
    super.setPropertyState (ps);
    if (_hostedExtension != null)
      _hostedExtension.setPropertyState (getPropertyState ()); 

  }

  protected void doNewDTPanelBinding(CmtPropertyState ps, 
                                     CmtSubcomponent sub,
                                     DTPanelBinding bnding) {
    // This stored binding is what the no-argument isAdfProject consults.
    mPanelBinding = bnding;
  }


  protected void setBC4JExtension (BaseModelExtension ext) {
  
    _bc4jExtension = ext;
  }
  
  protected BaseModelExtension getBC4JExtension () {
  
    return _bc4jExtension;
  }
  
  protected void setADFExtension (BaseModelExtension ext) {
  
    _adfExtension = ext;
  }
  
  protected BaseModelExtension getADFExtension () {
  
    return _adfExtension;
  }

  protected void setActiveExtension (int whichExtension) {
    if (whichExtension == BC4J_EXTENSION)
      _hostedExtension = getBC4JExtension ();
    else
      _hostedExtension = getADFExtension ();
  }
  
  protected int getActiveExtension () {
    // This is an identity comparison. If the hosted extension and the BC4J candidate are both null
    // it still reports BC4J, and any other hosted object reports ADF.
    if (_hostedExtension == getBC4JExtension ())
      return BC4J_EXTENSION;
    return ADF_EXTENSION;
  }
    
  protected void switchExtension () {
    switchExtension (null);
  }

  protected void switchExtension (Object eval) {
    boolean bADF = true;
    // With no value, the project decides. With a value, a BaseObject forces ADF and anything else
    // falls back to the project.
    if (eval == null)  
      bADF = isAdfProject ();
    else
      bADF = isAdfProject (eval);
    if (bADF) {
      setActiveExtension(ADF_EXTENSION);
    } else {
      setActiveExtension(BC4J_EXTENSION);
    }
  }

  /**
   *  Returns whether the panel binding belongs to an ADF project.
   */
  protected boolean isAdfProject () {
    // A form without a design-time panel binding is not a data-bound project.
    return mPanelBinding != null && mPanelBinding.isAdfProject ();
  }

  /**
   *  Returns true if bindings for this property contain ADF frmaework classes
   *  (e.g oracle.adf.model.binding.Action etc...).  If false then classes from
   *  the jdev.jbo package (e.g. JUJboBinding,JUActionBinding etc) can be used.
   *
   */
  protected boolean isAdfProject (Object eval) {

    if (eval instanceof BaseObject)
      return true;
    else
      return isAdfProject ();
  }

  protected boolean canShowJClientEditors() {
    // Editors show only for a Java panel outside an ADF project. When this is false, the
    // subclasses here return no tags.
    if ( isJavaPanel ()) {
      if (isAdfProject ())
        return false;
      else
        return true;
    }
    return false;
  }
  
  String findControlBindingName () {
    if (mBindingNameFinder == null) {
      mBindingNameFinder = new ControlBindingNameFinder();  
    }
    return mBindingNameFinder.getControlBindingName (getSubComponent ());
  }

}
