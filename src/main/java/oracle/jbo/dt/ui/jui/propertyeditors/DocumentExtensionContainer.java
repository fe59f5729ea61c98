/*
 * Chooses the text binding editor for text components: a plain attribute pair or a formatted
 * attribute pair, each with an ADF and a BC4J variant on the shared change support. getTags offers
 * the tag that fits the live component. setSelectedTag or setValue installs the matching pair, and
 * the inherited switchExtension then hosts one member of it.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import javax.swing.JFormattedTextField;
import javax.swing.text.JTextComponent;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFFormattedTextFieldBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFTextFieldBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJFormattedTextFieldBinding;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTextFieldBinding;

/**
 *  DocumentExtensionContainer.java
 *  
 *  Sub-extension holder for TextFields and FormattedTextFields
 *
 *
 */

public class DocumentExtensionContainer extends ExtensionContainer {

  public final String ATTRIBUTE_BINDING = PropEditArb.getString (
        10 );
  
  public final String FORMATTED_ATTRIBUTE_BINDING = PropEditArb.getString (
        27);

  
  protected final String [] TEXTFIELD_TAGS =  {ATTRIBUTE_BINDING};
  protected final String [] FORMATTED_TEXTFIELD_TAGS =  {FORMATTED_ATTRIBUTE_BINDING};
  
  
  JTextFieldBindingExtension mJBOTextFieldExtension;
  JFormattedTextFieldBindingExtension mJBOFormattedTextFieldExtension;
  
  ADFTextFieldBindingExtension mADFTextFieldExtension;
  ADFFormattedTextFieldBindingExtension mADFFormattedTextFieldExtension;
  
  
  /**
   * No pair is installed yet, so this leaves nothing hosted. Until a tag or a value selects a
   * pair, the delegating getters return their null or false defaults.
   */
  public DocumentExtensionContainer () {
  
    createExtensions();
    setActiveExtension(BC4J_EXTENSION);
  }
  
  
  void createExtensions () {        
    mJBOTextFieldExtension = new JTextFieldBindingExtension (_support);
    mJBOFormattedTextFieldExtension = 
        new JFormattedTextFieldBindingExtension (_support);
    
    mADFTextFieldExtension = new ADFTextFieldBindingExtension (_support);
    mADFFormattedTextFieldExtension =
        new ADFFormattedTextFieldBindingExtension (_support);    
  }
  
  
  /**
   * JFormattedTextField is a JTextComponent subclass, so it is tested first. A formatted field
   * gets only the formatted tag, any other text component the plain tag, and any other component
   * none.
   */
  public String []  getTags () { 
    Object val = getSubComponent().getLiveInstance();
    if (canShowJClientEditors () &&
        val instanceof JFormattedTextField) {
      return FORMATTED_TEXTFIELD_TAGS;
    } else
      if (canShowJClientEditors () &&
          val instanceof JTextComponent)
        return TEXTFIELD_TAGS;
    else
      return new String[0];
  }
   
  /**
   * An unrecognized tag keeps the current pair. switchExtension then chooses ADF or BC4J by
   * project.
   */
  public void setSelectedTag (String tag) {
    if (tag.equals (ATTRIBUTE_BINDING))
      useTextFieldExtension();
    else 
      if (tag.equals (FORMATTED_ATTRIBUTE_BINDING))
        useFormattedTextFieldExtension();
    
    switchExtension ();
    if (getPropertyState () != null) {
      _hostedExtension.setPropertyState (getPropertyState ()); 
      _hostedExtension.setValue (getValue ());
    }       
  }
  
  
  /**
   * The formatted type is tested first, so it wins if a value matches both. switchExtension(value)
   * then overrides the project-based choice based on the value itself.
   */
  public void setValue  (Object value) {      
    if (value instanceof DTJFormattedTextFieldBinding)      
      setSelectedTag (FORMATTED_ATTRIBUTE_BINDING);
    else if (value instanceof DTJTextFieldBinding)      
        setSelectedTag (ATTRIBUTE_BINDING);
    
    switchExtension (value);
  
    if (_hostedExtension != null)
      _hostedExtension.setValue (value);
  }

  void useTextFieldExtension () {
    setBC4JExtension (mJBOTextFieldExtension);
    setADFExtension (mADFTextFieldExtension);
  }
  
  void useFormattedTextFieldExtension () {
    setBC4JExtension (mJBOFormattedTextFieldExtension);
    setADFExtension (mADFFormattedTextFieldExtension);
  }

  public Class [] getImplementationClasses() {
    return new Class [] {DTJTextFieldBinding.class, 
                  DTJFormattedTextFieldBinding.class,};
  }
  

}
