/*
 * Hosts binding editors for JProgressBar, JSlider and JScrollBar components, offering a
 * view-binding and an attribute-binding choice for each. Twelve extensions, one ADF and one BC4J
 * for each component and binding kind, are built up front and all handed the container's _support.
 * A chosen tag, or a value whose design-time binding type implies a tag, selects the pair that
 * matches the live component's type. The pair is registered with the container and switchExtension
 * is called, after which the hosted extension receives the property state and the current value.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JSlider;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFProgressBarAttrExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFProgressBarViewExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFScrollBarAttrExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFScrollBarViewExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSliderAttrExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFSliderViewExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJProgressBarAttrBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJProgressBarBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJScrollBarAttrBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJScrollBarBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSliderAttrBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJSliderBinding;

public class BoundedRangeModelExtensionContainer extends ExtensionContainer {

  /**
   * Both tag labels come from PropEditArb and are compared with equals in setSelectedTag, so the
   * tags offered and the tags accepted are the same strings.
   */
  public final String VIEW_BINDING = PropEditArb.getString(9);
  public final String ATTRIBUTE_BINDING = PropEditArb.getString(10);
  protected final String [] TAGS = new String[] {VIEW_BINDING, ATTRIBUTE_BINDING};

  ADFProgressBarAttrExtension mADFProgressBarAttrExtension;
  JProgressBarAttributeBindingExtension mJBOProgressBarAttrExtension;
  
  ADFSliderAttrExtension mADFSliderAttrExtension;
  JSliderAttributeBindingExtension mJBOSliderAttrExtension;
  
  ADFScrollBarAttrExtension mADFScrollBarAttrExtension;
  JScrollBarAttributeBindingExtension mJBOScrollBarAttrExtension;
  
  ADFProgressBarViewExtension mADFProgressBarViewExtension;
  JProgressBarViewBindingExtension mJBOProgressBarViewExtension;

  ADFSliderViewExtension mADFSliderViewExtension;
  JSliderViewBindingExtension mJBOSliderViewExtension;
  
  ADFScrollBarViewExtension mADFScrollBarViewExtension;
  JScrollBarViewBindingExtension mJBOScrollBarViewExtension;
  

  public BoundedRangeModelExtensionContainer () {
    this.createExtensions();
  }

  /**
   * Called once from the constructor, so each extension is built a single time and reused across
   * tag switches.
   */
  void createExtensions(){
    // ADF attribute extensions
    mADFProgressBarAttrExtension = new ADFProgressBarAttrExtension(_support);
    mADFScrollBarAttrExtension = new ADFScrollBarAttrExtension(_support);
    mADFSliderAttrExtension = new ADFSliderAttrExtension(_support);

    // ADF view extensions
    mADFProgressBarViewExtension = new ADFProgressBarViewExtension(_support);
    
    mADFScrollBarViewExtension= new ADFScrollBarViewExtension(_support);

    mADFSliderViewExtension  = new ADFSliderViewExtension(_support) ;

    // BC4J extensions
    mJBOProgressBarAttrExtension = new JProgressBarAttributeBindingExtension(_support);
    mJBOScrollBarAttrExtension = new JScrollBarAttributeBindingExtension(_support);
    mJBOSliderAttrExtension = new JSliderAttributeBindingExtension(_support);
    mJBOProgressBarViewExtension = new JProgressBarViewBindingExtension(_support);
    mJBOScrollBarViewExtension = new JScrollBarViewBindingExtension(_support);
    mJBOSliderViewExtension = new JSliderViewBindingExtension(_support);

  }

/**
 * Offers both tags only for a live progress bar, slider or scroll bar, and only when
 * canShowJClientEditors allows it; otherwise an empty array offers no choice.
 */
