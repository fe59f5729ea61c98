/*
 * Edits a single list-of-values binding for a button group through a LovSingleBindPanel subclass
 * built against the current application module. setApplicationModule, reached through the base
 * classes when the panel binding's module changes, creates the panel. setValue loads a
 * DTJLovSingleBinding into it or replaces it with a fresh empty one, and getCustomEditor rebuilds
 * the panel seeded with the current value. Panel edits are reported through the
 * PropertyChangeSupport given to the constructor, and getJavaInitializationString turns the
 * panel's binding into a JUButtonGroupBinding.createLovBinding call.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeSupport;

import oracle.ide.help.HelpSystem;
import oracle.ide.util.Assert;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.LovSingleBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovSingleBinding;

public class ButtonGroupLovBindingExtension extends BC4JBaseModelExtension {
      
    private _lovBindPanel _bindPanel; 
    private String _text = "";
    JboAppModule _appModule = null;
    private PropertyChangeSupport _support = null;
    
    public ButtonGroupLovBindingExtension(PropertyChangeSupport support) {
      _support = support;
    }
    
    public void setValue( Object o ) {
        try {
            if (o instanceof DTJLovSingleBinding) {
                  _bindPanel.setValue( (DTJLovSingleBinding) o);
                  // The display text follows the binding's toString; any other value clears it.
                  _text = ((DTJLovSingleBinding) o).toString();
             } else {
                  _bindPanel = new _lovBindPanel(_appModule);
                  _bindPanel.setHintText(HintTextArb.getString(44));
                  _text = "";
            }
        } catch(Exception exc) {
            Assert.println("button editor");
            Assert.println(exc.getMessage());
        }
    }

    /**
     * Reads the binding back from the panel; returns null when no panel exists or reading it
     * throws.
     */
    public Object getValue() {
        if(_bindPanel != null) {
            try {
                return _bindPanel.getValue();
            } catch(Exception e) {
                return null;
            }
        }
        return null;
    }

    public String getDisplayString() {
        return _text;
    }

    /**
     * A new panel is built on each call and seeded with the value read from the previous panel,
     * and the help topic is registered on the new one.
     */
    public Component getCustomEditor() {
        Object o = getValue();
        _bindPanel = new _lovBindPanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(44));
        if (o instanceof DTJLovSingleBinding) {
            _bindPanel.setValue( (DTJLovSingleBinding) o);
        }
        HelpSystem.getHelpSystem().registerTopic( _bindPanel, "f1_jclientmodellov_html");

        return _bindPanel;
    }
    
   
    /**
     * Returns null when the panel holds no binding. For panel binding variable pb, variable grp,
     * target view Emp with attributes {"Dept"}, LOV view Dept with attributes {"Id"} and displayed
     * attribute Name, it yields JUButtonGroupBinding.createLovBinding(pb, grp, "Emp", null,
     * "EmpIter", new String [] {"Dept"} , "Dept", new String [] {"Id"} , "Name"). The iterator
     * name is the target view name plus Iter.
     */
    public String getJavaInitializationString() {     
      DTJLovSingleBinding def = _bindPanel.getValue();
      if (def == null ) return null;
        StringBuffer buf = new StringBuffer( "JUButtonGroupBinding.createLovBinding(" )
            .append(getPanelBindingVariableName()).append(", ")
            .append(getVariableName()).append(", \"")
            .append(def.getTargetView()).append("\", null, \"")
      .append(def.getTargetView())
      .append("Iter\", ")
            .append(_genStringArray(def.getTargetAttributes())).append(", \"")
            .append(def.getLovView()).append("\", ")
            .append(_genStringArray(def.getLovAttributes()))
            .append(", \"")
            .append(def.getLovDisplayedAttribute()).append("\")");
            
      return(buf.toString());
      
    }
    
    /**
     * Forwards the panel's change notifications to the outer extension's support with a null
     * property name.
     */
    class _lovBindPanel extends LovSingleBindPanel {
       public _lovBindPanel(JboAppModule appModule) {
          super(appModule);
       }
        protected void firePropertyChange(DTJLovSingleBinding oldvalue,DTJLovSingleBinding newvalue) {
           ButtonGroupLovBindingExtension.this._support.firePropertyChange(null,oldvalue,newvalue);
        }
    }
    
    /**
     * Replaces the current panel with an empty one built for the new module; the module is also
     * kept for panels built later.
     */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _lovBindPanel(appModule);   
        _appModule = appModule;
    }
  
    
    
}
