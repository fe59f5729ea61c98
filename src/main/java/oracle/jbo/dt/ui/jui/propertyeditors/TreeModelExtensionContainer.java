/*
 * Hosts the node-type binding editor for a tree model property, pairing one BC4J extension and one
 * ADF extension and exposing a single localized tag.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import oracle.jbo.dt.ui.jui.propertyeditors.adf.ADFTreeBindingExtension;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTreeBinding;

public class TreeModelExtensionContainer extends ExtensionContainer{

  public final String NODE_BINDING = PropEditArb.getString(PropEditArb.NODE_BINDING);
  protected final String[] TAGS = new String[]{NODE_BINDING};


  public  TreeModelExtensionContainer(){
    setBC4JExtension(new JTreeBindingExtension(_support));
    setADFExtension(new ADFTreeBindingExtension(_support));
    setActiveExtension(1);
  }
  public String[] getTags(){
    if (canShowJClientEditors())
      return TAGS;
    else
      return new String[0];
  }
  public void setSelectedTag(String tag){
    
    switchExtension();
    if (getPropertyState() != null){
      _hostedExtension.setPropertyState(getPropertyState());
      _hostedExtension.setValue(getValue());
    }
  }
  public void setValue(Object value){
          
    // Only a DTJTreeBinding triggers setSelectedTag. Despite the indentation,
    // switchExtension(value) and the value push below run for every value, so a null or any other
    // value still reaches the hosted extension when one is present.
    if (value instanceof DTJTreeBinding)
      setSelectedTag(NODE_BINDING);
        
      switchExtension(value);
      if (_hostedExtension != null)
        _hostedExtension.setValue(value);
  }
  public Class[] getImplementationClasses(){
    Class[] ret = new Class[1];
    ret[0] = DTJTreeBinding.class;
    return ret;
  }

}