public String [] getTags( ) {
  Object li = this.getSubComponent().getLiveInstance();
  if (canShowJClientEditors() && (
      li instanceof JProgressBar ||
      li instanceof JSlider ||
      li instanceof JScrollBar)
      ) {
        return TAGS;
  }
  else
    return new String[0];
}

  public void setSelectedTag( String tag ) {
    // The live instance type decides which of the three pairs is used; for any other component
    // type no pair is switched.
    if (tag.equals(VIEW_BINDING)) {
        if(this.getSubComponent().getLiveInstance() instanceof JProgressBar)
           useProgressBarViewExtension();
        else
           if(this.getSubComponent().getLiveInstance() instanceof JSlider)
              useSliderViewExtension();
           else
              if(this.getSubComponent().getLiveInstance() instanceof JScrollBar)
                   useScrollBarViewExtension();
    } else
    if( tag.equals(ATTRIBUTE_BINDING)) {
       if(this.getSubComponent().getLiveInstance() instanceof JProgressBar)
           useProgressBarAttrExtension();
       else
           if(this.getSubComponent().getLiveInstance() instanceof JSlider)
              useSliderAttrExtension();
           else
              if(this.getSubComponent().getLiveInstance() instanceof JScrollBar)
                   useScrollBarAttrExtension();
           
    }
    // The property state is passed before the value; both steps are skipped when no state has been
    // recorded or nothing is hosted.
    if (this.getPropertyState() != null && _hostedExtension != null) {
        _hostedExtension.setPropertyState( this.getPropertyState() );
        _hostedExtension.setValue(this.getValue());
    }
  }
  
  /**
   * Each use method pairs the BC4J and ADF extensions for one component and binding kind, then
   * calls switchExtension.
   */
  void useProgressBarViewExtension() { 
      setBC4JExtension(mJBOProgressBarViewExtension);
      setADFExtension(mADFProgressBarViewExtension);
      switchExtension();
  }
  
  void useSliderViewExtension() {
      setBC4JExtension(mJBOSliderViewExtension);
      setADFExtension(mADFSliderViewExtension);
      switchExtension();
  }

  void useScrollBarViewExtension() {
      setBC4JExtension(mJBOScrollBarViewExtension);
      setADFExtension(mADFScrollBarViewExtension);
      switchExtension();
  }
  
  void useProgressBarAttrExtension() {
      setBC4JExtension(mJBOProgressBarAttrExtension);
      setADFExtension(mADFProgressBarAttrExtension);
      switchExtension();
  }
  
  void useSliderAttrExtension() {
        setBC4JExtension(mJBOSliderAttrExtension);
        setADFExtension(mADFSliderAttrExtension);
        switchExtension();
  }
  
  void useScrollBarAttrExtension() {
        setBC4JExtension(mJBOScrollBarAttrExtension);
        setADFExtension(mADFScrollBarAttrExtension);
        switchExtension();
  }
  /**
   * The binding type maps to a tag. For example, a DTJSliderAttrBinding selects ATTRIBUTE_BINDING,
   * which with a live JSlider picks the slider attribute pair. Other values select no tag, but
   * switchExtension(value) still runs for every value and the hosted extension is given the new
   * value at the end.
   */
  public void setValue( Object value ) {
    if(value instanceof DTJProgressBarBinding)
    {
        setSelectedTag(VIEW_BINDING);
    }
    else
        if(value instanceof DTJProgressBarAttrBinding)
        {
            setSelectedTag(ATTRIBUTE_BINDING);
        }
        else
            if(value instanceof DTJSliderBinding)
            {
                setSelectedTag(VIEW_BINDING);
            }
            else
                if(value instanceof DTJSliderAttrBinding)
                {
                    setSelectedTag(ATTRIBUTE_BINDING);
                }
                else if(value instanceof DTJScrollBarBinding)
                {
                    setSelectedTag(VIEW_BINDING);
                }
                else if(value instanceof DTJScrollBarAttrBinding)
                {
                    setSelectedTag(ATTRIBUTE_BINDING);
                }
    switchExtension( value );
    if( _hostedExtension != null ) {
      _hostedExtension.setValue( value );
    }
  }
  /**
   * Lists the six design-time binding types this container edits, the same types setValue checks.
   */
  public java.lang.Class[] getImplementationClasses() {
         return new Class[] {
                                DTJProgressBarBinding.class,
                                DTJProgressBarAttrBinding.class,
                                DTJSliderBinding.class,
                                DTJSliderAttrBinding.class,
                                DTJScrollBarBinding.class,
                                DTJScrollBarAttrBinding.class                
                                };
  }


  
}
