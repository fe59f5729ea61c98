/*
 * Hosts the list-of-values binding editor for button groups, with one BC4J and one ADF extension
 * registered at construction. A single tag is offered when canShowJClientEditors allows it. A
 * DTJLovSingleBinding value triggers that tag before switchExtension(value) runs and the hosted
 * extension receives the value.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFButtonGroupLovBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovSingleBinding;

public class ButtonGroupExtensionContainer extends ExtensionContainer {
  public final String LOV_BINDING = PropEditArb.getString(11);
  protected final String [] TAGS = new String[] {LOV_BINDING};

  public ButtonGroupExtensionContainer () {
    //set the default BC4J extension
    super.setBC4JExtension( new ButtonGroupLovBindingExtension(this._support));
    //set the default ADF extension
    super.setADFExtension( new ADFButtonGroupLovBindingExtension(this._support));
    //set the active default extension
    setActiveExtension(1);
  }
  
public String [] getTags( ) {
  if (canShowJClientEditors())
    return TAGS;
  else
   return new String[0];
}

  /**
   * The tag argument is not checked because only one tag is ever offered.
   */
  public void setSelectedTag( String tag ) {
     switchExtension();
    if (this.getPropertyState() != null ) {
        _hostedExtension.setPropertyState( this.getPropertyState() );
        _hostedExtension.setValue(this.getValue());
    }
  }
  
  public void setValue( Object value ) {
  if ( value instanceof DTJLovSingleBinding) setSelectedTag ( LOV_BINDING );
    switchExtension( value );
    if( _hostedExtension != null ) {
      _hostedExtension.setValue( value );
    }
  }
  public java.lang.Class[] getImplementationClasses() {
         return new Class[] {
                                DTJLovSingleBinding.class
                             };
  }

}
