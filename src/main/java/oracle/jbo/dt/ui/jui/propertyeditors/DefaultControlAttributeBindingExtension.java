/*
 * Edits a control's attribute binding as a bind name for the BC4J side. An inner
 * AttributeBindPanel subclass holds the name, builds a DTDefaultControlBinding from it and reports
 * edits through the PropertyChangeSupport given to the constructor. setValue does nothing until
 * setApplicationModule or getCustomEditor has created a panel. getJavaInitializationString turns
 * the current binding into source text that creates the runtime attribute binding.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeSupport;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTDefaultControlBinding;

/**
 *  DefaultControlAttribute BindingExtension.java
 *
 *
 */

public class DefaultControlAttributeBindingExtension 
        extends BC4JBaseModelExtension { 
        
  private _attributePanel _bindPanel;
  /**
   * The display string: the bind name of the last binding loaded, or empty.
   */
  private String _text ="";

  JboAppModule _appModule = null;
  private PropertyChangeSupport _support = null;
  
  public DefaultControlAttributeBindingExtension (PropertyChangeSupport support) {
    _support = support;
    
  }
  
  public void setValue (Object value) {
    if (_bindPanel == null) return;
    if (value instanceof DTDefaultControlBinding ) {
      _bindPanel.setValue ((DTDefaultControlBinding ) value);
      _text = ((DTDefaultControlBinding )value).getBindName();
    }
    else  {
      // Any other value, null included, replaces the panel with a fresh empty one on the stored
      // module and clears the display text.
      _bindPanel = new _attributePanel(_appModule);
      _bindPanel.setHintText (HintTextArb.getString (39));    
      _text = "";
    }      
  }
  
  public Object getValue () {
    if (_bindPanel != null) {
      try {
        // A bind name the binding constructor rejects gives null here rather than an exception.
        return _bindPanel.getValue ();
      } catch (Exception e) {
        return null;
      }
    }
    
    return null;  
  }
    
  public String getDisplayString () {
    return _text;
  }   
        


  public Component getCustomEditor () {
        
    // The value is read from the old panel before it is replaced, then loaded into the new one. If
    // there was no panel the value is null, and setValue swaps in another empty panel.
    Object o = getValue();
    _bindPanel = new _attributePanel( _appModule);
    _bindPanel.setHintText (HintTextArb.getString (39));    
    setValue(o);
    
    HelpSystem.getHelpSystem ().registerTopic (_bindPanel, "f1_jclientmodelattribute_html");
                
    return _bindPanel;
  }

  /**
   * The bind name is expected in "View.Attribute" form. For "Emp.Ename" this produces view "Emp",
   * iterator "EmpIter" and attribute "Ename".
   */
  public String getJavaInitializationString() {
    
    DTDefaultControlBinding binding = (DTDefaultControlBinding) getValue();
    String bindName = (binding == null) ? null : binding.getBindName();
    // Without a binding or a dotted name there is nothing to initialize.
    if (bindName == null || bindName.indexOf(".") < 0)
      return null;
    String viewName = bindName.substring(0, bindName.indexOf("."));
    // Only the first dot splits the name. For example, "Dept.Emp.Ename" gives view "Dept",
    // iterator "DeptIter" and attribute "Emp.Ename".
    String attributeName = bindName.substring(bindName.indexOf(".")+1);
    return "JUDefaultControlBinding.createAttributeBinding(" + getPanelBindingVariableName() + 
      ",  " + getVariableName() + 
      ", \"" +viewName + "\", null"  +      
      ", \"" +viewName + "Iter\", \"" + attributeName+ "\")";
  
  }

  public void setApplicationModule(JboAppModule appModule) {
    // The panel is built from the argument, not the field. Panels created later by setValue or
    // getCustomEditor use the stored module.
    _bindPanel = new _attributePanel( appModule  );
    _appModule = appModule;
  }
  





   class _attributePanel extends AttributeBindPanel  {
     
    /**
     * The binding last loaded, used as the old value in change events.
     */
    DTDefaultControlBinding _origValue;
     
    public _attributePanel (JboAppModule appModule) {
      super(appModule);
    }

    public void setValue (DTDefaultControlBinding dfcb) {
      _origValue = dfcb;
      setBindName (dfcb.getBindName());
      updateBindName();
    }

    public DTDefaultControlBinding getValue () {
      try {
        return new DTDefaultControlBinding (getBindName ());
      } catch (Exception e) {
        return null;
      }      
    }


    protected void firePropertyChange (String oldBindName, String newBindName) {
       // Both bind-name arguments are ignored. The event on the outer support carries a null
       // property name, the last loaded binding as the old value and a binding built from the
       // current name as the new value.
       DefaultControlAttributeBindingExtension.this._support.firePropertyChange(null, _origValue, getValue ());
    }
  
  }        


}
