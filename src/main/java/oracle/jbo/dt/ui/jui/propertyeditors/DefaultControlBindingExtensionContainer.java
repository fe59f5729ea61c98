/*
 * Offers a single attribute-binding tag for plain data-bound controls, backed by a BC4J and an ADF
 * attribute editor that share the container's change support. The BC4J editor is hosted at
 * construction.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFDefaultControlAttributeBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTDefaultControlBinding;

/**
 *  DefaultControlBindingExtensionContainer.java
 *
 *  Container for the BC4J and ADF subextensions.
 *
 */ 



public class DefaultControlBindingExtensionContainer 
        extends ExtensionContainer {
  
  public final String ATTRIBUTE_BINDING =
                  PropEditArb.getString (10);
  
  protected final String [] TAGS = {ATTRIBUTE_BINDING};

  
  public DefaultControlBindingExtensionContainer() {
    setBC4JExtension (   new           
        DefaultControlAttributeBindingExtension(_support) );
    setADFExtension (new ADFDefaultControlAttributeBindingExtension(_support));  
    setActiveExtension(BC4J_EXTENSION);
  }
      
  public String []  getTags () { 
    if (canShowJClientEditors()) { 
      return TAGS;
    } else
        return new String[0];
    
  }
   
  /**
   * With only one pair, the tag is not examined. The call re-picks ADF or BC4J by project, then
   * gives the hosted editor the stored state and its own value.
   */
  public void setSelectedTag (String tag) {
    switchExtension ();
    if (getPropertyState () != null) {
      _hostedExtension.setPropertyState (getPropertyState ()); 
      _hostedExtension.setValue (getValue ());
    }       
  }
  
  
  /**
   * For a control binding, the project-based choice in setSelectedTag runs first and is then
   * replaced by the value-based one. Other values get only the value-based choice.
   */
  public void setValue  (Object value) {      
    if (value instanceof DTDefaultControlBinding)
      setSelectedTag (ATTRIBUTE_BINDING);
    switchExtension (value);
  
    if (_hostedExtension != null)
      _hostedExtension.setValue (value);
  }

  public Class [] getImplementationClasses() {
    return new Class [] {DTDefaultControlBinding.class };
  }
  

  
  

}
