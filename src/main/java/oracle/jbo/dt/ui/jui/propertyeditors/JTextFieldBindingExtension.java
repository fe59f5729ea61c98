package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.HintTextArb;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJTextFieldBinding;

/**
 * An extension to handle the Java initialization and Component Property Unleashed integration for TextField components
 */
public class JTextFieldBindingExtension extends BC4JBaseModelExtension {
    private _attributePanel _bindPanel;

    private String _text = "";

    private JboAppModule _appModule = null;

    private PropertyChangeSupport _support = null;

    public JTextFieldBindingExtension(PropertyChangeSupport support) {
        _support = support;
    }

    /**
     * Initialize the object with a pre-existing DTJTextFieldBinding
     * 
     */
    public void setValue(Object o) {
        // Nothing to do until the application module has been set
        if (_bindPanel == null) {
            return;
        }

        if (o instanceof DTJTextFieldBinding) {
            _bindPanel.setValue((DTJTextFieldBinding) o);
            _text = ((DTJTextFieldBinding) o).getBindName();
        } else {
            // Create a default panel
            _bindPanel = new _attributePanel(_appModule);
            _bindPanel.setHintText(HintTextArb.getString(39));
            _text = "";
        }
    }

    public Object getValue() {
        if (_bindPanel != null) {
            try {
                return _bindPanel.getValue();
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Get a String representation of the BusinessObject
     */
    public String getDisplayString() {
        return _text;
    }

    /**
     * Create a UI version of the binding.
     */
    public Component getCustomEditor() {
        Object o = getValue();

        // The custom editor is fixed at 450 by 400, and its minimum size is the same as its
        // preferred size.
        _bindPanel = new _attributePanel(_appModule) {
            public Dimension getPreferredSize() {
                return (new Dimension(450, 400));
            }

            public Dimension getMinimumSize() {
                return (getPreferredSize());
            }
        };

        _bindPanel.setHintText(HintTextArb.getString(39));
        // Initialize the dialog with either an existing binding or a new one
        setValue(o);
        // Register help topic
        HelpSystem.getHelpSystem().registerTopic(_bindPanel, "f1_jclientmodelattribute_html");
        return _bindPanel;
    }

    /**
     * @return the string that converts this BusinessObject to a statement
     */
    public String getJavaInitializationString() {
        DTJTextFieldBinding binding = (DTJTextFieldBinding) getValue();
        String bindName = (binding == null) ? null : binding.getBindName();
        // Without a binding or a dotted name there is nothing to initialize.
        if (bindName == null || bindName.indexOf(".") < 0)
            return null;
        String viewName = bindName.substring(0, bindName.indexOf("."));
        String attributeName = bindName.substring(bindName.indexOf(".") + 1);

        return "JUTextFieldBinding.createAttributeBinding(" + getPanelBindingVariableName() + ", " + getVariableName()
                + ", " + "\"" + viewName + "\", null, \"" + viewName + "Iter\", \"" + attributeName + "\")";

    }

    /**
     * Set the current application module this wizard operates against
     */
    public void setApplicationModule(JboAppModule appModule) {
        _bindPanel = new _attributePanel(appModule);
        _appModule = appModule;

    }

    /**
     * This is a mapping panel that lets you set a component to the view objects attribute.
     */
    class _attributePanel extends AttributeBindPanel implements VetoableChangeListener {

        public _attributePanel(JboAppModule appModule) {
            super(appModule);
        }

        public void setValue(DTJTextFieldBinding binding) {
            // The result is ignored, so this call has no effect on the binding that is loaded.
            getValue();
            setBindName(binding.getBindName());
            updateBindName();
        }

        /**
         * Get the current textfield binding extension object
         * 
         * @return the DTJTextFieldBinding that is using this dialog box.
         */
        public DTJTextFieldBinding getValue() {
            try {
                // The whole bind name is passed through without splitting, so any validation
                // depends on the DTJTextFieldBinding constructor.
                return new DTJTextFieldBinding(getBindName());
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Notifies listeners that the binding has changed
         * 
         * @param oldBindName is the name before the control was updated
         * @param newBindName is the name after the user has selected the component
         */
        protected void firePropertyChange(String oldBindName, String newBindName) {
            // Unlike the other extensions, the old value is rebuilt from the old name passed in
            // rather than from a stored original.
            JTextFieldBindingExtension.this._support.firePropertyChange(null, new DTJTextFieldBinding(oldBindName),
                                        new DTJTextFieldBinding(newBindName));
        }

        /**
         * Passes the veto check on to the superclass
         * 
         * @param evt who wants to veto this property change
         */
        public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {

            // Let the superclass handle the rest
            super.vetoableChange(evt);

        }
    }
}
