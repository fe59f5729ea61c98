package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.beans.PropertyChangeSupport;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJULabelBinding;

/**
 * This class supports configuring the JULabelBinding
 * attributeBinding property.
 * It returns a custom editor that
 * shows UI for selecting an attribute to be associated with a JULabel.
 */

public class JULabelAttributeBindingExtension extends BC4JBaseModelExtension {
    private _attributePanel _bindPanel;
    private String _text="";
    JboAppModule _appModule = null;
    private PropertyChangeSupport _support = null;
    
    public JULabelAttributeBindingExtension(PropertyChangeSupport support) {
        super();
        _support = support;
    }

    /** update UI when current property value is changed */
    public void setValue(Object o) {
        // No panel means setApplicationModule has not run yet.
        if(_bindPanel == null)
            return;
        if (o instanceof DTJULabelBinding) {
            _bindPanel.setValue((DTJULabelBinding)o);
            _text = ((DTJULabelBinding)o).getBindName();
        } else {
            // Any other value, including null, resets to a fresh empty panel and an empty display
            // string.
            _bindPanel = new _attributePanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(39));
            _text = "";
        }
    }

    /** return the editor value */    
    public Object getValue() {
        if (_bindPanel != null) {
            try {
                return _bindPanel.getValue();
            } catch(Exception e) { }
        }
        return null;
    }

    /** return the display String for the editor value */
    public String getDisplayString() {
        return _text;
    }
    
    /** return an instance of the editor pane */
    public Component getCustomEditor() {
        // Read the value before the panel is replaced, then push it into the new panel so the
        // selection survives.
        Object o = getValue();
        _bindPanel = new _attributePanel(_appModule);
        _bindPanel.setHintText(HintTextArb.getString(39));
        setValue(o);
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, 
            "f1_jclientmodelattribute_html");
        return _bindPanel;
    }
    
    /** generate initialization code */
    public String getJavaInitializationString() {
        DTJULabelBinding binding = (DTJULabelBinding) getValue();
        String bindName = (binding == null) ? null : binding.getBindName();
        // Without a binding or a dotted name there is nothing to initialize.
        if (bindName == null || bindName.indexOf(".") < 0)
            return null;
        // The bind name is expected as "View.Attribute"; for "Dept.Loc" the call gets "Dept",
        // "DeptIter" and "Loc".
        String viewName = bindName.substring(0, bindName.indexOf("."));
        String attributeName = bindName.substring(bindName.indexOf(".")+1);
        return "JULabelBinding." + "createAttributeBinding(" +
            getPanelBindingVariableName() + ", " + getVariableName() + ", \"" + viewName +
             "\", null, \"" + viewName + "Iter\", \"" + attributeName + "\")";
    }
    
    /** set the application module to browse for selecting the binding for this property */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;
    }
    
    class _attributePanel extends AttributeBindPanel {
        DTJULabelBinding _origValue;

        public _attributePanel(JboAppModule appModule) {
            super(appModule);
        }
        
        public void setValue(DTJULabelBinding dtf) {
            _origValue = dtf;
            setBindName(dtf.getBindName());
            updateBindName();
        }

        public DTJULabelBinding getValue() {
            try { return new DTJULabelBinding(getBindName());
            } catch (Exception e) { return null; }
        }
        

        protected void firePropertyChange(String oldBindName, String newBindName) {
          // The old value is whatever setValue last loaded; it is null if nothing was loaded yet.
          _support.firePropertyChange(null,
            _origValue, getValue());
        }
    }
}
